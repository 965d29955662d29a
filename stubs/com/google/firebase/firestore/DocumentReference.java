/* Part of the Cloud Firestore stand-in (see FirebaseFirestore): one document by its path. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(firestore, path + "/" + name);
    }

    public Task<DocumentSnapshot> get() {
        // The task here is complete at once, unlike Firestore, whose get finishes later.
        return Tasks.forResult(firestore.snapshot(path));
    }

    /** Replaces the whole document. */
    public Task<Void> set(Map<String, Object> data) {
        Map<String, Object> document = new HashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            document.put(entry.getKey(), stored(entry.getValue(), null));
        }
        firestore.documents.put(path, document);
        firestore.changed(path);
        return Tasks.forResult(null);
    }

    /** Changes one field of a document that exists. */
    public Task<Void> update(String field, Object value) {
        Map<String, Object> document = firestore.documents.get(path);
        if (document == null) {
            return Tasks.forException(
                    new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        }
        // A dotted field name is stored here as one key, while Firestore's update reads it as a
        // path into nested maps.
        document.put(field, stored(value, document.get(field)));
        firestore.changed(path);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.documents.remove(path);
        firestore.changed(path);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, listener);
    }

    static Object stored(Object value) {
        return stored(value, null);
    }

    /** Whole numbers are kept as Long, decimals as Double; an increment adds to the old value. */
    private static Object stored(Object value, Object old) {
        if (value instanceof FieldValue) {
            Number by = ((FieldValue) value).increment;
            Number from = old instanceof Number ? (Number) old : 0L;
            if (by instanceof Long && from instanceof Long) {
                return from.longValue() + by.longValue();
            }
            return from.doubleValue() + by.doubleValue();
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }
}
