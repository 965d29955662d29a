/*
 * Shows a zooming logo while it fetches one configuration document, Address/Staking_status, from
 * Firestore. It copies that document's fields into the Data application object, where other
 * screens can read them. Whether the fetch succeeds or fails, the completion listener always opens
 * MainActivity and closes the splash, so the app continues even without the configuration.
 */
package com.example.userapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

public class SplashScreenActivity extends AppCompatActivity {
    private ImageView image;
    private FirebaseAuth auth;
    private FirebaseFirestore database;
    private FirebaseUser user;
    private FirebaseFirestore db;


    /**
     * Boolean.TRUE.equals maps a missing or null isAvailable field to false rather than null.
     */
    private Boolean isAviable;
    private String status;
    private DatabaseReference reference;

    Handler handler;
    private Long min;
    private Long mindeposit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);


        image = findViewById(R.id.imageView);
        auth = FirebaseAuth.getInstance();
        database = FirebaseFirestore.getInstance();
        user = auth.getCurrentUser();
        db = FirebaseFirestore.getInstance();

        Animation animationZoom = AnimationUtils.loadAnimation(this,R.anim.zoom_animation);
        image.startAnimation(animationZoom);



        db.collection("Address").document("Staking_status")
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                 // Any exception here, such as the application context not being a Data instance,
                 // is swallowed. Setters after the failing line are then skipped, and those values
                 // keep whatever Data held before.
                 try{
                     isAviable = Boolean.TRUE.equals(documentSnapshot.getBoolean("isAvailable"));

                     status = documentSnapshot.getString("status");
                     // getLong and getString return null for absent fields, so missing keys reach
                     // Data as null.
                     min = documentSnapshot.getLong("min");
                     ((Data) getApplicationContext()).setMin(min);
                     ((Data) getApplicationContext()).setAvailable(isAviable);
                     ((Data) getApplicationContext()).setStatus(status);
                     ((Data) getApplicationContext()).setVersion(documentSnapshot.getLong("version"));
                     ((Data) getApplicationContext()).setIntrestRate(documentSnapshot.getString("Intrestrate"));
                     ((Data) getApplicationContext()).setMinDepositWithdraw(documentSnapshot.getLong("minDeposit"));
                     ((Data) getApplicationContext()).setNetwork(documentSnapshot.getString("network"));
                     ((Data) getApplicationContext()).setUsdtDepositAddress(documentSnapshot.getString("depositUsdtAddress"));
                     ((Data) getApplicationContext()).setTelegramShow(documentSnapshot.getBoolean("telegramShow"));
                     ((Data) getApplicationContext()).setTelegram(documentSnapshot.getString("telegram"));
                     ((Data) getApplicationContext()).setReferUrl(documentSnapshot.getString("referUrl"));
                     ((Data) getApplicationContext()).setEmailForQuery(documentSnapshot.getString("emailForQuery"));
                     ((Data) getApplicationContext()).setWithdrawFees(documentSnapshot.getString("withdrawFees"));
                     ((Data) getApplicationContext()).setShareTerm(documentSnapshot.getString("shareTerm"));
                     ((Data) getApplicationContext()).setStackTerm(documentSnapshot.getString("stackTerm"));


                 }catch (Exception ex){

                 }




                    }
                })
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {

                        // Runs on success and on failure alike, so navigation never waits on valid
                        // configuration.
                        Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();

                        handler = new Handler();
                    }
                });


    }



}
