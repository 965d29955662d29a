/*
 * Tests the share and profile tabs. The share test builds a referral tree: a parent signs up, two
 * users sign up with the parent's promotion code, one of them closes a position with yield "8",
 * and the parent signs in again to see both referrals and the 0.8 reward it earned. The profile
 * test checks that each entry starts its screen or link and that logout signs the user out.
 */
package com.example.userapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.Deopsit_Withdraw.DepositActivity;
import com.example.userapp.Deopsit_Withdraw.DepositWithdrawHistoryActivity;
import com.example.userapp.Deopsit_Withdraw.WithdrawActivity;
import com.example.userapp.Help_Chat.Faq_Question_Activity;
import com.example.userapp.Help_Chat.Help_Activity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class ShareProfileTest extends AppTestBase {

    @Test
    public void shareTabShowsTheReferredUsersWithWhatEachBroughtAndSharesTheOwnCode() {
        newUser("parent@example.com");
        // The parent's own code is read from its user document and passed to the children at
        // sign-up.
        String code = fs("user/" + FirebaseAuth.getInstance().getUid()).getString("PromationCode");
        FirebaseAuth.getInstance().signOut();
        MainActivity child = newUser("child@example.com", code);
        String uid = FirebaseAuth.getInstance().getUid();
        // The child's starting position is given yield "8"; closing it credits the parent a tenth,
        // 0.8.
        age(uid, rtdb("Stake/" + uid).getChildren().iterator().next().getKey(), 20, "8");
        touch(rows(child, R.id.openpositionRecyclerView).getChildAt(0), R.id.closePosition);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        // Total_Investment drops from 1 to 0, confirming the close went through.
        assertEquals(Double.valueOf(0), fs("Balance/" + uid).getDouble("Total_Investment"));
        FirebaseAuth.getInstance().signOut();
        newUser("other@example.com", code);
        FirebaseAuth.getInstance().signOut();
        // The parent reaches sign-in through the splash and MainActivity, as on an app start while
        // signed out.
        open(SplashScreenActivity.class);
        follow(MainActivity.class);
        MainActivity main = signIn("parent@example.com", "secret123");
        tab(main, 2);

        View root = main.getWindow().getDecorView();
        // Two referred users and 0.8 USDT of rewards in total.
        assertEquals("2", text(root, R.id.promationPeople));
        assertEquals("0.8 USDT", text(root, R.id.totalRewards));
        assertEquals(View.GONE, main.findViewById(R.id.noreferText).getVisibility());
        RecyclerView rows = rows(main, R.id.promationRecyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Rows are keyed by the email they show, so the checks do not depend on the order the list
        // uses.
        Map<String, String> brought = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            brought.put(text(rows.getChildAt(i), R.id.mobileNumber), text(rows.getChildAt(i), R.id.referalBonueUsers));
        }
        assertEquals("+0.8 USDT", brought.get("child@example.com"));
        assertEquals("+0 USDT", brought.get("other@example.com"));

        tap(main.findViewById(R.id.shareBtn));
        Intent shared = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String message = shared.getStringExtra(Intent.EXTRA_TEXT);
        // The chooser wraps a send intent whose text must hold both the app link and the parent's
        // code.
        assertTrue(message.contains("https://example.com/usdt-staking/app") && message.contains(code));

        tap(main.findViewById(R.id.aboutStack));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textShareCondition))
                .getText().toString().startsWith("Share your code"));
    }

    @Test
    public void shareTabWithoutReferralsSaysSo() {
        MainActivity main = newUser("alone@example.com");
        tab(main, 2);
        assertEquals("0", text(main.getWindow().getDecorView(), R.id.promationPeople));
        // With no referrals the count is 0 and the empty hint shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noreferText).getVisibility());
    }

    @Test
    public void profileShowsTheEmailOpensEachEntryAndLogsOut() {
        MainActivity main = newUser("me@example.com");
        tab(main, 3);
        assertEquals("me@example.com", text(main.getWindow().getDecorView(), R.id.emailTextView));
        // Entries and screens pair by index; each tap is checked before the next.
        int[] entries = {R.id.depositProfile, R.id.withdarProfile, R.id.historyProfile, R.id.faqProfile, R.id.emailhelpProfile};
        Class<?>[] screens = {DepositActivity.class, WithdrawActivity.class, DepositWithdrawHistoryActivity.class,
                Faq_Question_Activity.class, Help_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(main.findViewById(entries[i]));
            assertEquals(screens[i].getName(), started());
        }
        // The two link entries start view intents, checked by their data strings.
        tap(main.findViewById(R.id.telegramProfile));
        assertEquals("https://t.me/usdt_staking_help", shadowOf(app).getNextStartedActivity().getDataString());
        tap(main.findViewById(R.id.dowloadAppProfile));
        assertEquals("https://example.com/usdt-staking/app", shadowOf(app).getNextStartedActivity().getDataString());
        tap(main.findViewById(R.id.changePasswordProfile));
        // Change password only confirms with a toast; no screen is started.
        assertEquals("Password reset email sent", ShadowToast.getTextOfLatestToast());

        // Logout clears the current user, starts login and finishes MainActivity.
        tap(main.findViewById(R.id.logout));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(Login_Activity.class.getName(), started());
        assertTrue(main.isFinishing());
    }
}
