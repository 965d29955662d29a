/* Part of the Cloud Firestore stand-in (see FirebaseFirestore): a snapshot listener's place, to remove it. */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
