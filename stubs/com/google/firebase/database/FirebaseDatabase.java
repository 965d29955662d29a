/*
 * Stand-in for the Firebase Realtime Database (no registry serves it): a small in-memory tree that
 * starts with the admin's data (AdminData). Writes come back as real Tasks and value listeners run
 * on the main thread, as Firebase's do. Only the members that the app calls.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.AdminData;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Map<String, Object> root = AdminData.load("database");
    final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private long lastPush;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    void listen(DatabaseReference reference, ValueEventListener listener) {
        listeners.put(listener, reference);
        tell(listener, reference);
    }

    /** Keys from the clock in milliseconds, one apart at least, so they are unique and in order. */
    String pushKey() {
        lastPush = Math.max(System.currentTimeMillis(), lastPush + 1);
        // Keys here are a dash and fifteen clock digits, not Firebase's twenty-character push IDs.
        return String.format("-%015d", lastPush);
    }

    /** The listener's new value, later on the main thread, unless it is removed by then. */
    private void tell(ValueEventListener listener, DatabaseReference reference) {
        mainThread.post(() -> {
            if (listeners.containsKey(listener)) {
                listener.onDataChange(reference.snapshot());
            }
        });
    }

    /** Tells each listener at, above or below the written path its new value. */
    void changed(String path) {
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : listeners.entrySet()) {
            ValueEventListener listener = entry.getKey();
            DatabaseReference reference = entry.getValue();
            String listened = reference.path;
            // Listeners here are told on every overlapping write, even one that changes nothing,
            // while Firebase raises value events only on change.
            if ((path + "/").startsWith(listened + "/") || (listened + "/").startsWith(path + "/")) {
                tell(listener, reference);
            }
        }
    }
}
