/*
 * Base for Robolectric tests that run the whole app as a user would. Before each test,
 * startProcess clears the static instance field of FirebaseAuth, FirebaseFirestore and
 * FirebaseDatabase by reflection so getInstance builds new objects, then initializes FirebaseApp
 * on the Data application and reports the device online. Helpers open screens, follow the Intents
 * the app starts, type and tap; each step that can post work ends in idle so callbacks have run
 * before the next assertion, and fs and rtdb read stored data back for checks.
 */
package com.example.userapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;


/** Starts each test as a new process would: fresh stand-ins, Firebase started, the device online. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Data app;

    @Before
    public void startProcess() throws Exception {
        for (Class<?> service : new Class<?>[]{FirebaseAuth.class, FirebaseFirestore.class, FirebaseDatabase.class}) {
            // getDeclaredField throws NoSuchFieldException if a class has no field named instance,
            // failing the test in setup.
            java.lang.reflect.Field instance = service.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        app = (Data) RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app);
        // Tests start online; a test calls setOnline(false) to go offline.
        setOnline(true);
    }

    protected void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Offline leaves the capabilities empty, so the active network reports neither INTERNET
        // nor VALIDATED.
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    protected static void idle() {
        // Runs everything already queued on the main looper, including task listeners posted
        // there.
        ShadowLooper.idleMainLooper();
    }

    /** Builds the activity as Android would: an activity that finishes in onCreate goes no further. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
        // If onCreate called finish, start, resume and visible are skipped.
        if (!controller.get().isFinishing()) {
            controller.start().resume().visible();
        }
        idle();
        return controller.get();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    /** Follows the next screen that the app started, checking its class. */
    protected <T extends Activity> T follow(Class<T> screen) {
        // Takes the oldest start not yet read, or null when none is left; reading consumes it, so
        // started and follow share one queue.
        Intent next = shadowOf(app).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen started", next);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** A new user's way in: launch, register through the sign-in screen's link, sign in. */
    protected MainActivity newUser(String email) {
        return newUser(email, "");
    }

    protected MainActivity newUser(String email, String promotionCode) {
        // The chain expects splash, then MainActivity, then Login_Activity for a signed-out user;
        // each follow asserts the class.
        open(SplashScreenActivity.class);
        follow(MainActivity.class);
        tap(follow(Login_Activity.class).findViewById(R.id.registerTxt));
        Regester_Activity register = follow(Regester_Activity.class);
        type(register, R.id.registerEmail, email);
        // Every account made here has the password secret123; an empty promotionCode means none
        // was typed.
        type(register, R.id.registerPassworde, "secret123");
        type(register, R.id.promationCodeRegister, promotionCode);
        tap(register.findViewById(R.id.registerBtn));
        // Registration must end by starting Login_Activity, which signIn then follows.
        return signIn(email, "secret123");
    }

    protected MainActivity signIn(String email, String password) {
        Login_Activity login = follow(Login_Activity.class);
        type(login, R.id.loginEmail, email);
        type(login, R.id.loginPassword, password);
        tap(login.findViewById(R.id.loginBtn));
        return follow(MainActivity.class);
    }

    /** Keys that the app makes from the clock are per second (a new user's bonus stake takes
     * this one): waits until a write gets a key of its own. */
    protected static void waitForNewKeys() throws InterruptedException {
        // Sleeps to just past the next whole second: with the clock at 250 ms into a second it
        // waits 1000 - 250 + 10 = 760 ms, landing 10 ms into the next one.
        Thread.sleep(1000 - System.currentTimeMillis() % 1000 + 10);
    }

    /** What the days leave on a stake: its start that many days back, and the admin's yield. */
    protected static void age(String uid, String key, int days, String yield) {
        Calendar start = Calendar.getInstance();
        // With days 3 the start is three days before now; todayDate is written as two-digit day,
        // two-digit month and four-digit year joined by dashes.
        start.add(Calendar.DATE, -days);
        DatabaseReference stake = FirebaseDatabase.getInstance().getReference().child("Stake/" + uid + "/" + key);
        stake.child("todayDate").setValue(new SimpleDateFormat("dd-MM-yyyy").format(start.getTime()));
        stake.child("yield").setValue(yield);
        idle();
    }

    /** The steps on a device set to that locale. */
    protected static void inLocale(Locale locale, Runnable steps) {
        Locale before = Locale.getDefault();
        Locale.setDefault(locale);
        try {
            steps.run();
        } finally {
            // Restored in finally, so a failing step does not leave the locale changed for later
            // tests.
            Locale.setDefault(before);
        }
    }

    /** Taps a tab of the bottom bar: 0 home, 1 stake, 2 share, 3 profile. */
    protected static void tab(MainActivity main, int index) {
        tap(((LinearLayout) main.findViewById(R.id.bottomBar)).getChildAt(index));
    }

    /** The class of the screen that the app started last. */
    protected String started() {
        // Consumes the queued Intent; with none queued, getComponent on null throws.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** The error that a field shows, or null. */
    protected static String error(Activity screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        // A missing error comes back as null, not the text "null".
        return error == null ? null : error.toString();
    }

    /**
     * setText goes straight in without key events and without idle; text listeners on the field
     * still run.
     */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void tap(View view) {
        // performClick calls the click listener directly, skipping touch dispatch.
        view.performClick();
        idle();
    }

    /** A finger's tap on a laid-out row, at the centre of its view with that id. */
    protected static void touch(View row, int id) {
        View target = row.findViewById(id);
        float x = target.getWidth() / 2f;
        float y = target.getHeight() / 2f;
        // Adds each offset up the parent chain to turn the target's centre into row coordinates: a
        // 100-wide target at left 40 inside a child at left 20 gives x = 50 + 40 + 20 = 110. The
        // row must be laid out and must contain the target.
        for (View view = target; view != row; view = (View) view.getParent()) {
            x += view.getLeft();
            y += view.getTop();
        }
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share one down time, 50 ms apart at one spot, so together they read as a
        // tap.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The list laid out tall enough to hold every row, as the screen would show them. */
    protected static RecyclerView rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Exact 1080 by 20000 leaves room to lay out and bind every row at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A Firestore document, such as "Balance/<uid>", as the app would read it. */
    protected static DocumentSnapshot fs(String path) {
        String[] parts = path.split("/");
        DocumentReference document = FirebaseFirestore.getInstance().collection(parts[0]).document(parts[1]);
        // Segments alternate collection and document: All_Promotion_Codes/All/data/<uid> opens
        // collection All_Promotion_Codes, document All, collection data, document uid; the path
        // needs an even number of segments.
        for (int i = 2; i < parts.length; i += 2) {
            document = document.collection(parts[i]).document(parts[i + 1]);
        }
        // getResult is read at once, so the get must already be complete when it returns.
        return document.get().getResult();
    }

    /** A Realtime Database place, such as "Stake/<uid>", as the app would read it. */
    protected static DataSnapshot rtdb(String path) {
        // A one-slot array lets the anonymous listener hand its snapshot out, since it can't
        // assign a local.
        DataSnapshot[] read = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Keeps the first snapshot only; later changes don't replace it.
                if (read[0] == null) {
                    read[0] = snapshot;
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        // Null if no snapshot arrived during idle.
        return read[0];
    }
}
