/*
 * Drives the borrow and swap fragments inside MainActivity for a user whose BTC, USDT and PI
 * balances are set first. Each test checks the input errors, the balance written after a valid
 * request, the toast, and the figures redrawn after the delayed refresh. The uid field is set by
 * hosting and read by every assertion on the user's Balance document, so each test must call
 * hosting before reading it. Edge cases cover a second swap before the refresh, a missing price, a
 * comma decimal locale, and leaving the screen straight after a request.
 */
package com.example.userapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.userapp.Borrow.BorrowFragment;
import com.example.userapp.PI_Swap.swapFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

public class BorrowSwapTest extends AppTestBase {
    /**
     * Set by hosting; null until a test calls it.
     */
    private String uid;

    /** A user with coins, the fragment hosted in MainActivity's user_container. */
    private MainActivity hosting(Fragment fragment) {
        MainActivity main = newUser("coins@example.com");
        uid = FirebaseAuth.getInstance().getUid();
        DocumentReference balance = FirebaseFirestore.getInstance().collection("Balance").document(uid);
        // The balances are written before the fragment is attached so its first read shows them;
        // BTC 0.5, USDT 300 and PI 80 are the figures every test below starts from.
        balance.update("BTC", 0.5);
        balance.update("USDT", 300);
        balance.update("PI", 80);
        // commitNow attaches the fragment synchronously, and idle lets its initial reads finish
        // before the test looks at the views.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.user_container, fragment).commitNow();
        idle();
        return main;
    }

    private static void waitForRefresh() {
        // Advances the main looper's clock by 1.5 seconds so work posted with a delay runs; the
        // redrawn balances are checked only after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void borrowLowersBtcUpToTheBalanceOnly() {
        MainActivity main = hosting(new BorrowFragment());
        View root = main.getWindow().getDecorView();
        assertEquals("BTC:0.5", text(root, R.id.BTC_borrow_text));
        assertEquals("USDT:300", text(root, R.id.usdt_borrow_text));
        tap(main.findViewById(R.id.apply_button_borrow));
        assertEquals("Enter amount", error(main, R.id.loan_btc_amount));
        // 0.6 exceeds the 0.5 BTC balance and is refused; 0.25 is then accepted and leaves 0.5 -
        // 0.25 = 0.25.
        type(main, R.id.loan_btc_amount, "0.6");
        tap(main.findViewById(R.id.apply_button_borrow));
        assertEquals("Enter sufficent amount", error(main, R.id.loan_btc_amount));
        type(main, R.id.loan_btc_amount, "0.25");
        tap(main.findViewById(R.id.apply_button_borrow));
        assertEquals(0.25, fs("Balance/" + uid).getDouble("BTC"), 1e-6);
        assertEquals("Apply for Borrow success", ShadowToast.getTextOfLatestToast());
        waitForRefresh();
        assertEquals("BTC:0.25", text(main.getWindow().getDecorView(), R.id.BTC_borrow_text));
    }

    @Test
    public void swapTurnsPiIntoUsdtAtThePriceUpToTheBalanceOnly() {
        MainActivity main = hosting(new swapFragment());
        View root = main.getWindow().getDecorView();
        // The price label shows 0.75 USDT per PI, the rate every figure below is worked from.
        assertEquals("(1 pi coin=0.75usdt)", text(root, R.id.piPrize));
        assertEquals("Avilable Pi:80", text(root, R.id.avalblePi));
        tap(main.findViewById(R.id.swapButton));
        assertEquals("Enter value", error(main, R.id.pi_input));
        type(main, R.id.pi_input, "81");
        tap(main.findViewById(R.id.swapButton));
        assertEquals("enter sufficent amount", error(main, R.id.pi_input));
        type(main, R.id.pi_input, "10");
        // The target field updates while typing, before any tap: 10 × 0.75 = 7.5.
        assertEquals("7.5", text(root, R.id.usdt_target));
        tap(main.findViewById(R.id.swapButton));
        // After the swap PI is 80 - 10 = 70, USDT is 300 + 7.5 = 307.5, and Total_amount is 8.5, a
        // new user's 1 plus the 7.5 gained.
        assertEquals(Double.valueOf(70), fs("Balance/" + uid).getDouble("PI"));
        assertEquals(Double.valueOf(307.5), fs("Balance/" + uid).getDouble("USDT"));
        assertEquals(Double.valueOf(8.5), fs("Balance/" + uid).getDouble("Total_amount"));
        assertEquals("Swap successfull..", ShadowToast.getTextOfLatestToast());
        waitForRefresh();
        assertEquals("Avilable Pi:70", text(main.getWindow().getDecorView(), R.id.avalblePi));
    }

    @Test
    public void aSecondSwapBeforeTheRefreshCountsTheFirst() {
        MainActivity main = hosting(new swapFragment());
        type(main, R.id.pi_input, "50");
        tap(main.findViewById(R.id.swapButton));
        type(main, R.id.pi_input, "50");
        // The first swap of 50 leaves 30 PI; the second 50 must be refused though no refresh has
        // run, so the check has to count the first swap, and PI stays at 30.
        tap(main.findViewById(R.id.swapButton));
        assertEquals("enter sufficent amount", error(main, R.id.pi_input));
        assertEquals(Double.valueOf(30), fs("Balance/" + uid).getDouble("PI"));
    }

    @Test
    public void withoutAPriceNoPiIsSwapped() {
        // The price document is deleted before the fragment attaches, so it never has a rate; a
        // tap with 10 must then leave PI at 80.
        FirebaseFirestore.getInstance().collection("price").document("pi").delete();
        MainActivity main = hosting(new swapFragment());
        type(main, R.id.pi_input, "10");
        tap(main.findViewById(R.id.swapButton));
        assertEquals(Double.valueOf(80), fs("Balance/" + uid).getDouble("PI"));
    }

    @Test
    public void aCommaLocaleSwapsAtThePrice() {
        // Under a locale whose decimal separator is a comma, 3 PI must still swap at 0.75, giving
        // 300 + 2.25 = 302.25 USDT; hosting runs inside the lambda so the locale is in force when
        // the fragment starts.
        inLocale(Locale.GERMANY, () -> {
            MainActivity main = hosting(new swapFragment());
            type(main, R.id.pi_input, "3");
            tap(main.findViewById(R.id.swapButton));
            assertEquals(Double.valueOf(302.25), fs("Balance/" + uid).getDouble("USDT"));
        });
    }

    @Test
    public void leavingRightAfterABorrowOrASwapIsSafe() {
        MainActivity main = hosting(new BorrowFragment());
        type(main, R.id.loan_btc_amount, "0.25");
        tap(main.findViewById(R.id.apply_button_borrow));
        // Switching to the home tab right after the tap detaches the fragment while its write and
        // delayed refresh are still pending.
        tab(main, 0);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.user_container, new swapFragment()).commitNow();
        idle();
        type(main, R.id.pi_input, "10");
        tap(main.findViewById(R.id.swapButton));
        tab(main, 0);
        // Running the delayed work after both fragments are gone must not throw, and the swap's
        // write of PI 70 still lands.
        waitForRefresh();
        assertEquals(Double.valueOf(70), fs("Balance/" + uid).getDouble("PI"));
    }
}
