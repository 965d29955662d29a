/*
 * Shows an update screen whose button opens a link in a browser. The link starts as the app-wide
 * value from Data and is replaced by the url field of the Admin/update_url Firestore document when
 * that read succeeds. The back key is disabled here.
 */
package com.example.userapp.Update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.userapp.Data;
import com.example.userapp.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

public class UpdateActivity extends AppCompatActivity {
    private Button updateBtn;
    private FirebaseFirestore database;
    private FirebaseAuth auth;
    private FirebaseUser user;
    private FirebaseFirestore db;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        auth= FirebaseAuth.getInstance();
        database= FirebaseFirestore.getInstance();
        user=auth.getCurrentUser();
        db= FirebaseFirestore.getInstance();
        updateBtn=findViewById(R.id.updateBtn);


        DocumentReference documentReference3 = db.collection("Admin").document("update_url");
        // The read is asynchronous and its callback runs after onCreate returns, so the value from
        // Data below is set first and the fetched url then overwrites it.
        documentReference3.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                try {
                    url=documentSnapshot.getString("url");
                } catch (Exception ex) {
                    Toast.makeText(UpdateActivity.this, "Reload the page.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The cast requires the app's Application class to be Data.
        url=((Data) getApplicationContext()).getReferUrl();
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens whatever url holds at click time; ActivityNotFoundException means no
                // installed app can handle the link.
                try{Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(myIntent);
                }catch (ActivityNotFoundException ex){
                    Toast.makeText(UpdateActivity.this,"No application can handle this request."
                            + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                }
            }
        });
    }
    /**
     * Leaving out super.onBackPressed() makes the back key do nothing.
     */
    @Override
    public void onBackPressed() {
    }
}
