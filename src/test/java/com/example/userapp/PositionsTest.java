/*
 * Covers the staking money flow across the home and stake tabs: the home balance figures with
 * their live and pull-to-refresh updates, the stake form's checks and the writes a stake makes,
 * the open and closed position lists, and closing a position with its lock days, its credit to the
 * user and to the referring parent, and a failing credit. A new user starts with Total_amount 1,
 * Total_Investment 1 and one position of 1 USDT, which is why so many expected totals carry an
 * extra 1. Stored figures are checked through fs and rtdb.
 */
package com.example.userapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.userapp.Deopsit_Withdraw.DepositActivity;
import com.example.userapp.Deopsit_Withdraw.WithdrawActivity;
import com.example.userapp.Open_close_position.ClosePositionModel;
import com.example.userapp.Stake.StakeModal;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PositionsTest extends AppTestBase {

    private static DocumentReference balance(String uid) {
        return FirebaseFirestore.getInstance().collection("Balance").document(uid);
    }

    /** A new user whom the admin credited with USDT, on the stake tab. */
    private MainActivity onStakeTab(String email, long usdt) {
        MainActivity main = newUser(email);
        // USDT is set before switching to tab 1, the stake tab, so the stake form shows it on
        // first display.
        balance(FirebaseAuth.getInstance().getUid()).update("USDT", usdt);
        tab(main, 1);
        return main;
    }

    private static void stake(MainActivity main, String amount) {
        type(main, R.id.stake_usdt_amount, amount);
        tap(main.findViewById(R.id.stake_apply_button));
    }

    @Test
    public void homeShowsTheBalanceLiveAndOnRefreshAndOpensItsScreens() throws Exception {
        MainActivity main = newUser("home@example.com");
        // A new user's home shows 1 USDT in total, 1 staked and +0 interest.
        assertEquals("1 USDT", text(main.getWindow().getDecorView(), R.id.totalAmount));
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.totalStack));
        assertEquals("+0", text(main.getWindow().getDecorView(), R.id.totalIntrest));
        // A Firestore change must show without any refresh, so the home reads the balance live.
        balance(FirebaseAuth.getInstance().getUid()).update("Total_amount", 25.5);
        idle();
        assertEquals("25.5 USDT", text(main.getWindow().getDecorView(), R.id.totalAmount));

        TextView total = main.findViewById(R.id.totalAmount);
        // Blanking the text first means the value seen after onRefresh can only come from the
        // refresh.
        total.setText("");
        // The refresh listener is private inside SwipeRefreshLayout, so reflection on its
        // mListener field fetches and calls it directly; a rename of that field in the library
        // breaks this test.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipe_container))).onRefresh();
        idle();
        assertEquals("25.5 USDT", total.getText().toString());

        TabLayout tabs = main.findViewById(R.id.homeTabs);
        assertEquals("open", tabs.getTabAt(0).getText().toString());
        assertEquals("close", tabs.getTabAt(1).getText().toString());
        // The pager behind the open and close tabs has exactly two pages.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPageHome)).getAdapter().getCount());

        tap(main.findViewById(R.id.depositButton));
        assertEquals(DepositActivity.class.getName(), started());
        tap(main.findViewById(R.id.withdrawButton));
        assertEquals(WithdrawActivity.class.getName(), started());
    }

    @Test
    public void homeBearsAFieldMissingAndStopsUpdatingOnceLeft() {
        MainActivity main = newUser("left@example.com");
        String uid = FirebaseAuth.getInstance().getUid();
        // set replaces the whole document, leaving only Total_amount and Total_Investment; the
        // home must cope with the other fields being absent, and the test expects the total to
        // read "00".
        balance(uid).set(Map.<String, Object>of("Total_amount", 5, "Total_Investment", 1));
        idle();
        TextView total = main.findViewById(R.id.totalAmount);
        assertEquals("00", total.getText().toString());
        // The closed list is captured while the home is shown so it can still be checked after
        // leaving.
        RecyclerView closed = main.findViewById(R.id.closepositionRecyclerView);
        tab(main, 1);
        balance(uid).update("Total_Yield", 0);
        FirebaseDatabase.getInstance().getReference().child("closedPosition/" + uid + "/k")
                .setValue(new ClosePositionModel("02-12-2026", "01-12-2026", "1", "100"));
        idle();
        // After moving to the stake tab, neither the balance change nor the new closed position
        // may reach the home views: the total stays "00" and the closed list stays empty.
        assertEquals("00", total.getText().toString());
        assertEquals(0, closed.getAdapter().getItemCount());
    }

    @Test
    public void stakeRefusesEmptyUnderMinimumAndOverBalance() {
        MainActivity main = onStakeTab("refused@example.com", 150);
        // 150 is the USDT set by onStakeTab; "0.5%" matches the interest rate the launch test
        // reads.
        assertEquals("150", text(main.getWindow().getDecorView(), R.id.avalible_usdt_amount_stake));
        assertEquals("0.5%", text(main.getWindow().getDecorView(), R.id.TextLastname));
        stake(main, "");
        assertEquals("Enter Amount", error(main, R.id.stake_usdt_amount));
        // A lone dot is treated like an empty amount.
        stake(main, ".");
        assertEquals("Enter Amount", error(main, R.id.stake_usdt_amount));
        // 99 is under the 100 minimum and gets a field error; 151 passes the minimum but exceeds
        // the 150 balance, so it gets a toast instead and USDT stays at 150.
        stake(main, "99");
        assertEquals(" minimum amount 100 USDT", error(main, R.id.stake_usdt_amount));
        stake(main, "151");
        assertEquals("No sufficent USDT for staking", ShadowToast.getTextOfLatestToast());
        assertEquals(Double.valueOf(150), fs("Balance/" + FirebaseAuth.getInstance().getUid()).getDouble("USDT"));
    }

    @Test
    public void stakingWritesThePositionAndItOpensUnderOpen() throws Exception {
        MainActivity main = onStakeTab("staker@example.com", 250);
        String uid = FirebaseAuth.getInstance().getUid();
        waitForNewKeys();
        stake(main, "120");
        // 250 - 120 = 130 USDT left; Total_Investment is the starting 1 plus 120 = 121; the
        // Report/total stack gains 120.
        assertEquals(Double.valueOf(130), fs("Balance/" + uid).getDouble("USDT"));
        assertEquals(Double.valueOf(121), fs("Balance/" + uid).getDouble("Total_Investment"));
        assertEquals(Double.valueOf(120), fs("Report/total").getDouble("stack"));
        List<StakeModal> stakes = new ArrayList<>();
        for (DataSnapshot stake : rtdb("Stake/" + uid).getChildren()) {
            stakes.add(stake.getValue(StakeModal.class));
        }
        // Two positions now, the starting one and the new stake, which the test reads as the
        // second child.
        assertEquals(2, stakes.size());
        StakeModal staked = stakes.get(1);
        assertEquals("120", staked.getUSDTAmount());
        // The stake's path reference names its copy under Stacks/<uid>/data, which must hold the
        // same amount.
        assertEquals(Double.valueOf(120), fs("Stacks/" + uid + "/data/" + staked.getPathReference()).getDouble("amount"));
        // This parent uid is the one the close test later credits.
        assertEquals("mjqVJmG5OXalp2EslGeIzgQQytf1", staked.getParentUid());

        tab(main, 0);
        RecyclerView open = rows(main, R.id.openpositionRecyclerView);
        assertEquals(2, open.getAdapter().getItemCount());
        // The open list shows the newest position first, the reverse of the child order read
        // above.
        assertEquals("120", text(open.getChildAt(0), R.id.investedAmount));
        assertEquals("1", text(open.getChildAt(1), R.id.investedAmount));
    }

    @Test
    public void aCommaLocaleStakesFromAFractionalBalance() {
        inLocale(Locale.GERMANY, () -> {
            MainActivity main = newUser("komma@example.com");
            String uid = FirebaseAuth.getInstance().getUid();
            // With a comma decimal separator the fractional balance must still be read in full:
            // 150.5 - 100 = 50.5.
            balance(uid).update("USDT", 150.5);
            tab(main, 1);
            stake(main, "100");
            assertEquals(Double.valueOf(50.5), fs("Balance/" + uid).getDouble("USDT"));
        });
    }

    @Test
    public void closedStakingShowsTheLockAndItsStatusAndTheInfoShowsTheTerms() {
        // Setting isAvailable to false on the settings document closes staking before the stake
        // tab is shown.
        FirebaseFirestore.getInstance().collection("Address").document("Staking_status").update("isAvailable", false);
        MainActivity main = onStakeTab("locked@example.com", 500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.stackLock).getVisibility());
        // The lock takes the apply button's place; the button becomes invisible rather than gone.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.stake_apply_button).getVisibility());
        // The lock opens a status dialog and the about icon opens the terms dialog, each checked
        // through the latest dialog shown.
        tap(main.findViewById(R.id.stackLock));
        Dialog status = ShadowDialog.getLatestDialog();
        assertEquals("Staking is open", ((TextView) status.findViewById(R.id.textStatus)).getText().toString());
        tap(main.findViewById(R.id.aboutStackStack));
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) terms.findViewById(R.id.textShareCondition)).getText().toString().startsWith("A position earns"));
    }

    @Test
    public void aPositionWithinItsLockDaysShowsItsDaysOverCloseAndOnlyThen() throws Exception {
        MainActivity main = onStakeTab("days@example.com", 150);
        String uid = FirebaseAuth.getInstance().getUid();
        waitForNewKeys();
        stake(main, "150");
        for (DataSnapshot stake : rtdb("Stake/" + uid).getChildren()) {
            // The starting position (amount "1") gets 20 and the new one 5 as age's third
            // argument, both with "0" yield; only the row given 5 is expected to show a remaining
            // day count.
            age(uid, stake.getKey(), "1".equals(stake.getValue(StakeModal.class).getUSDTAmount()) ? 20 : 5, "0");
        }
        tab(main, 0);
        RecyclerView open = rows(main, R.id.openpositionRecyclerView);
        // Row 0 is the new position, which shows 10 days left and, on a close attempt, a dialog
        // saying when it may close.
        assertEquals("Days 10", text(open.getChildAt(0), R.id.conditioDays));
        touch(open.getChildAt(0), R.id.closePosition);
        assertEquals("You can close this position after 10 Days",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.textConditionDays));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.okConditionDays));
        // OK only dismisses: Total_Investment stays 1 + 150 = 151.
        assertEquals(Double.valueOf(151), fs("Balance/" + uid).getDouble("Total_Investment"));

        // a row that scrolling hands from the locked position to the one past its lock days
        RecyclerView.Adapter adapter = open.getAdapter();
        // One view holder bound first to the locked row and then to the unlocked one, as recycling
        // does; the day count must be hidden after the second bind, so each bind has to reset that
        // visibility, not only set it.
        RecyclerView.ViewHolder recycled = adapter.createViewHolder(open, 0);
        adapter.bindViewHolder(recycled, 0);
        adapter.bindViewHolder(recycled, 1);
        idle();
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.conditioDays).getVisibility());

        // Row 1, the starting position, does close: Total_Investment drops to 150 and one row is
        // left.
        touch(open.getChildAt(1), R.id.closePosition);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        assertEquals(Double.valueOf(150), fs("Balance/" + uid).getDouble("Total_Investment"));
        assertEquals(1, open.getAdapter().getItemCount());
    }

    @Test
    public void closingAPositionMovesEveryFigureAndListsItUnderClose() throws Exception {
        MainActivity main = onStakeTab("closer@example.com", 300);
        String uid = FirebaseAuth.getInstance().getUid();
        waitForNewKeys();
        stake(main, "200");
        String key = null;
        String bonus = null;
        // Separates the two positions by amount: the new 200 stake and the starting one, called
        // bonus here.
        for (DataSnapshot stake : rtdb("Stake/" + uid).getChildren()) {
            if ("200".equals(stake.getValue(StakeModal.class).getUSDTAmount())) {
                key = stake.getKey();
            } else {
                bonus = stake.getKey();
            }
        }
        // The 200 stake gets yield "30" and the starting one "0", both with 20 for age's third
        // argument; Total_Yield is set to match the 30.
        age(uid, key, 20, "30");
        age(uid, bonus, 20, "0");
        balance(uid).update("Total_Yield", 30);
        tab(main, 0);
        // Before any close, the closed-list hint is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noPositionText).getVisibility());

        RecyclerView open = rows(main, R.id.openpositionRecyclerView);
        // Row 0 is the 200 stake, showing its 30 yield.
        assertEquals("+30", text(open.getChildAt(0), R.id.yieldGain));
        tap(open.getChildAt(0).findViewById(R.id.closePosition));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.close));

        // USDT becomes 100 left after staking + 200 returned + 30 yield = 330; Total_Investment
        // falls back to the starting 1, Total_Yield to 0, and the reported stack from 200 to 0.
        assertEquals(Double.valueOf(100 + 200 + 30), fs("Balance/" + uid).getDouble("USDT"));
        assertEquals(Double.valueOf(1), fs("Balance/" + uid).getDouble("Total_Investment"));
        assertEquals(Double.valueOf(0), fs("Balance/" + uid).getDouble("Total_Yield"));
        assertEquals(Double.valueOf(0), fs("Report/total").getDouble("stack"));
        String parent = "mjqVJmG5OXalp2EslGeIzgQQytf1";
        // The parent receives 3, a tenth of the 30 yield, in its reward, USDT and Total_amount,
        // and the user's Promation_Rewards records the same 3.
        assertEquals(Double.valueOf(3), fs("user/" + parent).getDouble("reward"));
        assertEquals(Double.valueOf(3), fs("Balance/" + parent).getDouble("USDT"));
        assertEquals(Double.valueOf(3), fs("Balance/" + parent).getDouble("Total_amount"));
        assertEquals(Double.valueOf(3), fs("Promation_Rewards/" + uid).getDouble("reward"));
        // The position is removed both from the realtime database and from its Firestore copy.
        assertNull(rtdb("Stake/" + uid + "/" + key).getValue(StakeModal.class));
        assertTrue(!fs("Stacks/" + uid + "/data/" + key).exists());
        assertEquals("position close successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());

        assertEquals(View.GONE, main.findViewById(R.id.noPositionText).getVisibility());
        RecyclerView closed = rows(main, R.id.closepositionRecyclerView);
        assertEquals(1, closed.getAdapter().getItemCount());
        assertEquals("Stacked 200$", text(closed.getChildAt(0), R.id.stakedAmount));
        assertEquals("+30$", text(closed.getChildAt(0), R.id.gained));

        // the other row, bound with the first, closes beside it
        tap(rows(main, R.id.openpositionRecyclerView).getChildAt(0).findViewById(R.id.closePosition));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        assertEquals(2, rows(main, R.id.closepositionRecyclerView).getAdapter().getItemCount());
    }

    @Test
    public void aCloseWhoseCreditFailsLeavesThePositionOpen() {
        MainActivity main = newUser("denied@example.com");
        String uid = FirebaseAuth.getInstance().getUid();
        // The new user's only position, the starting one.
        String key = rtdb("Stake/" + uid).getChildren().iterator().next().getKey();
        age(uid, key, 20, "0");
        // Deleting the Balance document makes the credit on close fail.
        balance(uid).delete();
        tap(rows(main, R.id.openpositionRecyclerView).getChildAt(0).findViewById(R.id.closePosition));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        // The position keeps its amount of "1", no closed position is written and the reward stays
        // 0, so a failed credit changes none of the related records.
        assertEquals("1", rtdb("Stake/" + uid + "/" + key).getValue(StakeModal.class).getUSDTAmount());
        assertTrue(!rtdb("closedPosition/" + uid).getChildren().iterator().hasNext());
        assertEquals(Double.valueOf(0), fs("Promation_Rewards/" + uid).getDouble("reward"));
    }
}
