/*
 * Stand-in for Cloud Firestore (no registry serves it): a small in-memory document database that
 * starts with the admin's documents (AdminData). Results come back as real Tasks and snapshot
 * listeners run on the main thread, as Firestore's do. Only the members that the app calls.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Documents by path, such as "Balance/<uid>" or "Stacks/<uid>/data/<key>". */
    final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    private FirebaseFirestore() {
        for (Map.Entry<String, Object> document : AdminData.load("firestore").entrySet()) {
            documents.put(document.getKey(), (Map<String, Object>) document.getValue());
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    DocumentSnapshot snapshot(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(path.substring(path.lastIndexOf('/') + 1),
                data == null ? null : new HashMap<>(data));
    }

    ListenerRegistration listen(String path, EventListener<DocumentSnapshot> listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        tell(path, listener);
        return () -> listeners.get(path).remove(listener);
    }

    /** The document's state, later on the main thread, unless the listener is removed by then. */
    private void tell(String path, EventListener<DocumentSnapshot> listener) {
        mainThread.post(() -> {
            if (listeners.get(path).contains(listener)) {
                listener.onEvent(snapshot(path), null);
            }
        });
    }

    /** Tells the document's snapshot listeners its state, later on the main thread. */
    void changed(String path) {
        for (EventListener<DocumentSnapshot> listener : listeners.getOrDefault(path, List.of())) {
            tell(path, listener);
        }
    }
}
