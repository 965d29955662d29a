/*
 * Collects a withdrawal request for USDT, BTC or PI, checks it against a minimum and the balance
 * loaded when the screen opens, then records the request and debits the Firestore balance.
 * onCreate starts four independent async reads: the FCM token, the minimum, the balances and the
 * admin token. Each fills a field that the confirm click reads later, and until it arrives that
 * field holds its earlier value or null. On confirm, checkCondation (with availableBalance) gates
 * everything. One modal is written under one key to both a shared request node and a per-user
 * node, the matching Balance fields are decremented, and the admin is notified if its token came
 * in. After 1.5 seconds the screen moves to MainActivity.
 */
package com.example.userapp.Deopsit_Withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.userapp.Data;
import com.example.userapp.FcmNotificationsSender;
import com.example.userapp.MainActivity;
import com.example.userapp.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WithdrawActivity extends AppCompatActivity {
    private RadioGroup radioGroup;
    private TextView avalibleAssete;
    private ImageView history;
    /**
     * Starts as USDT to match the USDT balance shown once loading finishes, and only the radio
     * listener changes it. It selects the balance that is checked, the field that is decremented
     * and the coin stored in the modal.
     */
    private String coin="USDT";
    /**
     * These are display strings that stay null until the Balance document arrives;
     * availableBalance parses them back, treating null or unparsable text as 0.
     */
    private String pi,btc,usdt;
    private TextView network;
    private EditText withdraw_amount;
    private FirebaseUser user;
    private FirebaseFirestore db;private  FirebaseAuth auth;
    /**
     * Token stays null until the FCM task completes and becomes the literal string "null" if it
     * fails. TokenAdmin stays null until the AdminToken document is read, and while it is null no
     * notification is sent.
     */
    private String Token,TokenAdmin;
    private FirebaseFirestore database;
    private EditText withdrawAddress;
    private TextView Mintext;
    /**
     * This is a boxed Long, so it can be null when the memx document lacks a "min" field; the USDT
     * check in checkCondation then throws NullPointerException, which is caught there.
     */
    private Long min;
    private DatabaseReference reference,reference2;
    private Button withdrawConform;
    private TextView address,feesWithdraw;
    private TextView text_deposit_address;
    /**
     * Created with the activity on the main thread, so the delayed navigation in the confirm click
     * runs on the UI thread.
     */
    private Handler handler=new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        network=findViewById(R.id.deposit_network);
        Mintext=findViewById(R.id.minCond);
        avalibleAssete=findViewById(R.id.avilableAssets);
        withdrawConform=findViewById(R.id.withdraw_apply_button);
        withdrawAddress=findViewById(R.id.withdrawAddress);
        withdraw_amount=findViewById(R.id.withdrawAmount);
        history=findViewById(R.id.history_imageWithdraw);
        feesWithdraw=findViewById(R.id.feesWithdraw);
        auth=FirebaseAuth.getInstance();
        database=FirebaseFirestore.getInstance();
        user=auth.getCurrentUser();
        db=FirebaseFirestore.getInstance();
        reference= FirebaseDatabase.getInstance().getReference().child("Withdraw_deposit").child("withdraw_request");
        // Per-user copy of every request, keyed by the signed-in uid; each request is written here
        // under the same key as in the shared node above.
        reference2= FirebaseDatabase.getInstance().getReference().child("User_History_Withdraw_deposit").child(auth.getUid());
        feesWithdraw.setText("Fees "+((Data)getApplicationContext()).getWithdrawFees() +"%");
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure the token becomes the string "null" rather than staying null,
                        // so the modal carries a non-null value once this callback has run.
                        if (!task.isSuccessful()) { Token ="null";return; }
                        // Get new FCM registration token
                        Token = task.getResult();
                    }
                });
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WithdrawActivity.this, DepositWithdrawHistoryActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Task listeners run on the main thread, so this callback cannot fire before onCreate
        // returns. The fallback minimum assigned below is therefore what shows first, and this
        // value replaces it when it arrives.
        db.collection("Address").document("memx").get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                try{
                    // getLong returns null when the field is absent, and String.valueOf then
                    // prints "null" in the label.
                    min=documentSnapshot.getLong("min");

                Mintext.setText("Minimum withdraw is "+ String.valueOf(min) +" USDT");
                }catch (Exception e){
                    Toast.makeText(WithdrawActivity.this, "Reload the page.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Fallback minimum from the application object, shown until the memx document replaces it.
        min=((Data)getApplicationContext()).getMinDepositWithdraw();
        network.setText(((Data)getApplicationContext()).getNetwork());
        Mintext.setText("Minimum withdraw is "+ min +" USDT");
        db.collection("Balance").document(auth.getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot){
                try{
                    // BTC is kept unformatted, so full precision survives, for example
                    // "1.2345E-4". A missing field gives the text "null", which availableBalance
                    // reads as 0.
                    btc =String.valueOf(documentSnapshot.getDouble("BTC"));
                    // with a point in every locale, as availableBalance reads them back
                    usdt=String.valueOf(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(documentSnapshot.getDouble("USDT") ));
                    // "##.##" rounds to at most two decimals, so a stored 3.456 becomes "3.46" and
                    // 7.5 stays "7.5"; this rounded text is what availableBalance compares
                    // against. A missing field makes format throw, which the catch turns into the
                    // toast, and usdt may already be set by then.
                    pi=String.valueOf( new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(documentSnapshot.getDouble("PI") ));
                    avalibleAssete.setText(usdt+" USDT");
                }catch (Exception e){
                    Toast.makeText(WithdrawActivity.this, "Please Reload the page", Toast.LENGTH_SHORT).show();
                }

            }
        });

        db.collection("AdminToken").document("Token").get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                try {
                    TokenAdmin = documentSnapshot.getString("AdminToken");
                }catch (Exception e){
                    Toast.makeText(WithdrawActivity.this, "Please Reload the page", Toast.LENGTH_SHORT).show();
                }
            }
        });
        radioGroup=findViewById(R.id.withdraw_radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the coin, the network label and the matching balance text. USDT
                // resets the label to "TRC20" rather than the network value shown from Data at
                // start.
                switch (checkedId){
                    case R.id.USDT_radio_button:
                        avalibleAssete.setText(usdt+" USDT");
                        coin="USDT";
                        network.setText("TRC20");
                        Toast.makeText(WithdrawActivity.this, "USDT", Toast.LENGTH_SHORT).show();

                        break;
                    case R.id.BTC_radio_button:
                        coin="BTC";
                        Toast.makeText(WithdrawActivity.this, "BTC", Toast.LENGTH_SHORT).show();
                        network.setText("BEP20");
                        avalibleAssete.setText(btc +" BTC");
                        break;
                    case R.id.PI_radio_button:
                        avalibleAssete.setText(pi+" PI");

                        coin="PI";
                        network.setText("PI Mainnet");
                        Toast.makeText(WithdrawActivity.this, "PI", Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });

        withdrawConform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkCondation())
                {
                    Calendar calendar = Calendar.getInstance();

                    // "hh" is a 12-hour clock, so the AM/PM marker from "a" is appended to the key
                    // below to keep morning and evening requests apart.
                    SimpleDateFormat mdformat = new SimpleDateFormat("hh:mm");
                    SimpleDateFormat mds= new SimpleDateFormat("ss");
                    SimpleDateFormat mddate = new SimpleDateFormat("dd");
                    SimpleDateFormat mdmonth_date = new SimpleDateFormat("MMM");
                    Calendar cal = Calendar.getInstance();
                    Format f=new SimpleDateFormat("a");
                    String strMarker=f.format(new Date());
                    String time = mdformat.format(calendar.getTime());
                    String s = mds.format(calendar.getTime());
                    String date = mddate.format(calendar.getTime());
                    String month_date=mdmonth_date.format(calendar.getTime());

                    Calendar calforyear = Calendar.getInstance();
                    int year = calforyear.get(Calendar.YEAR);
                    Calendar c=Calendar.getInstance();
                    SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
                    String datetoday=sdf.format(c.getTime());
                    // the uid keeps two users' requests of one second apart in the shared node
                    deposit_withdraw_modal modal=new deposit_withdraw_modal(datetoday,"0",withdraw_amount.getText().toString(),"withdraw",coin,auth.getCurrentUser().getUid(),withdrawAddress.getText().toString(),datetoday+time+s+strMarker+auth.getUid(),Token);
                    // The key concatenates dd-MM-yyyy, hh:mm, ss, the AM/PM marker and the uid
                    // with no separators, so it has one-second resolution per user. Writing the
                    // same modal under the same key to both nodes keeps the shared copy and the
                    // user's copy matched.
                    reference.child(datetoday+time+s+strMarker+auth.getUid()).setValue(modal);
                    reference2.child(datetoday+time+s+strMarker+auth.getUid()).setValue(modal);
                    if (coin.equals("USDT")){
                        // The amount is subtracted via an atomic Firestore increment. USDT also
                        // lowers Total_amount, while BTC and PI change only their own field.
                        db.collection("Balance").document(FirebaseAuth.getInstance().getUid())
                                .update("USDT", FieldValue.increment(-Float.valueOf(withdraw_amount.getText().toString())));
                        db.collection("Balance").document(FirebaseAuth.getInstance().getUid())
                                .update("Total_amount", FieldValue.increment(-Float.valueOf(withdraw_amount.getText().toString())));

                    }
                    else if(coin.equals("BTC")){
                        db.collection("Balance").document(FirebaseAuth.getInstance().getUid())
                                .update("BTC", FieldValue.increment(-Float.valueOf(withdraw_amount.getText().toString())));
                    }
                    else if(coin.equals("PI")){
                        db.collection("Balance").document(FirebaseAuth.getInstance().getUid())
                                .update("PI", FieldValue.increment(-Float.valueOf(withdraw_amount.getText().toString())));
                    }
                    Toast.makeText(WithdrawActivity.this, "withdraw request submited", Toast.LENGTH_SHORT).show();
                    if(TokenAdmin != null) {
                        FcmNotificationsSender fcmNotificationsSender = new FcmNotificationsSender(TokenAdmin, "[Withdraw]", "Withdraw request for " + withdraw_amount.getText().toString()+" "+coin, getApplicationContext(), WithdrawActivity.this);
                        fcmNotificationsSender.SendNotifications();
                    }
                    // Hiding the button blocks a second submission during the 1.5-second wait
                    // before leaving the screen.
                    withdrawConform.setVisibility(View.GONE);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(WithdrawActivity.this,MainActivity.class));
                            finish();
                        }
                    },1500);
                }
            }
        });

    }
    /**
     * Checks run in order (address, empty amount, positive finite amount, USDT minimum, balance),
     * and the first failure sets an error or toast and returns false. The minimum applies only to
     * USDT. A parse failure or a null minimum falls to the catch, so the click never throws from
     * here.
     */
    private boolean checkCondation(){
        try {
            if (  withdrawAddress.getText().toString().isEmpty()){
                withdrawAddress.setError("Enter Address");
                return false;
            }
            else if (withdraw_amount.getText().toString().isEmpty()){
                withdraw_amount.setError("Enter Amount");
                return false;
            }
            else if (!(Float.valueOf(withdraw_amount.getText().toString()) > 0) || Float.isInfinite(Float.valueOf(withdraw_amount.getText().toString()))){
                withdraw_amount.setError("Enter Amount");
                return false;
            }
            else if (coin.equals("USDT") && Float.valueOf(withdraw_amount.getText().toString())<min){
                withdraw_amount.setError("Must be greater "+min+ " USDT");
                return false;
            }
            else if( Float.valueOf(withdraw_amount.getText().toString())> availableBalance()  ){
                Toast.makeText(this, "Low balance", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // an amount that is no number, or a minimum that has not come
            withdraw_amount.setError("Enter Amount");
            return false;
        }

        return  true;
    }

    /**
     * Picks the balance string for the current coin, with any coin other than BTC or PI falling
     * back to usdt. It returns 0 when that string is null or is not a number, for example the
     * "null" text from a missing BTC field.
     */
    private float availableBalance(){
        String balance = coin.equals("BTC") ? btc : coin.equals("PI") ? pi : usdt;
        try {
            return Float.valueOf(balance);
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

}
