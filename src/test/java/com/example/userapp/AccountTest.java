/*
 * Drives registration and sign-in through the real screens by way of AppTestBase, then checks what
 * landed in Firestore, the Realtime Database and Firebase Auth. The validation tests tap once per
 * missing field and expect one error at a time in field order; the registration tests go through
 * newUser, which ends signed in, so they take the uid straight from FirebaseAuth.
 */
package com.example.userapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.example.userapp.Refer.PromationModal;
import com.example.userapp.Stake.StakeModal;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.DocumentSnapshot;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {
    /**
     * Parent uid expected on any account registered without a promotion code.
     */
    private static final String DEFAULT_PARENT = "mjqVJmG5OXalp2EslGeIzgQQytf1";

    @Test
    public void registerRefusesEmptyEmailEmptyAndShortPassword() {
        Regester_Activity register = open(Regester_Activity.class);
        tap(register.findViewById(R.id.registerBtn));
        assertEquals("Enter Email", error(register, R.id.registerEmail));
        type(register, R.id.registerEmail, "new@example.com");
        tap(register.findViewById(R.id.registerBtn));
        assertEquals("Set Password", error(register, R.id.registerPassworde));
        // Five characters: filled in but too short, so the length error replaces the
        // empty-password one.
        type(register, R.id.registerPassworde, "12345");
        tap(register.findViewById(R.id.registerBtn));
        assertEquals("Must be greater then 6 character", error(register, R.id.registerPassworde));
        // No tap got past validation, so no user exists and no screen was started.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registerWritesTheAccountUnderTheDefaultParentAndSignsOut() {
        newUser("first@example.com");
        String uid = FirebaseAuth.getInstance().getUid();
        DocumentSnapshot user = fs("user/" + uid);
        assertEquals("first@example.com", user.getString("Email"));
        // The password must not be written into the user document.
        assertNull(user.getString("Password"));
        assertEquals(DEFAULT_PARENT, user.getString("ParentUid"));
        assertEquals("OLT8CBJ3", user.getString("ParentPromationCode"));
        String code = user.getString("PromationCode");
        // The user's own code has eight characters and is mirrored under
        // All_Promotion_Codes/All/data/<uid>.
        assertEquals(8, code.length());
        assertEquals(code, fs("All_Promotion_Codes/All/data/" + uid).getString("code"));
        // A new account starts with reward 0 and a Balance total of 1.
        assertEquals(Long.valueOf(0), fs("Promation_Rewards/" + uid).getLong("reward"));
        assertEquals(Double.valueOf(1), fs("Balance/" + uid).getDouble("Total_amount"));
        // This single registration should raise the default parent's count to exactly 1 and add
        // one promation row carrying the new email.
        assertEquals(Long.valueOf(1), fs("user/" + DEFAULT_PARENT).getLong("promationPeople"));
        assertEquals("first@example.com", rtdb("promation/" + DEFAULT_PARENT + "/" + uid).getValue(PromationModal.class).getEmail());
        int stakes = 0;
        // Exactly one stake must exist, and its key must equal its own pathReference field.
        for (DataSnapshot stake : rtdb("Stake/" + uid).getChildren()) {
            assertEquals(stake.getKey(), stake.getValue(StakeModal.class).getPathReference());
            stakes++;
        }
        assertEquals(1, stakes);
        // That one stake also shows in Total_Investment as 1.
        assertEquals(Double.valueOf(1), fs("Balance/" + uid).getDouble("Total_Investment"));
    }

    @Test
    public void anotherUsersPromotionCodeMakesHimTheParent() {
        newUser("parent@example.com");
        String parent = FirebaseAuth.getInstance().getUid();
        String code = fs("user/" + parent).getString("PromationCode");
        FirebaseAuth.getInstance().signOut();
        // The child types the parent's code, so the parent becomes ParentUid instead of the
        // default.
        newUser("child@example.com", code);
        String child = FirebaseAuth.getInstance().getUid();
        assertEquals(parent, fs("user/" + child).getString("ParentUid"));
        assertEquals(code, fs("user/" + child).getString("ParentPromationCode"));
        // Each count is 1: the parent's from the child, the default parent's from the parent's own
        // registration only.
        assertEquals(Long.valueOf(1), fs("user/" + parent).getLong("promationPeople"));
        assertEquals(Long.valueOf(1), fs("user/" + DEFAULT_PARENT).getLong("promationPeople"));
        assertEquals(child, rtdb("promation/" + parent + "/" + child).getValue(PromationModal.class).getUid());
    }

    @Test
    public void registerTwiceWithOneEmailFails() {
        newUser("twice@example.com");
        FirebaseAuth.getInstance().signOut();
        Regester_Activity register = open(Regester_Activity.class);
        type(register, R.id.registerEmail, "twice@example.com");
        type(register, R.id.registerPassworde, "another1");
        tap(register.findViewById(R.id.registerBtn));
        // A reused email fails with a toast starting "Registration failed: " and leaves nobody
        // signed in.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Registration failed: "));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signInRefusesEmptyFieldsAndAWrongPassword() {
        newUser("login@example.com");
        FirebaseAuth.getInstance().signOut();
        Login_Activity login = open(Login_Activity.class);
        tap(login.findViewById(R.id.loginBtn));
        assertEquals("Enter Email", error(login, R.id.loginEmail));
        type(login, R.id.loginEmail, "login@example.com");
        tap(login.findViewById(R.id.loginBtn));
        assertEquals("Enter Password", error(login, R.id.loginPassword));
        type(login, R.id.loginPassword, "wrong-password");
        tap(login.findViewById(R.id.loginBtn));
        // A wrong password reaches Firebase Auth and comes back as an error on the password field;
        // no screen starts.
        assertTrue(error(login, R.id.loginPassword).startsWith("Sign in failed"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
