/* Part of the Realtime Database stand-in (see FirebaseDatabase): a listener for a place's value. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
