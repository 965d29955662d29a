/*
 * Collects a subject and body for a support request and hands them to an email app through a
 * system chooser. onCreate fills the sender field from the signed-in account and reads an address
 * from the Data application object. The button checks both fields, builds an ACTION_SEND intent
 * with a fixed recipient and starts the chooser with request code 1. onActivityResult clears the
 * fields when that request returns.
 */
package com.example.userapp.Help_Chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.userapp.Data;
import com.example.userapp.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

public class Email_Activity extends AppCompatActivity {

    EditText yourEmail;
    EditText sendto;
    EditText subject;
    EditText body;
    Button button;
    private FirebaseAuth auth;
    private FirebaseFirestore db;
    private FirebaseUser user;
    private String emailsend;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);

        subject = findViewById(R.id.editText2);
        body =findViewById(R.id.editText3);
        button = findViewById(R.id.button);
        yourEmail = findViewById(R.id.emailAdress);
        auth = FirebaseAuth.getInstance();
        db = FirebaseFirestore.getInstance();
        user = auth.getCurrentUser();
        // Requires a signed-in user: getCurrentUser() is null otherwise, and getEmail() would then
        // throw.
        yourEmail.setText(auth.getCurrentUser().getEmail());
       // The cast holds only if the app's application class is Data.
       emailsend = ((Data)this.getApplicationContext()).getEmailForQuery();


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subject is checked first, so with both fields empty only the subject error
                // shows; the body error appears on a later tap.
                if (subject.getText().toString().isEmpty()){
                    subject.setError("enter subject");
                }else if (body.getText().toString().isEmpty()){
                    body.setError("enter descraption here");
                }else {
                    emailsend= "support@helpdesk.example";
                    String emailsubject = subject.getText().toString();
                    String emailbody = body.getText().toString();

                    Intent intent = new Intent(Intent.ACTION_SEND);

// add three variables to email intent
                    intent.putExtra(Intent.EXTRA_EMAIL,new  String[]{emailsend});
                    intent.putExtra(Intent.EXTRA_SUBJECT, emailsubject);
                    intent.putExtra(Intent.EXTRA_TEXT, emailbody);

                    // The message/rfc822 type steers the chooser toward email apps instead of
                    // every text share target.
                    intent.setType("message/rfc822");
                    startActivityForResult(Intent.createChooser(intent, "Choose an Email client:"), 1);
                }

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fields are cleared for any result code, including a cancelled chooser.
        if (requestCode == 1) {
            body.setText("");
            subject.setText("");
                if(resultCode == RESULT_OK){
                    body.setText("");
                    subject.setText("");
                    // recreate() runs onCreate again, which refills the sender field from the
                    // account.
                    recreate();



                }

        }
    }

}
