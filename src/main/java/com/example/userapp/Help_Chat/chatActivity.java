/*
 * Runs the help chat as a full screen. onCreate binds the views, anchors the list at the bottom,
 * starts the database listener through getData, and wires the send and back buttons. Sending
 * stamps the current time through getDateref, pushes a user-side message and clears the input. The
 * listener then delivers the whole thread again and a fresh adapter is set. The listener lives
 * from onCreate to onDestroy, so it keeps running while the screen is stopped in the background.
 */
package com.example.userapp.Help_Chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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

/**
 * Activity version of the help chat. It reads and writes the same Help_Chat/<uid> node as
 * Chat_Fragment, with the same pushed keys.
 */
public class chatActivity extends AppCompatActivity {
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
     * Holds the time text for the next message; getDateref writes it and the send handler reads it
     * right after. new Date() still names java.util.Date because it appears in a type position.
     */
    private String Date;
    private ValueEventListener chatListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw behind the status and navigation bars.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_chat);
        chatRecycler = findViewById(R.id.chatRecycler);
        progressBar = findViewById(R.id.progressBarChat);
        auth = FirebaseAuth.getInstance();
        user = auth.getCurrentUser();
        // The thread is scoped to the signed-in user's uid.
        reference = FirebaseDatabase.getInstance().getReference().child("Help_Chat").child(auth.getUid());
        backBtn = findViewById(R.id.backBtn);
        sendBtn = findViewById(R.id.sendBtn);
        message = findViewById(R.id.message);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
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
                // Side "0" puts the message in the user bubble in Chat_Adapter.
                ChatModal  chatModal = new ChatModal(userMessage,Date,"0");
                // push() gives each message a new key that sorts after the earlier ones.
                reference.push().setValue(chatModal);
                message.setText("");
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this screen is opened from Help_Activity, which finishes itself first,
                // closing it goes back to the screen before the help menu.
                finish();
            }
        });


    }
    // Builds the displayed time of a new message
    private void getDateref() {
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat currentHour = new SimpleDateFormat("hh:mm");

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("a");
        String Ampm=format.format(new Date());
        String time = currentHour.format(calendar.getTime());

        // With a 12-hour hour and the locale's AM/PM marker, a send at 21:07 yields "09:07 PM ",
        // including the trailing space.
        Date = time +" "+ Ampm+" ";

    }

    private void getData() {

        // The listener fires for every change under the path until the screen goes and rebuilds
        // the whole list from all children each time.
        chatListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Rebuilt from scratch because each snapshot carries all children, in push-key
                // order, which is the order the messages were sent.
                list = new ArrayList<>();
                for (DataSnapshot snapshot1: snapshot.getChildren()){
                    ChatModal data = snapshot1.getValue(ChatModal.class);
                    list.add(data);
                }

                // The context is used by the adapter only to inflate rows.
                adapter = new Chat_Adapter(list, getApplicationContext());
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                chatRecycler.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Shown when the read fails or is refused; the spinner is hidden so the screen
                // does not keep waiting.
                Toast.makeText(chatActivity.this, "No Data Found..." + error.getMessage(), Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener added in getData so it no longer refers to this activity after it
        // is destroyed.
        reference.removeEventListener(chatListener);
    }
}
