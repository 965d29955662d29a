/*
 * Validates the two fields in order, then hands them to Firebase Auth; the asynchronous completion
 * listener either opens MainActivity or puts the failure reason on the password field. Both ways
 * out of this screen call finish, so Back does not lead back to it.
 */
package com.example.userapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs a user in with email and password and opens MainActivity; links to Regester_Activity.
 */
public class Login_Activity extends AppCompatActivity {
    private EditText loginEmail, loginPassword;
    private FirebaseAuth auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        loginEmail = findViewById(R.id.loginEmail);
        loginPassword = findViewById(R.id.loginPassword);
        auth = FirebaseAuth.getInstance();

        findViewById(R.id.loginBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });

        findViewById(R.id.registerTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Login_Activity.this, Regester_Activity.class));
                finish();
            }
        });
    }

    private void login() {
        // Only the email is trimmed; spaces in the password count as part of it.
        String email = loginEmail.getText().toString().trim();
        String password = loginPassword.getText().toString();
        // One error per tap: with both fields empty only the email gets an error, and the password
        // is checked on the next tap.
        if (email.isEmpty()) {
            loginEmail.setError(getString(R.string.enter_email));
        } else if (password.isEmpty()) {
            loginPassword.setError(getString(R.string.enter_password));
        } else {
            auth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        } else {
                            // Shows the sign-in-failed text, a colon and the exception's message
                            // on the password field, so the text starts with the sign-in-failed
                            // string.
                            loginPassword.setError(getString(R.string.sign_in_failed) + ": " + task.getException().getMessage());
                        }
                    });
        }
    }
}
