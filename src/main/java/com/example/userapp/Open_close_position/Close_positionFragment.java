/*
 * Shows the signed-in user's closed positions, read live from Realtime Database under
 * "closedPosition"/<uid>. Building the view attaches a value listener. Every change then rebuilds
 * the whole list, newest key first, makes a fresh adapter and hides the progress bar. The "no
 * position" text shows only while the list is empty. The listener is removed when the view is
 * destroyed, so each view has exactly one listener attached.
 */
package com.example.userapp.Open_close_position;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class Close_positionFragment extends Fragment {

    private FirebaseFirestore db;
    private FirebaseAuth auth;
    private FirebaseUser user;

    private DatabaseReference reference;

    private RecyclerView recyclerView;
    private ArrayList<ClosePositionModel> list;
    private TextView NopositionText;
    private ProgressBar progressBar;

    private close_position_adapter adapter;
    private ValueEventListener closedListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_close_position, container, false);

        recyclerView=view.findViewById(R.id.closepositionRecyclerView);
        NopositionText=view.findViewById(R.id.noPositionText);
        progressBar=view.findViewById(R.id.closePositionPrograsbar);

        db = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();

        user = auth.getCurrentUser();
        // The path is keyed by the current user's uid, so each user reads only their own node of
        // closed positions.
        reference = FirebaseDatabase.getInstance().getReference().child("closedPosition").child(auth.getUid());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setHasFixedSize(true);

        // The returned listener is kept in a field so onDestroyView can detach this same instance.
        // Its first callback delivers the current data, and each later one delivers the full node
        // again after a change.
        closedListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A new list on every callback, so a change replaces the shown rows rather than
                // appending to them. Children arrive in key order and add(0, …) reverses it, so
                // keys a, b, c show as c, b, a.
                list=new ArrayList<>();
                for(DataSnapshot snapshot1:snapshot.getChildren())
                {
                    ClosePositionModel data= snapshot1.getValue(ClosePositionModel.class);
                    list.add(0,data);
                }
                // Toggled on every callback, so the empty text comes back if all closed positions
                // are later removed.
                NopositionText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter=new close_position_adapter(list,getContext());
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);

                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a failed read the Firebase message is appended to the toast and the bar is
                // hidden, so the screen stops showing progress.
                Toast.makeText(getContext(), "No Data Found..." + error.getMessage(), Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);

            }
        });

        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the listener would keep firing after the view is gone and write to its old
        // views, and a recreated view would add a second listener.
        reference.removeEventListener(closedListener);
    }
}
