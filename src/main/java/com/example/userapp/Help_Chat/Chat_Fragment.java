/*
 * Shows the signed-in user's help chat inside a fragment and lets the user add messages to it.
 * onCreateView binds the views, sets up a bottom-anchored list, attaches a Realtime Database
 * listener on Help_Chat/<uid> through getData, and wires the send button. On each send, getDateref
 * first writes the time string into the Date field, and then a user-side ChatModal is pushed. The
 * listener reports that change and the list is rebuilt. The listener added for each view is
 * removed in onDestroyView.
 */
package com.example.userapp.Help_Chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Chat_Fragment extends Fragment {

    private RecyclerView chatRecycler;
    private ProgressBar progressBar;
    private FirebaseAuth auth;
    private FirebaseUser user;
    private Chat_Adapter adapter;
    private DatabaseReference reference;
    private  ArrayList<ChatModal> list;
    private ImageView backBtn;
    private ImageView sendBtn;
    private EditText message;
    /**
     * Formatted time of the latest send, written only by getDateref. In new Date() the name still
     * means java.util.Date, because Java reads it as a type there and not as this field.
     */
    private String Date;
    /**
     * Kept so that onDestroyView can detach exactly the listener that getData added.
     */
    private ValueEventListener chatListener;



    public Chat_Fragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        chatRecycler = view.findViewById(R.id.chatRecycler);
        progressBar = view.findViewById(R.id.progressBarChat);
        auth = FirebaseAuth.getInstance();
        user = auth.getCurrentUser();
        // Each user's messages sit under their own uid, so this screen needs a signed-in user.
        reference = FirebaseDatabase.getInstance().getReference().child("Help_Chat").child(auth.getUid());
        backBtn = view.findViewById(R.id.backBtn);
        sendBtn = view.findViewById(R.id.sendBtn);
        message = view.findViewById(R.id.message);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Stacking from the end keeps the last item, the newest message, at the bottom, and a
        // short thread sits just above the input instead of at the top.
        layoutManager.setStackFromEnd(true);
        layoutManager.setSmoothScrollbarEnabled(false);
        chatRecycler.setLayoutManager(layoutManager);
        getData();

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes Date, which is read just below.
                getDateref();
                String userMessage = message.getText().toString();
                ChatModal  chatModal = new ChatModal(userMessage,Date,"0");
                // push() gives each message a new key that sorts after the earlier ones.
                reference.push().setValue(chatModal);
                message.setText("");
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });




        return view;
    }

    // Builds the displayed time of a new message
    private void getDateref() {
        Calendar calendar = Calendar.getInstance();

        // hh is the 12-hour hour, 01 to 12, and the "a" pattern below adds the locale's AM/PM
        // marker; a send at 14:05 gives "02:05 PM " with a trailing space.
        SimpleDateFormat currentHour = new SimpleDateFormat("hh:mm");

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("a");
        String Ampm=format.format(new Date());
        String time = currentHour.format(calendar.getTime());

        Date = time +" "+ Ampm+" ";

    }

    private void getData() {

        // The listener fires for every change under the path until the view goes. Each time it
        // rebuilds the whole list from all children.
        chatListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A fresh list is built per callback because the snapshot always holds every child
                // under the path. Children arrive in key order, which for pushed keys is send
                // order.
                list = new ArrayList<>();
                for (DataSnapshot snapshot1: snapshot.getChildren()){
                    ChatModal data = snapshot1.getValue(ChatModal.class);
                    list.add(data);
                }

                // A new adapter is set on every change instead of the old one being updated, so
                // the whole list is laid out again from the end.
                adapter = new Chat_Adapter(list, getContext());
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                chatRecycler.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getContext(), "No Data Found..." + error.getMessage(), Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView adds a new listener each time the view is built, so each removal here pairs
        // with one addition, and no callback reaches views that are gone.
        reference.removeEventListener(chatListener);
    }
}
