/*
 * Covers the help area: the menu reached from the profile tab, the FAQ list whose rows expand one
 * at a time, the chat screen and chat fragment that list and send messages stored under
 * Help_Chat/<uid> in the realtime database, and the email form that hands a mail intent to a
 * chooser. Messages are pushed before a chat screen opens, so its first render must show them;
 * assertBubbles then checks which side each row shows and its text. help() is the shared entry
 * point, signing up a fresh user and following the Help_Activity it starts.
 */
package com.example.userapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.Help_Chat.ChatModal;
import com.example.userapp.Help_Chat.Chat_Fragment;
import com.example.userapp.Help_Chat.Email_Activity;
import com.example.userapp.Help_Chat.Faq_Question_Activity;
import com.example.userapp.Help_Chat.Help_Activity;
import com.example.userapp.Help_Chat.chatActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HelpTest extends AppTestBase {

    /** A signed-in user's way to help: the profile tab's help entry. */
    private Help_Activity help(String email) {
        MainActivity main = newUser(email);
        // Tab index 3 is the profile tab, where the help entry lives.
        tab(main, 3);
        tap(main.findViewById(R.id.emailhelpProfile));
        return follow(Help_Activity.class);
    }

    @Test
    public void helpMenuOpensFaqChatAndEmail() {
        Help_Activity help = help("menu@example.com");
        // Each tap is checked against the activity it started before the next tap is made.
        tap(help.findViewById(R.id.faq));
        assertEquals(Faq_Question_Activity.class.getName(), started());
        tap(help.findViewById(R.id.chatHelp));
        assertEquals(chatActivity.class.getName(), started());
        tap(help.findViewById(R.id.emailHelp));
        assertEquals(Email_Activity.class.getName(), started());
    }

    @Test
    public void faqShowsNineteenQuestionsWhoseAnswersToggle() {
        tap(help("faq@example.com").findViewById(R.id.faq));
        Faq_Question_Activity faq = follow(Faq_Question_Activity.class);
        RecyclerView list = rows(faq, R.id.feqRecyclerview);
        assertEquals(19, list.getChildCount());
        // Row 1 is the second question; tapping its header expands only that row, while row 2
        // stays collapsed.
        assertEquals("How is the interest calculated?", text(list.getChildAt(1), R.id.question));
        tap(list.getChildAt(1).findViewById(R.id.faqLinearLayout));
        // The list is looked up again after each tap so the visibility read reflects the state
        // after the toggle.
        list = rows(faq, R.id.feqRecyclerview);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.extendable_layout).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.extendable_layout).getVisibility());
        // A second tap on the same header collapses it again.
        tap(list.getChildAt(1).findViewById(R.id.faqLinearLayout));
        list = rows(faq, R.id.feqRecyclerview);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.extendable_layout).getVisibility());
    }

    /**
     * Expects exactly one row per entry, in order. An entry starting with "me:" must show the user
     * bubble and hide the admin one; any other prefix means the reverse. The compared text is what
     * follows the first colon, so "admin:It is on its way." checks for "It is on its way.".
     */
    private static void assertBubbles(RecyclerView list, String... expected) {
        assertEquals(expected.length, list.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            View row = list.getChildAt(i);
            boolean mine = expected[i].startsWith("me:");
            TextView bubble = row.findViewById(mine ? R.id.messageuser : R.id.messageAdmin);
            assertEquals(View.VISIBLE, bubble.getVisibility());
            assertEquals(View.GONE, row.findViewById(mine ? R.id.messageAdmin : R.id.messageuser).getVisibility());
            assertEquals(expected[i].substring(expected[i].indexOf(':') + 1), bubble.getText().toString());
        }
    }

    @Test
    public void chatShowsBothSidesSendsAndGoesBack() {
        Help_Activity help = help("chat@example.com");
        String uid = FirebaseAuth.getInstance().getUid();
        // The third ChatModal argument decides the side: as assertBubbles expects here, "0" is
        // shown as the user's message and "1" as the admin's.
        FirebaseDatabase.getInstance().getReference().child("Help_Chat/" + uid).push().setValue(new ChatModal("Where is my deposit?", "09:00 AM ", "0"));
        FirebaseDatabase.getInstance().getReference().child("Help_Chat/" + uid).push().setValue(new ChatModal("It is on its way.", "09:05 AM ", "1"));
        tap(help.findViewById(R.id.chatHelp));
        chatActivity chat = follow(chatActivity.class);
        assertBubbles(rows(chat, R.id.chatRecycler), "me:Where is my deposit?", "admin:It is on its way.");

        // two messages sent in a row both stay, in the order sent
        type(chat, R.id.message, "Thanks!");
        tap(chat.findViewById(R.id.sendBtn));
        // Sending clears the input, so the next message starts empty.
        assertEquals("", text(chat.getWindow().getDecorView(), R.id.message));
        type(chat, R.id.message, "Bye");
        tap(chat.findViewById(R.id.sendBtn));
        // Both sent messages follow the two pushed earlier, in the order sent.
        assertBubbles(rows(chat, R.id.chatRecycler), "me:Where is my deposit?", "admin:It is on its way.", "me:Thanks!", "me:Bye");

        tap(chat.findViewById(R.id.backBtn));
        // The back button finishes the chat activity.
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aClosedChatScreenTakesNoMoreMessages() {
        newUser("closed@example.com");
        // The activity is built directly, not through help(), for a new user who has no messages
        // yet.
        ActivityController<chatActivity> chat = Robolectric.buildActivity(chatActivity.class).setup();
        idle();
        // The list is captured before destroy so its adapter can still be read afterwards.
        RecyclerView list = chat.get().findViewById(R.id.chatRecycler);
        chat.pause().stop().destroy();
        // A message arriving after destroy must not reach the adapter, which stays at its empty
        // count of 0.
        FirebaseDatabase.getInstance().getReference().child("Help_Chat/" + FirebaseAuth.getInstance().getUid()).push()
                .setValue(new ChatModal("Are you there?", "11:00 AM ", "1"));
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void chatFragmentShowsAndSendsTheSameMessages() {
        MainActivity main = newUser("chatfragment@example.com");
        String uid = FirebaseAuth.getInstance().getUid();
        // The admin message exists before the fragment attaches; the sent one must follow it in
        // the same list.
        FirebaseDatabase.getInstance().getReference().child("Help_Chat/" + uid).push().setValue(new ChatModal("Hello, how can we help?", "10:00 AM ", "1"));
        main.getSupportFragmentManager().beginTransaction().replace(R.id.user_container, new Chat_Fragment()).commitNow();
        idle();
        type(main, R.id.message, "My withdraw is pending");
        tap(main.findViewById(R.id.sendBtn));
        assertBubbles(rows(main, R.id.chatRecycler), "admin:Hello, how can we help?", "me:My withdraw is pending");
    }

    @Test
    public void emailRefusesEmptySubjectThenBodyAndHandsTheMailToAChooser() {
        tap(help("mail@example.com").findViewById(R.id.emailHelp));
        Email_Activity email = follow(Email_Activity.class);
        View root = email.getWindow().getDecorView();
        assertEquals("mail@example.com", text(root, R.id.emailAdress));
        // The subject is validated before the body: an empty form flags only the subject, and the
        // body error appears once a subject is typed.
        tap(email.findViewById(R.id.button));
        assertEquals("enter subject", error(email, R.id.editText2));
        type(email, R.id.editText2, "Deposit");
        tap(email.findViewById(R.id.button));
        assertEquals("enter descraption here", error(email, R.id.editText3));
        type(email, R.id.editText3, "My deposit is not credited.");
        tap(email.findViewById(R.id.button));

        // The form starts the chooser for a result; the actual mail intent is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(email).getNextStartedActivityForResult().intent;
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("Deposit", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("My deposit is not credited.", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Delivering a cancelled result back to the activity must still clear both fields.
        shadowOf(email).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals("", text(root, R.id.editText2));
        assertEquals("", text(root, R.id.editText3));
    }
}
