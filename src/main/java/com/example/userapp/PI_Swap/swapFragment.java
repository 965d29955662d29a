/*
 * Lets the user convert PI coins in their Firestore Balance document into USDT at a price read
 * from price/pi. Typing a whole number of PI updates a preview of the USDT it would bring. The
 * swap button checks the input against the price and the PI balance loaded by getdata. It then
 * sends three increments to the balance document and, after a short delay, redraws the fragment so
 * the price and balance are read again. The USDT credited is taken from the preview text, not
 * recomputed.
 */
package com.example.userapp.PI_Swap;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class swapFragment extends Fragment {

    private EditText editText;
    private Button swap;
    private TextView textView;

    private TextView pi;
    private TextView prize;
    /**
     * Starts at 0, so any positive amount fails the balance check until getdata has loaded the PI
     * balance.
     */
    private Float piamount = 0f;
    private float usdtswapPi;


    /**
     * Price of one PI in USDT. It stays 0 until the price read succeeds, and the button refuses to
     * swap while it is 0.
     */
    private float prizeValue;
    private FirebaseFirestore db;
    private FirebaseFirestore database;
    private FirebaseAuth auth;
    private FirebaseUser user;
    private Handler handler=new Handler();

    private DatabaseReference reference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_swap, container, false);

        editText=view.findViewById(R.id.pi_input);
        textView=view.findViewById(R.id.usdt_target);
        pi=view.findViewById(R.id.avalblePi);
        prize=view.findViewById(R.id.piPrize);
        swap=view.findViewById(R.id.swapButton);


        auth = FirebaseAuth.getInstance();
        database=FirebaseFirestore.getInstance();

        user = auth.getCurrentUser();
        db = FirebaseFirestore.getInstance();

        // Read once per view. A missing usdt field makes getDouble return null and the formatting
        // throw; the catch turns that into a refresh prompt and leaves prizeValue at 0.
        db.collection("price").document("pi").get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {

               try {
                   prize.setText("(1 pi coin="+new DecimalFormat("##.##").format(documentSnapshot.getDouble("usdt"))+"usdt)");

                   prizeValue = Float.valueOf(String.valueOf(documentSnapshot.getDouble("usdt")));
                   // PI typed before the price came is valued again
                   editText.setText(editText.getText());
               }
               catch (Exception e){
                   prize.setText("please refresh the page");
               }
            }
        });

        getdata();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String input = charSequence.toString();

                if (!input.isEmpty()) {
                    // Only whole numbers are converted. With a price of 1.5, typing 4 gives 6.0,
                    // shown as "6".
                    int value = Integer.parseInt(input);

                    float newValue = value * prizeValue;

                    // with a point in every locale, as the swap reads it back
                    textView.setText(String.valueOf(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(newValue)));
                } else {

                    textView.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        swap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: empty input, no price yet, then the amount against the
                // loaded balance. The comparison allows equality, so swapping exactly the whole
                // balance passes.
                if(editText.getText().toString().isEmpty()){
                editText.setError("Enter value");
                }
                else if(prizeValue == 0){
                    editText.setError("no PI price yet");
                }
                else if(Float.valueOf(editText.getText().toString())<=piamount){
                    // the balance until the refresh reads it again
                    piamount -= Float.valueOf(editText.getText().toString());


                    // Each field is changed by a server-side increment rather than by writing a
                    // value. The three updates are sent separately, not as one batch.
                    db.collection("Balance").document(FirebaseAuth.getInstance().getUid())
                            .update("PI",FieldValue.increment(-Float.valueOf(editText.getText().toString())));


                    // The credit parses the preview text, so it is the amount rounded to two
                    // decimals that the user saw, not value times price at full precision.
                    db.collection("Balance").document(FirebaseAuth.getInstance().getUid())
                            .update("USDT",FieldValue.increment(Float.valueOf(textView.getText().toString())));

                    db.collection("Balance").document(FirebaseAuth.getInstance().getUid())
                            .update("Total_amount",FieldValue.increment(Float.valueOf(textView.getText().toString())));

                    Toast.makeText(getContext(), "Swap successfull..", Toast.LENGTH_SHORT).show();
                    // Waits 1.5 seconds before redrawing, through the handler that onDestroyView
                    // clears.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshFragment();
                        }
                    },1500);

                    // Setting the input fires the watcher, which recomputes the preview as 0; the
                    // next line sets it to "0" directly as well.
                    editText.setText("0");
                    textView.setText("0");



                }
                else {
                    editText.setError("enter sufficent amount");
                }
            }
        });

        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // a refresh still waiting has no view left to redraw
        handler.removeCallbacksAndMessages(null);
    }

    private void getdata() {

        // Loads the PI balance once per view. It is shown rounded to two decimals, while the
        // unrounded value goes into piamount for the balance check.
        db.collection("Balance").document(auth.getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                pi.setText("Avilable Pi:"+new DecimalFormat("##.##").format(documentSnapshot.getDouble("PI")));

                piamount = Float.valueOf(String.valueOf(documentSnapshot.getDouble("PI")));

            }
        });



    }


    /**
     * Rebuilds the screen after a swap, so the price and balance shown are read from Firestore
     * again.
     */
    private void refreshFragment() {
        swapFragment refreshedFragment = new swapFragment();

        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().detach(this).attach(refreshedFragment).commit();
        }


        // Detaching and reattaching this same fragment destroys and rebuilds its view, so
        // onCreateView runs again and repeats both reads.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        fragmentTransaction.detach(this).attach(this).commit();
    }
}
