/*
 * Inflates a fixed layout and nothing else: it sets no listeners, reads no state and never closes
 * itself.
 */
package com.example.userapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells the user that there is no connection.
 */
public class NoInterNetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_inter_net);
    }
}
