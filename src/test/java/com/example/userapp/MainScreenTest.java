/*
 * Exercises MainActivity's routing: a signed-out user goes to login or, when offline, to the
 * no-internet screen; a signed-in user swaps four fragments in user_container from the bottom bar;
 * returning to the screen restarts it; and a settings version that differs from the app's opens
 * the update screen.
 */
package com.example.userapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.example.userapp.Profile.profileFragment;
import com.example.userapp.Refer.ShareFragment;
import com.example.userapp.Stake.StakeFragment;
import com.example.userapp.Update.UpdateActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainScreenTest extends AppTestBase {

    private static Fragment shown(MainActivity main) {
        // Returns whatever fragment currently fills user_container, or null if none.
        return main.getSupportFragmentManager().findFragmentById(R.id.user_container);
    }

    @Test
    public void signedOutOnlineOpensLogin() {
        open(SplashScreenActivity.class);
        // Signed out and online, MainActivity finishes itself and login follows.
        assertTrue(follow(MainActivity.class).isFinishing());
        follow(Login_Activity.class);
    }

    @Test
    public void signedOutOfflineOpensNoInternetScreen() {
        open(SplashScreenActivity.class);
        // Connectivity is turned off after the splash step and before MainActivity's, and the
        // expected result is the no-internet screen.
        setOnline(false);
        follow(MainActivity.class);
        NoInterNetActivity offline = follow(NoInterNetActivity.class);
        assertEquals("No internet connection", text(offline.getWindow().getDecorView(), R.id.noInternetText));
    }

    @Test
    public void signedInBottomBarSwapsTheFourTabs() {
        MainActivity main = newUser("tabs@example.com");
        assertTrue(shown(main) instanceof UserHomeFragment);
        LinearLayout bar = main.findViewById(R.id.bottomBar);
        Class<?>[] tabs = {StakeFragment.class, ShareFragment.class, profileFragment.class, UserHomeFragment.class};
        // Bar children are tapped in the order 1, 2, 3, 0, so the last tap returns to the home
        // fragment shown at start; tabs[i] is the fragment expected after tapping child order[i].
        int[] order = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            tap(bar.getChildAt(order[i]));
            assertEquals(tabs[i], shown(main).getClass());
        }
    }

    @Test
    public void comingBackToTheMainScreenReplacesIt() {
        newUser("back@example.com");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Clears the starts made during setup so that started() sees only what the restart
        // launches.
        shadowOf(app).clearNextStartedActivities();
        // Stopping and restarting must make MainActivity start a fresh copy of itself and finish
        // the current one.
        main.pause().stop().restart().start().resume();
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void anotherVersionOpensUpdateWhoseButtonOpensTheUpdateUrl() {
        // Version 2 differs from the version 1 the app reads in the launch test, which sends
        // MainActivity to UpdateActivity; being signed out also opens login.
        FirebaseFirestore.getInstance().collection("Address").document("Staking_status").update("version", 2);
        open(SplashScreenActivity.class);
        follow(MainActivity.class);
        UpdateActivity update = follow(UpdateActivity.class);
        follow(Login_Activity.class);
        tap(update.findViewById(R.id.updateBtn));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/usdt-staking/update", browser.getDataString());
        // Back must leave the update screen open.
        update.onBackPressed();
        assertFalse(update.isFinishing());
    }
}
