/*
 * Shows the user's USDT balance and staking terms, and turns an amount typed on screen into a
 * stake. onCreateView wires the views, fills defaults from the Data application object and starts
 * three Firestore reads: the user document for ParentUid, the Balance document and
 * Address/Staking_status. Their callbacks arrive later and overwrite the balance text, min, status
 * and availability. The apply button runs checkCondation, which checks the entry against min and
 * the shown balance. It then writes a StakeModal and matching Firestore records under one
 * time-based key, moves balances with server-side increments and reattaches the fragment so
 * onCreateView reloads everything.
 */
package com.example.userapp.Stake;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.userapp.Data;
import com.example.userapp.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StakeFragment extends Fragment {

    private ImageView aboutStack;
    private TextView currencySemble, textUsdtSlk;
    private EditText stake_usdt;
    private TextView avilable_usdt_amount, text101, intrastRate;
    private TextView textDailyIntrest;
    private TextView displayInteger;
    private Button stake_apply;
    private Button stackLock;
    private LinearLayout customDays;
    private DatabaseReference reference;
    /**
     * Time-based key built in checkCondation; the same key names the Realtime Database node and
     * the Firestore Stacks document for one stake.
     */
    private String pathRef;
    private FirebaseAuth auth;
    private FirebaseUser user;
    private FirebaseFirestore database;

    private FirebaseFirestore db;
    /**
     * Filled by the user-document callback; it stays null until that callback has run, and
     * checkCondation copies whatever it holds at click time into the StakeModal.
     */
    private String parentUid;
    private String Condition;

    /**
     * Display texts for the currency spinner; index 0 is USDT and index 1 is SLK, and
     * onItemSelected branches on these positions.
     */
    private String[] spinneritem = {" USDT",
            " SLK"};

    public StakeFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_stake, container, false);


        auth = FirebaseAuth.getInstance();
        database = FirebaseFirestore.getInstance();
        user = auth.getCurrentUser();
        db = FirebaseFirestore.getInstance();


        // Stakes are grouped under Stake/<uid>, so a signed-in user is required before this view
        // is built.
        reference = FirebaseDatabase.getInstance().getReference().child("Stake").child(auth.getUid());


        avilable_usdt_amount = v.findViewById(R.id.avalible_usdt_amount_stake);


        stake_usdt = v.findViewById(R.id.stake_usdt_amount);
        text101 = v.findViewById(R.id.text101);
        textDailyIntrest = v.findViewById(R.id.textDailyIntrest);
        aboutStack = v.findViewById(R.id.aboutStackStack);
        stake_apply = v.findViewById(R.id.stake_apply_button);
        textUsdtSlk = v.findViewById(R.id.textForUsdtAndSlkStake);

        intrastRate = v.findViewById(R.id.TextLastname);
        currencySemble = v.findViewById(R.id.textView);
        stackLock = v.findViewById(R.id.stackLock);


        // Terms text read once here and shown later by the about dialog.
        Condition = ((Data) requireContext().getApplicationContext()).getStackTerm();


        db.collection("user")
                .document(FirebaseAuth.getInstance().getUid()).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        try {
                            parentUid = documentSnapshot.getString("ParentUid");
                        } catch (Exception e) {

                        }
                    }
                });
        aboutStack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.about_condition_dialog);
                dialog.show();

                Button ok = dialog.findViewById(R.id.okBtnShareCondition);
                TextView conditionText = dialog.findViewById(R.id.textShareCondition);
                conditionText.setText(Condition);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });


        db.collection("Balance")
                .document(FirebaseAuth.getInstance().getUid())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        try {
                            // with a point in every locale, as checkCondation reads it back
                            DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                            // A missing USDT field gives null, which DecimalFormat cannot format,
                            // so the catch shows "00"; checkCondation then parses that as 0.
                            avilable_usdt_amount.setText(String.valueOf(df.format(documentSnapshot.getDouble("USDT"))));
                            userHasAmount = Float.valueOf(String.valueOf(documentSnapshot.getDouble("USDT")));
                        } catch (Exception e) {
                            avilable_usdt_amount.setText("00");
                        }
                    }
                });


        // Server-side switch for staking; its values arrive after onCreateView returns and replace
        // the Data defaults set below.
        db.collection("Address").document("Staking_status")
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        try {
                            isAviable = Boolean.TRUE.equals(documentSnapshot.getBoolean("isAvailable"));
                            status = documentSnapshot.getString("status");
                            min = documentSnapshot.getLong("min");
                            stake_usdt.setHint("minimum " + String.valueOf(min) + " USDT");
                            // When staking is closed the lock button takes the apply button's
                            // place, so checkCondation cannot be reached from the screen and the
                            // lock dialog shows status instead.
                            if (!isAviable) {
                                stackLock.setVisibility(View.VISIBLE);
                                stake_apply.setVisibility(View.INVISIBLE);


                            } else {
                                stackLock.setVisibility(View.INVISIBLE);
                                stake_apply.setVisibility(View.VISIBLE);

                            }
                        } catch (Exception e) {

                        }
                    }
                });
        // Defaults from the application object, used until the Staking_status callback overwrites
        // min, isAviable and status.
        min = ((Data) requireContext().getApplicationContext()).getMin();
        isAviable = ((Data) requireContext().getApplicationContext()).getAvailable();
        status = ((Data) requireContext().getApplicationContext()).getStatus();


        intrastRate.setText(((Data) requireContext().getApplicationContext()).getIntrestRate() + "%");
        textDailyIntrest.setText("   - Daily interest rate: " + ((Data) requireContext().getApplicationContext()).getIntrestRate() + "%");
        stake_usdt.setHint("minimum " + min + " USDT");
        text101.setText("1. Minimum staking amount: " + min + " USDT");


        stackLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.staking_lock_status);
                dialog.show();
                Button close = dialog.findViewById(R.id.closeLock);

                TextView textStau = dialog.findViewById(R.id.textStatus);
                textStau.setText(status);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });


            }
        });


        Spinner spin = v.findViewById(R.id.spinnerStake);
        // Adapter holding the currency choices
        ArrayAdapter<String> aa = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, spinneritem);
        aa.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spin.setAdapter(aa);


        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String selectedText = adapterView.getItemAtPosition(i).toString();
                // Toast pairs the item text with its index, e.g. " USDT 0".
                Toast.makeText(getContext(),  selectedText + " " + String.valueOf(i), Toast.LENGTH_SHORT).show();
                // Only index 0 changes the icon and labels; picking SLK leaves the views as they
                // were.
                if (i == 1) {

                } else if (i == 0) {
                    stake_usdt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.usdt_logo, 0, 0, 0);
                    textUsdtSlk.setText("Get USDT as intrest with stack USDT ");
                    currencySemble.setText("USDT ");

                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        stake_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCondation();

            }
        });


        return v;
    }


    /**
     * The defaults below apply only until onCreateView copies the Data values over them.
     */
    private Float userHasAmount;
    private String status = "";
    /**
     * Nothing in this class changes days, so every stake is written with 0 days and an end date
     * equal to its start date.
     */
    private int days = 0;
    private Long min = 100L;
    private boolean isAviable = true;

    /**
     * Validates the typed amount and, if it passes, records the stake in both databases and moves
     * the funds; each failed check only shows an error and writes nothing.
     */
    private void checkCondation() {
        try {
            // Rejects text that is not a number, including an empty field, before the comparisons
            // below parse it again.
            Float.valueOf(stake_usdt.getText().toString());
        } catch (NumberFormatException e) {
            stake_usdt.setError("Enter Amount");
            return;
        }

         if (stake_usdt.getText().toString().isEmpty()) {
            stake_usdt.setError("Enter Amount");
        } else if (Float.valueOf(stake_usdt.getText().toString()) < min) {
            stake_usdt.setError(" minimum amount " + min + " USDT");

        } else if (Float.valueOf(avilable_usdt_amount.getText().toString())

                < Float.valueOf(stake_usdt.getText().toString())) {
            Toast.makeText(getContext(), "No sufficent USDT for staking", Toast.LENGTH_SHORT).show();
        } else {

            Calendar calendar0 = Calendar.getInstance();

            // hh is the 12-hour clock, so the AM/PM marker from f is what tells morning and
            // evening keys apart.
            SimpleDateFormat hour = new SimpleDateFormat("hh:mm");
            SimpleDateFormat second = new SimpleDateFormat("ss");
            SimpleDateFormat date = new SimpleDateFormat("dd");
            SimpleDateFormat month_date = new SimpleDateFormat("MMM");

            Format f = new SimpleDateFormat("a");

            String strMarker= f.format(new Date());
            String hours01 = hour.format(calendar0.getTime());
            String second1 = second.format(calendar0.getTime());
            String date01 = date.format(calendar0.getTime());
            String month = month_date.format(calendar0.getTime());


            final Calendar calendar = Calendar.getInstance();


            int year_01 = calendar.get(Calendar.YEAR);


            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            String datetoday = df.format(c.getTime());

            c.add(Calendar.DATE, days);  // number of days to add
            String dateEnd = df.format(c.getTime());

            // The key joins dd-MM-yyyy, hh:mm, seconds and the marker; two stakes in the same
            // second share a key, and the later write replaces the earlier one.
            pathRef = datetoday + hours01 + second1 + strMarker ;



            // yield starts at "0", and the amount and day count are stored as the raw strings.
            StakeModal stakeModal = new StakeModal(

                    datetoday,
                    dateEnd,
                    stake_usdt.getText().toString(),
                    String.valueOf(days),
                    "0",
                    pathRef,
                    auth.getCurrentUser().getUid(),
                    parentUid);
            // setValue stores the object through its public getters and replaces anything already
            // at this key.
            reference.child(datetoday + hours01 + second1+ strMarker ).setValue(stakeModal);


            // Local update so the screen drops at once; e.g. "250.5" minus "100" shows "150.5"
            // until the reattach reloads the server value.
            avilable_usdt_amount.setText(String.valueOf(Float.valueOf(avilable_usdt_amount.getText().toString()) - Float.valueOf(stake_usdt.getText().toString())));


            Toast.makeText(getContext(), stake_usdt.getText().toString() + " USDT Staking apply success..", Toast.LENGTH_SHORT).show();


            try {


                Map<String, Object> stack = new HashMap<>();
                stack.put("uid", auth.getCurrentUser().getUid());
                stack.put("stack", "stack" );

                stack.put("amount", Double.valueOf(stake_usdt.getText().toString()));



                // Same key as the Realtime Database node, so the two records for one stake can be
                // matched.
                db.collection("Stacks")
                        .document(auth.getCurrentUser().getUid())
                        .collection("data")
                        .document(pathRef)
                        .set(stack);


                // Increments run on the server, so the balance moves by the exact amount even if
                // the cached text is stale.
                db.collection("Balance")
                        .document(FirebaseAuth.getInstance().getUid()
                        )
                        .update("USDT", FieldValue.increment(-Double
                                .valueOf(stake_usdt.getText().toString())));

                // Adds the amount to the running total of all stakes in Report/total.
                db.collection("Report")
                        .document("total")
                        .update("stack", FieldValue.increment(Double.valueOf(stake_usdt.getText().toString())));


                db.collection("Balance")
                        .document(FirebaseAuth.getInstance().getUid()
                        )
                        .update("Total_Investment", FieldValue.increment(Double.valueOf(stake_usdt.getText().toString())));


                FragmentTransaction fragmentTransaction
                        = getFragmentManager().beginTransaction();
                // Detaching and reattaching destroys and rebuilds the view, so onCreateView runs
                // again and re-fetches the balance and staking status.
                fragmentTransaction.detach(StakeFragment.this).attach(StakeFragment.this).commit();


            } catch (Exception e) {

            }


            // The reattach commit runs later, so this still clears the field of the current view.
            stake_usdt.setText("");

        }
    }
}
