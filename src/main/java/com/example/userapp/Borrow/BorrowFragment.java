/*
 * Shows the signed-in user's BTC and USDT balances from the Firestore Balance document keyed by
 * their uid, and lets them take a BTC amount off that balance. getdata fills the two labels and
 * caches the balances in btcAmount and usdtAmount. The apply button checks the entered amount
 * against btcAmount and writes a negative increment. It then posts refreshFragment after 1.5
 * seconds, so the view is rebuilt and getdata reads the new balance. onDestroyView drops that
 * pending post.
 */
package com.example.userapp.Borrow;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.userapp.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.DecimalFormat;

public class BorrowFragment extends Fragment {
    public static final String BPI_ENDPOINT = "https://api.coindesk.com/v1/bpi/currentprice.json";
    private FirebaseUser user;
    private ProgressDialog progressDialog;
    private FirebaseAuth auth;
    private FirebaseFirestore db, database;
    private DatabaseReference reference;
    private TextView BTC, usdt;
    private EditText loan_btc, loan_usdt;
    private Button apply;
    private TextView txt;
    private Handler handler = new Handler();
    /**
     * Balances cached by getdata; both stay null until its read succeeds, so the apply check can
     * only pass once btcAmount has been loaded.
     */
    private Float btcAmount, usdtAmount;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_borrow, container, false);
        loan_btc = view.findViewById(R.id.loan_btc_amount);
        loan_usdt = view.findViewById(R.id.loan_usdt_amount);
        usdt = view.findViewById(R.id.usdt_borrow_text);
        BTC = view.findViewById(R.id.BTC_borrow_text);
        apply = view.findViewById(R.id.apply_button_borrow);
        auth = FirebaseAuth.getInstance();
        database = FirebaseFirestore.getInstance();
        user = auth.getCurrentUser();
        db = FirebaseFirestore.getInstance();

        getdata();


        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception in the check lands in the catch below, which shows the 'Enter
                // amount' error. A non-numeric entry throws NumberFormatException, and a tap
                // before getdata has loaded unboxes a null btcAmount.
                try {
                    if (loan_btc.getText().toString().isEmpty()) {
                        loan_btc.setError("Enter amount");
                    } else if (btcAmount >= Float.valueOf(loan_btc.getText().toString())) {
                        // FieldValue.increment subtracts on the server instead of writing a
                        // computed total; the toast and the delayed refresh below go out without
                        // waiting for the write's result.
                        db.collection("Balance").document(FirebaseAuth.getInstance().getUid())
                                .update("BTC", FieldValue.increment(-Float.valueOf(loan_btc.getText().toString())));
                        Toast.makeText(getContext(), "Apply for Borrow success", Toast.LENGTH_SHORT).show();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshFragment();
                            }
                        }, 1500);
                        // Only loan_btc is read above; both fields are reset to 0 after a request.
                        loan_btc.setText("0");
                        loan_usdt.setText("0");
                    } else {
                        loan_btc.setError("Enter sufficent amount");
                    }

                } catch (Exception e) {
                    loan_btc.setError("Enter amount");
                }

            }
        });


        return view;
    }


    /**
     * Rebuilds the screen: detaching and reattaching this fragment destroys and recreates its
     * view, so onCreateView runs again and getdata reloads the balances.
     */
    private void refreshFragment() {
        // Refresh the fragment by replacing it with a new instance of it
        BorrowFragment refreshedFragment = new BorrowFragment();
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction()
                    .detach(this)
                    .attach(refreshedFragment)
                    .commit();
        }
        // Detach and reattach this fragment to recreate its view
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.detach(BorrowFragment.this).attach(BorrowFragment.this).commit();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // a refresh still waiting has no view left to redraw
        handler.removeCallbacksAndMessages(null);
    }

    private void getdata() {
        // Only success is listened for; a failed read leaves the labels at their layout text and
        // btcAmount null.
        db.collection("Balance").document(FirebaseAuth.getInstance().getUid()).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        try {

                            BTC.setText("BTC:"+documentSnapshot.getDouble("BTC"));
                            // The '##.##' pattern keeps at most two decimals and drops needless
                            // zeros, e.g. 3.14159 shows as 3.14 and 5.0 shows as 5.
                            usdt.setText("USDT:"+new DecimalFormat("##.##").format(documentSnapshot.getDouble("USDT")));
                            usdtAmount = Float.valueOf(String.valueOf(documentSnapshot.getDouble("USDT")));
                            // The Double goes through its string form to become a Float; a missing
                            // field gives the text "null", which Float.valueOf rejects, and the
                            // catch then resets both labels.
                            btcAmount = Float.valueOf(String.valueOf(documentSnapshot.getDouble("BTC")));

                        } catch (Exception e) {
                            // Reached when either field is missing, since DecimalFormat.format
                            // refuses null; btcAmount is not assigned on this path.
                            BTC.setText("BTC:00");
                            usdt.setText("USDT:00");

                        }
                    }
                });
    }
}
