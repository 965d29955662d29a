/*
 * Lists the signed-in user's deposit and withdrawal requests from their history node in the
 * Realtime Database, the node DepositActivity writes each request to. onCreate starts the shimmer
 * placeholder, and getData registers a value listener that rebuilds the whole list on every
 * change. onDestroy removes that listener through the stored historyListener.
 */
package com.example.userapp.Deopsit_Withdraw;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class DepositWithdrawHistoryActivity extends AppCompatActivity {
    private DatabaseReference reference;
    private RecyclerView historyRecycler;
    private ArrayList<deposit_withdraw_modal> list;
    private history_Adapter adapter;
    private FirebaseUser user;
    private FirebaseAuth auth;
    private TextView notransactions;
    private FirebaseFirestore db, database;
    private ShimmerFrameLayout shimmerFrameLayout;
    private ProgressBar progressBar;
    private Handler sliderHandler = new Handler();
    private ValueEventListener historyListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_withdraw_history);
        db = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();
        user = auth.getCurrentUser();
        // Needs a signed-in user, since the path is built from auth.getUid().
        reference = FirebaseDatabase.getInstance().getReference().child("User_History_Withdraw_deposit").child(auth.getUid());
        historyRecycler = findViewById(R.id.RecyclerViewhistory);
        shimmerFrameLayout = findViewById(R.id.shimmerdepositHistory);
        shimmerFrameLayout.startShimmer();
        notransactions = findViewById(R.id.notransactionsText);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(false);
        historyRecycler.setLayoutManager(layoutManager);
        getData();

    }

    private void getData() {
        // A value listener fires once with the current data and again on every later change, each
        // time with the full node, so the list is rebuilt from scratch rather than patched.
        historyListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                list = new ArrayList<>();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    deposit_withdraw_modal data = dataSnapshot.getValue(deposit_withdraw_modal.class);
                    // Inserting at index 0 reverses the children's key order, so the row whose key
                    // sorts last appears first.
                    list.add(0, data);
                }
                // An empty node shows the 'no transactions' text but still hides the shimmer and
                // sets an empty adapter below.
                if (list.size() == 0) {
                    notransactions.setVisibility(View.VISIBLE);
                } else {
                    notransactions.setVisibility(View.GONE);
                }
                // A fresh history_Adapter is made for every change and set on the RecyclerView.
                adapter = new history_Adapter(list, getApplicationContext());
                adapter.notifyDataSetChanged();
                historyRecycler.setVisibility(View.VISIBLE);
                // The shimmer is stopped on the first delivery; later deliveries repeat these
                // calls with no visible change.
                shimmerFrameLayout.hideShimmer();
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                historyRecycler.setAdapter(adapter);

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On a cancelled listen the shimmer keeps running and the list stays hidden; only
                // the toast reports it.
                Toast.makeText(DepositWithdrawHistoryActivity.this, "No Data Found..." + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the listener would keep calling back into the destroyed activity's views.
        reference.removeEventListener(historyListener);
    }
}
