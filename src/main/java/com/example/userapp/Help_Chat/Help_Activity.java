/*
 * Help menu that sends the user to the FAQ list, the help chat or the email form. The FAQ and chat
 * entries finish this screen after starting theirs, so leaving them goes back to whatever was open
 * before the menu. The email entry keeps the menu, so leaving the form returns here.
 */
package com.example.userapp.Help_Chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.userapp.R;
import com.google.android.material.card.MaterialCardView;

public class Help_Activity extends AppCompatActivity {
    private MaterialCardView chateHelp,emailHelp;
    private Button faq;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);

        // chateHelp and emailHelp are cards used as buttons; only their click listeners are used
        // here.
        chateHelp = findViewById(R.id.chatHelp);
        emailHelp = findViewById(R.id.emailHelp);
        faq = findViewById(R.id.faq);
        fragmentManager = getSupportFragmentManager();

        faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Help_Activity.this, Faq_Question_Activity.class));
                finish();
            }
        });

        chateHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Help_Activity.this, chatActivity.class));
                finish();
            }
        });

        emailHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Help_Activity.this, Email_Activity.class));
            }
        });


    }
}
