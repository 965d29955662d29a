/* Part of the Cloud Firestore stand-in (see FirebaseFirestore): why a call failed. */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
