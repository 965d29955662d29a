/*
 * Creates an email/password account and seeds the new user's Firestore documents and Realtime
 * Database nodes, linking the user to a referring parent. The register button first queries the
 * promotion-code collection for the typed code. Its success listener then calls checkValidation1,
 * which calls registerUser and, once Auth has created the account, sendVerificationEmail. Only
 * after the verification mail is accepted are the user, balance, referral and stake records
 * written; then the session is signed out and the login screen opens. The fields promationCode,
 * parentUid, email and code carry state between these asynchronous callbacks, so later steps read
 * whatever earlier callbacks last stored.
 */
package com.example.userapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.userapp.Refer.PromationModal;
import com.example.userapp.Stake.StakeModal;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.StorageReference;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Regester_Activity extends AppCompatActivity {
    private EditText registerEmail, registerPassword, proCode;
    private TextView registerBtn, logingTxtbox, nextKYCBtn, parentKYCBtn, selfKYCBtn, getMoneybtn, stockmoneyBtn;
    private ConstraintLayout FinalModeCons, parentCons, selfCons, regesterCons;
    private FirebaseAuth auth;
    private FirebaseFirestore db;
    private FirebaseUser user;
    /**
     * Uid of the referring account, set either to the fixed default or from the id of the matching
     * code document, then read when the new user's records are written and when the parent's
     * counter is incremented.
     */
    private String parentUid;
    private StorageReference storagereference;
    /**
     * promationCode is stored as ParentPromationCode: the trimmed typed code if it matched a
     * document, otherwise the fixed default code.
     */
    private String email, password, promationCode;
    /**
     * reference is assigned in sendVerificationEmail just before bonus() uses it, so bonus must
     * not run before that assignment.
     */
    private DatabaseReference reference,referenceForPromation,reference1;
    public String userid;
    private final  int REQ = 1;
    private int DOBYear = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regester);

        // here we define all references with help of ids
        registerEmail = findViewById(R.id.registerEmail);
        registerPassword = findViewById(R.id.registerPassworde);
        proCode = findViewById(R.id.promationCodeRegister);
        logingTxtbox = findViewById(R.id.loginTxtbox);
        registerBtn = findViewById(R.id.registerBtn);
        auth = FirebaseAuth.getInstance();
        db = FirebaseFirestore.getInstance();
        user = auth.getCurrentUser();
        referenceForPromation = FirebaseDatabase.getInstance().getReference().child("promation");

        userid = getIntent().getStringExtra("userid");

        logingTxtbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Regester_Activity.this, Login_Activity.class));
                finish();
            }
        });

        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The lookup compares against the raw, untrimmed text. The account is created only
                // from inside this success listener, so a failed query creates nothing.
                db.collection("All_Promotion_Codes").document("All").collection("data")
                        .whereEqualTo("code",proCode.getText().toString())
                        .get()
                        .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                            @Override
                            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                                // the lookup has answered: the parent set below comes before the account's writes
                                checkValidation1();
                                List<DocumentSnapshot> snapshotList = queryDocumentSnapshots.getDocuments();

                                // No match (an empty or mistyped code) replaces the typed code
                                // that checkValidation1 just stored with the fixed default code
                                // and parent uid.
                                if(snapshotList.isEmpty()){
                                    promationCode = "OLT8CBJ3";
                                    parentUid = "mjqVJmG5OXalp2EslGeIzgQQytf1";
                                }else{

                                    // Code documents are keyed by their owner's uid (see the write
                                    // in sendVerificationEmail), so the document id is the parent
                                    // uid. If several documents match, the last one wins.
                                    for (DocumentSnapshot snapshot : snapshotList) {

                                        parentUid =  snapshot.getId();

                                    }
                                }
                            }

                        });

            }
        });
    }

    /**
     * Copies the form into the fields and stops at the first failing rule, marking only that
     * field. For example, an empty email marks the email box even when the password is also empty,
     * and no account is created.
     */
    private void checkValidation1() {
        email = registerEmail.getText().toString();
        password = registerPassword.getText().toString();
        promationCode = proCode.getText().toString().trim();

        if(promationCode.isEmpty()){
            promationCode = "OLT8CBJ3";
            parentUid = "mjqVJmG5OXalp2EslGeIzgQQytf1";

        }


        if (email.isEmpty()) {
            registerEmail.setError("Enter Email");
        } else if (password.isEmpty()) {
            registerPassword.setError("Set Password");
        } else if (password.length() < 6) {
            registerPassword.setError("Must be greater then 6 character");
        } else {
            registerUser();
        }
    }

    private void registerUser() {
        // The email and password are read from the text boxes rather than from the fields. Once
        // the account is created, Auth signs the new user in, and the getCurrentUser calls in
        // sendVerificationEmail depend on that session.
        auth.createUserWithEmailAndPassword(registerEmail.getText().toString(), registerPassword.getText().toString())
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        sendVerificationEmail();

                    } else {
                        // Registration failed
                        Toast.makeText(this, "Registration failed: " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * All seeding writes below happen only when the verification mail is sent successfully. If
     * sending fails, the Auth account exists but has no Firestore or database records.
     */
    private void sendVerificationEmail() {
        FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            user.sendEmailVerification()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {

                            Map<String,Object> rewardPromotion = new HashMap<>();
                            rewardPromotion.put("reward",0);
                            // Starts the referral reward counter for the new uid at 0.
                            db.collection("Promation_Rewards").document(auth.getCurrentUser().getUid()).set(rewardPromotion);

                            // Fills the code field with this user's own 8-character referral code;
                            // the field is also what the user and code documents store.
                            code = promationCodegenrate();


                           try {
                               // This listener runs asynchronously, after the map below has
                               // already read parentUid. The catch covers only exceptions thrown
                               // while the query is built, not a failed fetch.
                               db.collection("All_Promotion_Codes").document("All").collection("data")
                                       .whereEqualTo("code",proCode.getText().toString().trim())
                                       .get()
                                       .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                                           @Override
                                           public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                                               List<DocumentSnapshot> snapshotList = queryDocumentSnapshots.getDocuments();
                                               for (DocumentSnapshot snapshot : snapshotList) {
                                                   parentUid =  snapshot.getId();

                                               }
                                           }

                                       });
                           }catch (Exception ex){
                               promationCode = "OLT8CBJ3";
                               parentUid = "mjqVJmG5OXalp2EslGeIzgQQytf1";
                           }




                            // The user document links the user's own code to the parent's code and
                            // uid, with the reward and referral counters starting at 0.
                            Map<String ,Object>  user1 =new HashMap<>();
                            user1.put("Email",registerEmail.getText().toString());
                            user1.put("PromationCode",code);
                            user1.put("ParentPromationCode",promationCode);
                            user1.put("ParentUid",parentUid);
                            user1.put("reward",0);
                            user1.put("promationPeople",0);

                            db.collection("user").document(auth.getCurrentUser().getUid()).set(user1);

                            // Increments the parent's referral count atomically. Firestore update
                            // requires the parent's user document to already exist.
                            db.collection("user").document(parentUid).update("promationPeople", FieldValue.increment(1L));

                            PromationModal promationModal = new PromationModal("name",email,auth.getUid(),0f);

                            // Records the new user under promation/<parentUid>/<newUid> in the
                            // Realtime Database, with the literal name "name" and a 0 amount.
                            referenceForPromation.child(parentUid).child(auth.getCurrentUser().getUid()).setValue(promationModal);

                            Map<String , Object> codeRef = new HashMap<>();
                            codeRef.put("code",code);
                            // Publishes the new code under the user's uid, which is the document
                            // that later registrations look up to find this user as their parent.
                            db.collection("All_Promotion_Codes").document("All").collection("data")
                                    .document(auth.getCurrentUser().getUid()).set(codeRef);

                            // Opening balance: a total and investment of 1, matching the amount
                            // "1" of the welcome stake that bonus() writes, with yield and coin
                            // balances at 0.
                            Map<String,Object> amout = new HashMap<>();
                            amout.put("Total_amount",1);
                            amout.put("Total_Yield",0);
                            amout.put("Total_Investment",1);
                            amout.put("BTC",0);
                            amout.put("USDT",0);
                            amout.put("PI",0);

                            db.collection("Balance").document(auth.getCurrentUser().getUid()).set(amout);
                            // Points at Stake/<uid>; bonus() writes its entries under this node.
                            reference = FirebaseDatabase.getInstance().getReference().child("Stake").child(auth.getUid());
                            bonus();

                            // Signs out after the writes are issued, so the login screen starts
                            // with no session.
                            auth.signOut();

                            Intent intent = new Intent(this,Login_Activity.class);
                            startActivity(intent);

                            Toast.makeText(this, "Verification email sent. Check your email.", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(this, "Failed to send verification email.", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
    /**
     * Writes the welcome stake under Stake/<uid>. The child key and the stored id are built from
     * today's date in dd-MM-yyyy, followed by hh:mm, seconds and the AM/PM marker, all
     * concatenated without separators.
     */
    private void bonus() {
        Calendar calendarForDate = Calendar.getInstance();
        SimpleDateFormat currentDateForm = new SimpleDateFormat("hh:mm");
        SimpleDateFormat currentSecondForm = new SimpleDateFormat("ss");
        SimpleDateFormat currentDateForm1 = new SimpleDateFormat("dd");
        SimpleDateFormat currentDateForm2 = new SimpleDateFormat("MMM");
        Calendar c = Calendar.getInstance();
        final Format f = new SimpleDateFormat("a");
        String strMarker = f.format(new Date());
        String saveCurrentDate = currentDateForm.format(calendarForDate.getTime());
        String secondDate = currentSecondForm.format(calendarForDate.getTime());
        String saveCurrentDate1 = currentDateForm1.format(calendarForDate.getTime());
        String saveCurrentDate2 = currentDateForm2.format(calendarForDate.getTime());

        Calendar calForDate = Calendar.getInstance();
        int currentYear = calForDate.get(Calendar.YEAR);



        String saveCurrentDate8 = currentDateForm.format(calendarForDate.getTime());
        String secondDate1 = currentSecondForm.format(calendarForDate.getTime());
        String saveCurrentDate3 = currentDateForm1.format(calendarForDate.getTime());
        String saveCurrentDate4 = currentDateForm2.format(calendarForDate.getTime());

        Calendar calForDate2 = Calendar.getInstance();
        int currentYear1 = calForDate.get(Calendar.YEAR);

        Calendar c1 = Calendar.getInstance();
        SimpleDateFormat df1 = new SimpleDateFormat("dd-MM-yyyy");
        String datetoday = df1.format(c1.getTime());

        // stake runs for 15 days from today
        c1.add(Calendar.DATE,15);
        // Calendar.add rolls over months and years, so a stake started on the 20th of a 30-day
        // month ends on the 5th of the next month.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String dateEnd = df.format(c1.getTime());

        // Arguments in order: start date, end date, amount "1", duration "15", "0", the id string,
        // the user's uid and the parent uid.
        StakeModal stakeModal = new StakeModal(datetoday,dateEnd,"1",String.valueOf(15),"0",datetoday+saveCurrentDate8+secondDate1+strMarker,auth.getCurrentUser().getUid(),parentUid);
        reference.child(datetoday + saveCurrentDate + secondDate + strMarker).setValue(stakeModal);
        StakeModal stakeModal2 = new StakeModal(datetoday,dateEnd,"1",String.valueOf(15),"0",datetoday+saveCurrentDate8+secondDate1+strMarker,auth.getCurrentUser().getUid(),parentUid);
        reference.child(datetoday + saveCurrentDate8 + secondDate1 + strMarker).setValue(stakeModal2);
    }


    /**
     * The 36 letters and digits that codes are drawn from. Each generator call reorders this array
     * in place, so its order persists between calls.
     */
    char[] chars = new char[] {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J',
            'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
            'U', 'V', 'W', 'X', 'Y', 'Z', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', '0'
    };

    /**
     * The generator appends to this field rather than to a local variable, so it holds 8
     * characters after the first call and 16 after a second.
     */
    private String code = "";

    // Builds an 8-character code by partially shuffling chars and appending each picked character
    private String promationCodegenrate() {


        Random rnd = new Random();

        int charslen = chars.length;
        int passLen = 8;
        int randomindex;
        for(int i =0;i<passLen;i++){
            // nextInt(36 - i - 1) picks an offset from 0 to 34 - i, so step i swaps one of
            // chars[i..34] into slot i. For example, at i = 0, an offset of 3 moves 'D' to the
            // front and appends it. Characters already placed are never picked again, so one call
            // yields 8 distinct characters.
            randomindex = rnd.nextInt(charslen - i -1);
            char a = chars[i+randomindex];
            chars[i+randomindex] = chars[i];
            chars[i] = a;
            code = code + a ;
        }

        return code;
    }
}
