/*
 * Home screen fragment that shows the signed-in user's total balance, stake and yield from the
 * Firestore document Balance/<uid>. It also hosts open and close position tabs and deposit and
 * withdraw buttons. A snapshot listener keeps the three totals current while the view exists and
 * is removed in onDestroyView. Pull-to-refresh performs a one-off read of the same document. Every
 * Firebase path uses the current uid, so the fragment assumes a user is already signed in.
 */
package com.example.userapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.example.userapp.Deopsit_Withdraw.DepositActivity;
import com.example.userapp.Deopsit_Withdraw.WithdrawActivity;
import com.example.userapp.Open_close_position.Close_positionFragment;
import com.example.userapp.Open_close_position.Open_positionFragment;
import com.example.userapp.Stake.StakeModal;
import com.example.userapp.Stake.Stake_Adapter;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class UserHomeFragment extends Fragment {
    private Button depositBtn,withdrawBtn;

    private FirebaseAuth auth;
    private FirebaseUser user;
    private ProgressBar progressBar,proBar;

    private TextView totalbalance,totalStake,totalYield;
    private ArrayList<StakeModal> list;
    private RecyclerView userHistaryRecycler;
    private Stake_Adapter adapter;
    private SwipeRefreshLayout swipeLayout;
    private FirebaseFirestore db;
    private Handler sliderHandler = new Handler();
    /**
     * temp, sliderHandler, list and adapter are fields; only getData assigns list and adapter.
     */
    private int temp = 0;
    private TabLayout opencloseTab;
    private ViewPager viewPage;
    private FragmentManager fragmentManager;
    private DatabaseReference reference;
    private TextView remainTime;
    private ViewPager2 viewPager2;
    /**
     * Holds the balance listener so onDestroyView can detach it. Without removing it, updates
     * would keep writing to views that no longer exist.
     */
    private ListenerRegistration balanceListener;


    public UserHomeFragment() {


        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_home, container, false);

        depositBtn = v.findViewById(R.id.depositButton);
        withdrawBtn = v.findViewById(R.id.withdrawButton);
        totalbalance = v.findViewById(R.id.totalAmount);
        totalStake = v.findViewById(R.id.totalStack);
        totalYield = v.findViewById(R.id.totalIntrest);
        proBar = v.findViewById(R.id.homepagePrograsBar);
        db = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();
        user = auth.getCurrentUser();
        // Realtime Database node Stake/<uid>, which getData listens to.
        reference = FirebaseDatabase.getInstance().getReference().child("Stake").child(auth.getUid());

        viewPager2 = v.findViewById(R.id.viewPagerImageSlider);

        viewPage = v.findViewById(R.id.viewPageHome);
        opencloseTab = v.findViewById(R.id.homeTabs);

        // The tabs are linked before the adapter is set. TabLayout follows adapter changes on a
        // linked ViewPager, so the two tab titles appear once setAdapter runs.
        opencloseTab.setupWithViewPager(viewPage);
        // Create an adapter
        VPAdepter vpAdepter = new VPAdepter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Add fragments to the adapter
        vpAdepter.addFragment(new Open_positionFragment(), "open");
        vpAdepter.addFragment(new Close_positionFragment(), "close");

        // Set the adapter on the ViewPager
        viewPage.setAdapter(vpAdepter);

        swipeLayout = v.findViewById(R.id.swipe_container);

        // Setup refresh listener which triggers new data loading
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A one-time read of the same document the snapshot listener already watches; its
                // results overwrite the same three text views.
                db.collection("Balance").document(FirebaseAuth.getInstance().getUid())
                        .get()
                        .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                try {
                                    // "##.##" drops trailing zeros and keeps at most two decimals,
                                    // so a stored 1 shows as "1 USDT" and 2.5 as "2.5". A missing
                                    // field gives a null Double, the format call throws, and the
                                    // catch shows "00".
                                    totalbalance.setText(new DecimalFormat("##.##").format(documentSnapshot.getDouble("Total_amount"))+" USDT");

                                    totalStake.setText(String.valueOf(new DecimalFormat("##.##").format(documentSnapshot.getDouble("Total_Investment"))));
                                    totalYield.setText("+" +  new DecimalFormat("##.##").format(documentSnapshot.getDouble("Total_Yield")));


                                }catch (Exception e){
                                    totalYield.setText("+00");
                                    totalbalance.setText("00");
                                    totalStake.setText("00");
                                }

                            }
                        });

                // Runs right after the read is started, not when it finishes, so the spinner hides
                // before the new values arrive.
                swipeLayout.setRefreshing(false);

            }
        });
        // Configure the refreshing colors
        swipeLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));

        // Fires once with the current document and then on every change. An error stops that
        // callback with a log line, and the totals keep their last text.
        balanceListener = db.collection("Balance").document(FirebaseAuth.getInstance().getUid())
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                        if (e != null) {
                            System.err.println("Error listening to document: " + e);
                            return;
                        }

                        if (documentSnapshot != null && documentSnapshot.exists()) {
                            try {
                                totalbalance.setText(new DecimalFormat("##.##").format(documentSnapshot.getDouble("Total_amount"))+" USDT");

                                totalStake.setText(String.valueOf(new DecimalFormat("##.##").format(documentSnapshot.getDouble("Total_Investment"))));
                                totalYield.setText("+" +  new DecimalFormat("##.##").format(documentSnapshot.getDouble("Total_Yield")));
                            }catch (Exception ex){
                                totalYield.setText("+00");
                                totalbalance.setText("00");
                                totalStake.setText("00");
                            }

                        } else {
                            // A missing Balance document leaves the totals at their layout
                            // defaults.
                            System.out.println("Document does not exist");
                        }
                    }
                });
        depositBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DepositActivity.class));
            }
        });

        withdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), WithdrawActivity.class));
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; each new view registers a fresh listener.
        balanceListener.remove();
    }


    /**
     * Rebuilds the whole stake list on every change under Stake/<uid>. Each child is inserted at
     * index 0, so the list runs in reverse of the database's key order, and the last key shows
     * first. A new adapter replaces the old one each time.
     */
    private void getData() {

        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                list = new ArrayList<>();
                for(DataSnapshot data:snapshot.getChildren()){
                    StakeModal stakeModal = data.getValue(StakeModal.class);
                    list.add(0,stakeModal);

                }

                adapter = new Stake_Adapter(getContext(),list);
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                userHistaryRecycler.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled listener, for example one denied by security rules, shows the error
                // and hides the progress bar; no list is shown.
                Toast.makeText(getContext(), "No Data Found..."+ error.getMessage(), Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
