/*
 * Exercises the deposit, withdraw and history screens against in-memory Firebase services: each
 * test signs up a fresh user through richUser, works the screen, then reads back what it wrote. A
 * submission is checked in two stores: the user's Balance document in Firestore, and the Realtime
 * Database nodes User_History_Withdraw_deposit/<uid> and Withdraw_deposit/..., the first of which
 * history() lists. The uid field connects them, so history() is only meaningful after richUser,
 * and a test that switches users has to reset uid itself. The last test checks the admin
 * notification sender's HTTP request against a local server.
 */
package com.example.userapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.Deopsit_Withdraw.DepositActivity;
import com.example.userapp.Deopsit_Withdraw.DepositWithdrawHistoryActivity;
import com.example.userapp.Deopsit_Withdraw.Deposit_history_Adapter;
import com.example.userapp.Deopsit_Withdraw.WithdrawActivity;
import com.example.userapp.Deopsit_Withdraw.deposit_withdraw_modal;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class WalletTest extends AppTestBase {
    /**
     * Uid whose history history() reads; every richUser call overwrites it with the newly
     * signed-in user.
     */
    private String uid;

    /**
     * Seeds the fresh user's Balance with USDT 300, PI 80 and Total_amount 301; the withdraw tests
     * derive their expected balances from these three values.
     */
    private MainActivity richUser(String email) {
        MainActivity main = newUser(email);
        uid = FirebaseAuth.getInstance().getUid();
        FirebaseFirestore.getInstance().collection("Balance").document(uid).update("USDT", 300);
        FirebaseFirestore.getInstance().collection("Balance").document(uid).update("Total_amount", 301);
        FirebaseFirestore.getInstance().collection("Balance").document(uid).update("PI", 80);
        return main;
    }

    /**
     * Converts each child of User_History_Withdraw_deposit/<uid> to a request, in the order the
     * snapshot gives them; an absent node yields an empty list, because DataSnapshot returns no
     * children for a value that is not a map.
     */
    private List<deposit_withdraw_modal> history() {
        List<deposit_withdraw_modal> requests = new java.util.ArrayList<>();
        for (DataSnapshot request : rtdb("User_History_Withdraw_deposit/" + uid).getChildren()) {
            requests.add(request.getValue(deposit_withdraw_modal.class));
        }
        return requests;
    }

    @Test
    public void depositRefusesBadInputSwitchesCoinsAndSendsTheRequest() {
        tap(richUser("depositor@example.com").findViewById(R.id.depositButton));
        DepositActivity deposit = follow(DepositActivity.class);
        View root = deposit.getWindow().getDecorView();
        // USDT is preselected, so its address, network and minimum appear before any radio button
        // is tapped.
        assertEquals("TXa1DepositUsdtAddressOfTheAdmin0001", text(root, R.id.deposit_address));
        assertEquals("TRC20", text(root, R.id.deposit_network));
        assertEquals("Minimum deposit is 50 USDT", text(root, R.id.textView20));
        tap(deposit.findViewById(R.id.BTC_radio_button));
        assertEquals("bc1qadminbtcdepositaddress0001", text(root, R.id.deposit_address));
        assertEquals("BEP20", text(root, R.id.deposit_network));
        tap(deposit.findViewById(R.id.PI_radio_button));
        assertEquals("GADMINPIDEPOSITADDRESS0001", text(root, R.id.deposit_address));
        // Copy takes whichever address is showing, PI's here, so the clipboard follows the coin
        // switch.
        tap(deposit.findViewById(R.id.copy_textView));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GADMINPIDEPOSITADDRESS0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(deposit.findViewById(R.id.USDT_radio_button));
        assertEquals("TXa1DepositUsdtAddressOfTheAdmin0001", text(root, R.id.deposit_address));

        // Checks run one per tap in this order: missing amount (a lone "." also counts as
        // missing), below the 50 minimum, then the txid; each failure shows a single error and
        // stops there.
        tap(deposit.findViewById(R.id.deposit_apply_button));
        assertEquals("Enter Amount", error(deposit, R.id.depositAmount));
        type(deposit, R.id.depositAmount, ".");
        tap(deposit.findViewById(R.id.deposit_apply_button));
        assertEquals("Enter Amount", error(deposit, R.id.depositAmount));
        type(deposit, R.id.depositAmount, "49");
        tap(deposit.findViewById(R.id.deposit_apply_button));
        assertEquals("grater or equal 50 USDT", error(deposit, R.id.depositAmount));
        type(deposit, R.id.depositAmount, "75");
        tap(deposit.findViewById(R.id.deposit_apply_button));
        assertEquals("Enter a correct Txid", error(deposit, R.id.txidID));
        // Nothing reaches the database while any check fails.
        assertTrue(history().isEmpty());

        type(deposit, R.id.txidID, "tx-0001");
        tap(deposit.findViewById(R.id.deposit_apply_button));
        // The amount stays the typed string, status "0" marks a pending request (orange in the
        // history test), and the token is the four-letter string "null".
        deposit_withdraw_modal request = history().get(0);
        assertEquals("75", request.getAmount());
        assertEquals("deposit", request.getType());
        assertEquals("USDT", request.getCoin());
        assertEquals("0", request.getStatus());
        assertEquals("tx-0001", request.getTxid());
        assertEquals("null", request.getToken());
        // The same key also files the request under Withdraw_deposit/Deposit with the user's uid,
        // linking the user's history entry to that queue entry.
        assertEquals(uid, rtdb("Withdraw_deposit/Deposit/" + request.getKey()).getValue(deposit_withdraw_modal.class).getUid());
        // A successful submit finishes the screen and starts MainActivity; the history icon still
        // starts its screen afterwards.
        assertTrue(deposit.isFinishing());
        assertEquals(MainActivity.class.getName(), started());
        tap(deposit.findViewById(R.id.history_imageView));
        assertEquals(DepositWithdrawHistoryActivity.class.getName(), started());
    }

    @Test
    public void depositOpenedBeforeTheSettingsCameShowsNoAddressYet() {
        richUser("early@example.com");
        // The address is cleared before the screen is built, and the field must then show empty
        // text.
        app.setUsdtDepositAddress(null);
        DepositActivity deposit = open(DepositActivity.class);
        assertEquals("", text(deposit.getWindow().getDecorView(), R.id.deposit_address));
    }

    @Test
    public void twoUsersDepositsOfOneSecondAreBothKept() throws Exception {
        richUser("one@example.com");
        String one = uid;
        // User one signs out before user two signs up, leaving two signed in and uid pointing at
        // two.
        FirebaseAuth.getInstance().signOut();
        richUser("two@example.com");
        DepositActivity second = open(DepositActivity.class);
        // Each screen opens while its own user is signed in, and that user is signed in again just
        // before the screen's tap.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("one@example.com", "secret123");
        DepositActivity first = open(DepositActivity.class);
        for (DepositActivity deposit : new DepositActivity[]{first, second}) {
            type(deposit, R.id.depositAmount, "60");
            type(deposit, R.id.txidID, "tx");
        }
        waitForNewKeys();
        // Both requests carry the same amount and txid and land close together; a count of 2 under
        // Withdraw_deposit/Deposit shows neither overwrote the other, and each user's history
        // holds exactly one.
        tap(first.findViewById(R.id.deposit_apply_button));
        FirebaseAuth.getInstance().signInWithEmailAndPassword("two@example.com", "secret123");
        tap(second.findViewById(R.id.deposit_apply_button));
        int requests = 0;
        for (DataSnapshot request : rtdb("Withdraw_deposit/Deposit").getChildren()) {
            requests++;
        }
        assertEquals(2, requests);
        assertEquals(1, history().size());
        // history() reads by the uid field, so setting it back to one checks user one's history as
        // well.
        uid = one;
        assertEquals(1, history().size());
    }

    @Test
    public void withdrawChecksEachFieldAndLowersTheCoinsBalance() {
        tap(richUser("withdrawer@example.com").findViewById(R.id.withdrawButton));
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        View root = withdraw.getWindow().getDecorView();
        // The fee label and available balance start on USDT, showing the 300 from richUser.
        assertEquals("Fees 2%", text(root, R.id.feesWithdraw));
        assertEquals("300 USDT", text(root, R.id.avilableAssets));

        // Checks run address first, then amount, where empty, "0" and "." all count as missing,
        // then the 50 USDT minimum.
        tap(withdraw.findViewById(R.id.withdraw_apply_button));
        assertEquals("Enter Address", error(withdraw, R.id.withdrawAddress));
        type(withdraw, R.id.withdrawAddress, "GUSERPIADDRESS");
        tap(withdraw.findViewById(R.id.withdraw_apply_button));
        assertEquals("Enter Amount", error(withdraw, R.id.withdrawAmount));
        type(withdraw, R.id.withdrawAmount, "0");
        tap(withdraw.findViewById(R.id.withdraw_apply_button));
        assertEquals("Enter Amount", error(withdraw, R.id.withdrawAmount));
        type(withdraw, R.id.withdrawAmount, ".");
        tap(withdraw.findViewById(R.id.withdraw_apply_button));
        assertEquals("Enter Amount", error(withdraw, R.id.withdrawAmount));
        type(withdraw, R.id.withdrawAmount, "20");
        tap(withdraw.findViewById(R.id.withdraw_apply_button));
        assertEquals("Must be greater 50 USDT", error(withdraw, R.id.withdrawAmount));

        // Switching to PI swaps the shown balance to 80 and the network label to PI's.
        tap(withdraw.findViewById(R.id.PI_radio_button));
        assertEquals("80 PI", text(root, R.id.avilableAssets));
        assertEquals("PI Mainnet", text(root, R.id.deposit_network));
        // 81 exceeds the PI balance of 80, so only the Low balance toast appears and no request is
        // written.
        type(withdraw, R.id.withdrawAmount, "81");
        tap(withdraw.findViewById(R.id.withdraw_apply_button));
        assertEquals("Low balance", ShadowToast.getTextOfLatestToast());
        assertTrue(history().isEmpty());

        // 80 minus 60.5 leaves 19.5, so the 2% fee is not taken from the balance; Total_amount
        // stays at 301 for a PI withdrawal.
        type(withdraw, R.id.withdrawAmount, "60.5");
        tap(withdraw.findViewById(R.id.withdraw_apply_button));
        assertEquals(Double.valueOf(19.5), fs("Balance/" + uid).getDouble("PI"));
        assertEquals(Double.valueOf(301), fs("Balance/" + uid).getDouble("Total_amount"));
        deposit_withdraw_modal request = history().get(0);
        assertEquals("withdraw", request.getType());
        // For a withdrawal, the txid field carries the destination address.
        assertEquals("GUSERPIADDRESS", request.getTxid());
        assertEquals("PI", rtdb("Withdraw_deposit/withdraw_request/" + request.getKey()).getValue(deposit_withdraw_modal.class).getCoin());
        // The screen finishes only after a delay, which advancing the main looper's clock by 1.5 s
        // covers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void usdtWithdrawLowersUsdtAndTotalAmount() {
        tap(richUser("usdt@example.com").findViewById(R.id.withdrawButton));
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        type(withdraw, R.id.withdrawAddress, "TUSERADDRESS");
        type(withdraw, R.id.withdrawAmount, "100");
        tap(withdraw.findViewById(R.id.withdraw_apply_button));
        // A USDT withdrawal lowers both USDT and Total_amount by the amount: 300 − 100 = 200 and
        // 301 − 100 = 201.
        assertEquals(Double.valueOf(200), fs("Balance/" + uid).getDouble("USDT"));
        assertEquals(Double.valueOf(201), fs("Balance/" + uid).getDouble("Total_amount"));
        tap(withdraw.findViewById(R.id.history_imageWithdraw));
        assertEquals(DepositWithdrawHistoryActivity.class.getName(), started());
    }

    @Test
    public void btcWithdrawIsHeldToItsBalanceNotTheUsdtMinimum() {
        tap(richUser("btc@example.com").findViewById(R.id.withdrawButton));
        // richUser seeds no BTC, so 0.5 is set here.
        FirebaseFirestore.getInstance().collection("Balance").document(uid).update("BTC", 0.5);
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        tap(withdraw.findViewById(R.id.BTC_radio_button));
        type(withdraw, R.id.withdrawAddress, "bc1quser");
        type(withdraw, R.id.withdrawAmount, "0.2");
        // 0.2 is accepted although it is below 50, so the USDT minimum does not bind BTC; 0.5 −
        // 0.2 is compared within 1e-6 so double rounding does not matter.
        tap(withdraw.findViewById(R.id.withdraw_apply_button));
        assertEquals(0.3, fs("Balance/" + uid).getDouble("BTC"), 1e-6);
    }

    @Test
    public void aCommaLocaleWithdrawsFromAFractionalBalance() {
        // Locale.GERMANY writes decimals with a comma (300,5); the fractional balance must still
        // be read and lowered by 100 to 200.5.
        inLocale(Locale.GERMANY, () -> {
            tap(richUser("komma@example.com").findViewById(R.id.withdrawButton));
            FirebaseFirestore.getInstance().collection("Balance").document(uid).update("USDT", 300.5);
            WithdrawActivity withdraw = follow(WithdrawActivity.class);
            type(withdraw, R.id.withdrawAddress, "TUSERADDRESS");
            type(withdraw, R.id.withdrawAmount, "100");
            tap(withdraw.findViewById(R.id.withdraw_apply_button));
            assertEquals(Double.valueOf(200.5), fs("Balance/" + uid).getDouble("USDT"));
        });
    }

    @Test
    public void aClosedHistoryScreenTakesNoMoreRequests() {
        richUser("gone@example.com");
        // The history screen is built and allowed to load, then destroyed before a new entry is
        // written for the user.
        ActivityController<DepositWithdrawHistoryActivity> screen = Robolectric.buildActivity(DepositWithdrawHistoryActivity.class).setup();
        idle();
        RecyclerView list = screen.get().findViewById(R.id.RecyclerViewhistory);
        screen.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference().child("User_History_Withdraw_deposit/" + uid + "/a").setValue(
                new deposit_withdraw_modal("01-12-2026", "1", "75", "deposit", "USDT", uid, "tx", "a", "null"));
        idle();
        // The list, still held by reference, stays empty, so the destroyed screen no longer takes
        // database updates.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void historyListsRequestsNewestFirstInTheirStatusColours() {
        MainActivity main = richUser("history@example.com");
        tab(main, 3);
        tap(main.findViewById(R.id.historyProfile));
        DepositWithdrawHistoryActivity empty = follow(DepositWithdrawHistoryActivity.class);
        // With no requests yet, the empty-state text is visible.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.notransactionsText).getVisibility());

        // requests as the admin has decided them: success, rejected, still pending
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        db.getReference().child("User_History_Withdraw_deposit/" + uid + "/a").setValue(
                new deposit_withdraw_modal("01-12-2026", "1", "75", "deposit", "USDT", uid, "tx", "a", "null"));
        db.getReference().child("User_History_Withdraw_deposit/" + uid + "/b").setValue(
                new deposit_withdraw_modal("02-12-2026", "2", "60", "withdraw", "USDT", uid, "T", "b", "null"));
        db.getReference().child("User_History_Withdraw_deposit/" + uid + "/c").setValue(
                new deposit_withdraw_modal("03-12-2026", "0", "5", "withdraw", "PI", uid, "G", "c", "null"));
        tap(main.findViewById(R.id.historyProfile));
        DepositWithdrawHistoryActivity screen = follow(DepositWithdrawHistoryActivity.class);
        RecyclerView rows = rows(screen, R.id.RecyclerViewhistory);
        // Rows run in reverse of the write order c, b, a: status "0" reads Pending, "1" Success
        // and "2" Rejected; the deposit gets a plus sign, the rejected withdrawal a minus, and the
        // pending amount none.
        String[][] shown = {{"03-12-2026", "Pending", "5 PI"}, {"02-12-2026", "Rejected", "-60 USDT"}, {"01-12-2026", "Success", "+75 USDT"}};
        // Status colours in row order: orange for pending, negativeChange for rejected, greentext
        // for success.
        int[] colours = {R.color.orange, R.color.negativeChange, R.color.greentext};
        for (int i = 0; i < shown.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(shown[i][0], text(row, R.id.datee));
            assertEquals(shown[i][1], text(row, R.id.statuss));
            assertEquals(shown[i][2], text(row, R.id.investedAmountt));
            assertEquals(ContextCompat.getColor(app, colours[i]), ((TextView) row.findViewById(R.id.statuss)).getCurrentTextColor());
        }
        // Row 0 (withdrawal c) shows the withdraw icon and row 2 (deposit a) the deposit icon,
        // identified by the resource each drawable was created from.
        assertEquals(R.drawable.wallet_withdraw, shadowOf(((android.widget.ImageView) rows.getChildAt(0).findViewById(R.id.imageStatuss)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.wallet_deposit, shadowOf(((android.widget.ImageView) rows.getChildAt(2).findViewById(R.id.imageStatuss)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void secondHistoryAdapterBindsRequestsToTheHistoryRow() {
        Deposit_history_Adapter adapter = new Deposit_history_Adapter(List.of(
                new deposit_withdraw_modal("04-12-2026", "1", "0.5", "deposit", "BTC", "u", "tx", "k", "null")), app);
        // The adapter is driven directly, with a FrameLayout as the parent the row is inflated
        // into and view type 0.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder((Deposit_history_Adapter.matchViewAdapter) holder, 0);
        // This adapter shows a deposit amount without a plus sign, unlike the history screen's
        // rows, and colours Success #39b54a.
        assertEquals("0.5 BTC", text(holder.itemView, R.id.investedAmountt));
        assertEquals("Success", text(holder.itemView, R.id.statuss));
        assertEquals(Color.parseColor("#39b54a"), ((TextView) holder.itemView.findViewById(R.id.statuss)).getCurrentTextColor());
    }

    @Test
    public void adminNotificationPostsTitleBodyAndTokenToTheEndpoint() throws Exception {
        // Capacity one: the handler records the first request only.
        BlockingQueue<String[]> received = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system pick a free port, which is read back from the server's address to
        // build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fcm/send", exchange -> {
            received.add(new String[]{exchange.getRequestMethod(), exchange.getRequestHeaders().getFirst("Authorization"),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)});
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String endpoint = "http://127.0.0.1:" + server.getAddress().getPort() + "/fcm/send";
        Resources base = app.getResources();
        // Wraps the application so that only the fcm_send_url string resolves to the local server
        // and every other string comes from the app's resources; the sender therefore posts here.
        Context pointedHere = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.fcm_send_url ? endpoint : super.getString(id);
                    }
                };
            }
        };
        try {
            new FcmNotificationsSender("admin-device-token", "[Deposit]", "[Deposit] of 75 USDT", pointedHere, null).SendNotifications();
            // poll waits up to 10 s and returns null if nothing arrived, which then fails the test
            // at the first index.
            String[] request = received.poll(10, TimeUnit.SECONDS);
            assertEquals("POST", request[0]);
            // The sender authenticates with a header of the form key=<server key>.
            assertEquals("key=placeholder-server-key", request[1]);
            JSONObject message = new JSONObject(request[2]);
            assertEquals("admin-device-token", message.getString("to"));
            assertEquals("[Deposit]", message.getJSONObject("notification").getString("title"));
            assertEquals("[Deposit] of 75 USDT", message.getJSONObject("notification").getString("body"));
        } finally {
            // Stops the server even when an assertion fails, so its port and thread do not outlive
            // the test.
            server.stop(0);
        }
    }
}
