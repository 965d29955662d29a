/*
 * Shows the signed-in user's open stakes, read live from Realtime Database under "Stake"/<uid> and
 * drawn by Stake_Adapter. A shimmer placeholder runs from view creation until the first data
 * arrives. Each data change rebuilds the list newest key first, replaces the adapter and toggles
 * the empty-state text. The listener lives as long as the view and is removed in onDestroyView.
 */
package com.example.userapp.Open_close_position;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.R;
import com.example.userapp.Stake.StakeModal;
import com.example.userapp.Stake.Stake_Adapter;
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

public class Open_positionFragment extends Fragment {
    private FirebaseFirestore db;
    private FirebaseAuth auth;
    private FirebaseUser user;

    private DatabaseReference reference;
    private TextView noOpenText;


    private RecyclerView recyclerView;

    private ShimmerFrameLayout shimmerFrameLayout;
    private ValueEventListener openListener;

    private ArrayList<StakeModal> list;

    private Stake_Adapter adapter;

   private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_open_position, container, false);

        recyclerView=view.findViewById(R.id.openpositionRecyclerView);
        noOpenText=view.findViewById(R.id.noOpenPositionText);
        shimmerFrameLayout=view.findViewById(R.id.shimmerhomeOpen);

        // Started before the listener is attached, so the placeholder shows while the first read
        // is pending; it is stopped only in onDataChange.
        shimmerFrameLayout.startShimmer();


        db = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();

        user = auth.getCurrentUser();
        reference = FirebaseDatabase.getInstance().getReference().child("Stake").child(auth.getUid());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setHasFixedSize(true);

        // Kept in a field so the same instance can be removed when the view is destroyed.
        openListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A fresh list per callback, so the rows always match the current node rather than
                // accumulating.
                list=new ArrayList<>();
                for(DataSnapshot snapshot1:snapshot.getChildren())
                {
                    StakeModal data= snapshot1.getValue(StakeModal.class);
                    // Inserting at index 0 reverses the key order the snapshot gives, so the
                    // last-added stake comes first.
                    list.add(0,data);
                }
                if(list.isEmpty()){
                    noOpenText.setVisibility(View.VISIBLE);
                } else {
                    noOpenText.setVisibility(View.GONE);
                }
                adapter=new Stake_Adapter(getContext(),list);
                adapter.notifyDataSetChanged();
                // The list is shown and the placeholder stopped only once data has arrived,
                // whether it is empty or not.
                recyclerView.setVisibility(View.VISIBLE);
                shimmerFrameLayout.hideShimmer();
                shimmerFrameLayout.stopShimmer();

                recyclerView.setAdapter(adapter);
            }

            // A failed read changes nothing on screen, so the shimmer keeps running and no list or
            // empty text is shown.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener so later changes no longer reach views that are gone, and a
        // rebuilt view starts with a single listener.
        reference.removeEventListener(openListener);
    }
}
