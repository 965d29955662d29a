/*
 * Lets the user report a crypto deposit. It shows a receiving address, network and minimum for the
 * chosen coin, then records the amount and transaction id as a pending request and alerts the
 * admin device. onCreate starts three asynchronous reads: this device's messaging token, the admin
 * token and the Address/memx document. It fills the screen first from the Data application object;
 * the Firestore callbacks run later and overwrite the cached usdt, btc, pi and min fields. The
 * radio group picks the coin, and the confirm button validates through checkCondation before
 * writing one model under the same key to a shared node and to the user's history node.
 */
package com.example.userapp.Deopsit_Withdraw;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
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
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DepositActivity extends AppCompatActivity {
    private TextView address,MinDepositText , network;
    private Button depostitConform;
    private FirebaseAuth auth;
    private FirebaseFirestore database;
    private FirebaseUser user;
    private FirebaseFirestore db;
    private EditText TxidID, amount;
    private ImageView copy, history;
    /**
     * Token and TokenAdmin are filled by callbacks and stay null until they arrive; usdt, btc and
     * pi hold the addresses the radio buttons put on screen.
     */
    private String Token ,TokenAdmin,  usdt, addressstring, pi , btc;
    private Long min;
    /**
     * Starts as USDT, so a request sent without touching the radio group is a USDT deposit and
     * gets the minimum check.
     */
    private String coin = "USDT";
    private String[] spinneritem = {" USDT", " SLK"};
    private DatabaseReference reference,reference2;
    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);


        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // A failed token fetch stores the text "null" rather than null, and that
                        // text then goes into the deposit model.
                        if (!task.isSuccessful()) {
                            Token = "null";
                            return;
                        }
                        Token = task.getResult();
                    }
                });

        MinDepositText = findViewById(R.id.textView20);
        copy = findViewById(R.id.copy_textView);
        history = findViewById(R.id.history_imageView);
        address = findViewById(R.id.deposit_address);
        TxidID = findViewById(R.id.txidID);
        amount = findViewById(R.id.depositAmount);
        network = findViewById(R.id.deposit_network);
        TxidID.setTextIsSelectable(true);
        depostitConform = findViewById(R.id.deposit_apply_button);
        auth = FirebaseAuth.getInstance();
        database = FirebaseFirestore.getInstance();
        user = auth.getCurrentUser();
        db = FirebaseFirestore.getInstance();
        reference = FirebaseDatabase.getInstance().getReference().child("Withdraw_deposit").child("Deposit");
        // Keyed by auth.getUid(), so the activity needs a signed-in user;
        // DepositWithdrawHistoryActivity listens on this same node.
        reference2 = FirebaseDatabase.getInstance().getReference().child("User_History_Withdraw_deposit").child(auth.getUid());

        //get the admin device token
        try {
            db.collection("AdminToken").document("Token").get()
                    .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                        @Override
                        public void onSuccess(DocumentSnapshot documentSnapshot) {
                            try {
                                // The admin notification below is sent only when this has a value,
                                // so a deposit made before this read finishes, or after it fails,
                                // raises no alert.
                                TokenAdmin = documentSnapshot.getString("AdminToken");

                            } catch (Exception e) {
                                Toast.makeText(DepositActivity.this, "Please Reload the page", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (Exception e) {
        }


        db.collection("Address").document("memx").get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                try {
                    // String.valueOf turns a missing field into the text "null", which a radio
                    // button would then show as the address.
                    usdt = String.valueOf(documentSnapshot.getString("usdt"));
                    btc = String.valueOf(documentSnapshot.getString("btc"));
                    pi = String.valueOf(documentSnapshot.getString("pi"));
                    // getLong gives null when the field is absent; checkCondation then hits a
                    // NullPointerException on the USDT check and refuses the request.
                    min = documentSnapshot.getLong("min");
                    MinDepositText.setText("Minimum deposit is " + String.valueOf(min) + " USDT");

                } catch (Exception e) {
                    Toast.makeText(DepositActivity.this, "Reload the page.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //get DepositAddress
        usdt = ((Data) this.getApplicationContext()).getUsdtDepositAddress();
        // These Data values fill the screen while onCreate runs. The Firestore callback above can
        // only run after onCreate returns on the main thread. It then replaces usdt, min and the
        // minimum text, but not the address shown, which changes only when a radio button is
        // picked.
        if (usdt != null) {
            address.setText(usdt.trim());
        }

        //get min deposit amount
        min = ((Data) this.getApplicationContext()).getMinDepositWithdraw();
        //get network
        network.setText(((Data) this.getApplicationContext()).getNetwork());
        //set text min deposit
        MinDepositText.setText("Minimum deposit is " + min + " USDT");

        radioGroup = findViewById(R.id.deposit_radio_group);
        // Each choice sets the coin, its network label and the address from the fields the memx
        // read filled; before that read returns, the BTC and PI addresses are still null, so those
        // choices show empty text.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.USDT_radio_button:
                        coin = "USDT";
                        network.setText("TRC20");
                        Toast.makeText(DepositActivity.this, "USDt", Toast.LENGTH_SHORT).show();
                        address.setText(usdt);
                        break;
                    case R.id.BTC_radio_button:
                        network.setText("BEP20");
                        coin = "BTC";
                        Toast.makeText(DepositActivity.this, "BTC", Toast.LENGTH_SHORT).show();
                        address.setText(btc);
                        break;
                    case R.id.PI_radio_button:
                        coin = "PI";
                        network.setText("PI Mainnet");
                        address.setText(pi);
                        Toast.makeText(DepositActivity.this, "PI", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });


        depostitConform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any false result from checkCondation, including one caused by the amount, also
                // puts the txid error on the TxidID field.
                if (checkCondation()) {
                    if (amount.getText().toString().isEmpty()) {
                        amount.setError("Enter Amount");
                    } else {
                        Calendar Ccalendar = Calendar.getInstance();
                        SimpleDateFormat Chour = new SimpleDateFormat("hh:mm");
                        SimpleDateFormat Csecond = new SimpleDateFormat("ss");
                        SimpleDateFormat Cdate = new SimpleDateFormat("dd");
                        SimpleDateFormat Cmonth_date = new SimpleDateFormat("MMM");
                        int Cyear = Calendar.getInstance().get(Calendar.YEAR);

                        Format f = new SimpleDateFormat("a");
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat dfmsdate = new SimpleDateFormat("dd-MM-yyyy");
                        String formattedDatemsdate = dfmsdate.format(c.getTime());
                        // Key parts: the 'a' pattern gives the AM/PM marker and 'hh' is the
                        // 12-hour clock, so at 15:07:42 the time part reads 03:0742PM. It is
                        // placed after the dd-MM-yyyy date and before the uid.
                        String strMarker = f.format(new Date()); // AM/PM marker


                        String Ctime = Chour.format(Ccalendar.getTime());
                        String Ctime2 = Csecond.format(Ccalendar.getTime());
                        String Cday = Cdate.format(Ccalendar.getTime());
                        String Cmonth = Cmonth_date.format(Ccalendar.getTime());
                        // the uid keeps two users' requests of one second apart in the shared node
                        deposit_withdraw_modal model = new deposit_withdraw_modal(formattedDatemsdate, "0",
                                amount.getText().toString(), "deposit", coin, auth.getCurrentUser().getUid(), TxidID.getText().toString(), formattedDatemsdate + Ctime + Ctime2 + strMarker + auth.getUid(), Token);
                        // The same key and model go to the shared Deposit node and to the user's
                        // history node, so both copies of a request share one key; status '0' is
                        // what the history rows show as pending.
                        reference.child(formattedDatemsdate + Ctime + Ctime2 + strMarker + auth.getUid()).setValue(model);
                        reference2.child(formattedDatemsdate + Ctime + Ctime2 + strMarker + auth.getUid()).setValue(model);
                        // Both writes and the notification are started without waiting for their
                        // results.
                        Toast.makeText(DepositActivity.this, "deposit request submited", Toast.LENGTH_SHORT).show();
                        if (TokenAdmin != null) {
                            FcmNotificationsSender notificationsSender = new FcmNotificationsSender(TokenAdmin, "[Deposit]",
                                    "[Deposit] of "+amount.getText().toString() +" " + coin, getApplicationContext(), DepositActivity.this);
                            notificationsSender.SendNotifications();
                        }
                        // Hiding the button stops a second tap from writing a second request
                        // before finish takes effect.
                        depostitConform.setVisibility(View.GONE);
                        startActivity(new Intent(DepositActivity.this, MainActivity.class));
                        finish();
                    }

                } else {
                    TxidID.setError("Enter a correct Txid");
                }
            }
        });

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DepositActivity.this, DepositWithdrawHistoryActivity.class);
                startActivity(intent);
                finish();
            }
        });

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever address is on screen, so it follows the last radio choice.
                addressstring = address.getText().toString();
                ClipData myClip = ClipData.newPlainText("text", addressstring);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(DepositActivity.this, "Copied.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns true only when an amount is given, the amount meets min for USDT and a txid is
     * present. It sets the amount error itself but leaves the txid error to the caller.
     */
    private boolean checkCondation() {
        try {
            if (amount.getText().toString().isEmpty()) {
                amount.setError("Enter Amount");
                return false;
            } else if (coin.equals("USDT") && Float.valueOf(amount.getText().toString()) < min) {
                amount.setError("grater or equal " + min + " USDT");
                return false;
            } else if (TxidID.getText().toString().isEmpty()) {
                return false;
            } else {
                return true;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // an amount that is no number, or a minimum that has not come
            amount.setError("Enter Amount");
            return false;
        }
    }

}
