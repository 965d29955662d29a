/* Part of the Cloud Firestore stand-in (see FirebaseFirestore): the documents of a collection
 * whose field equals a value. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final String field;
    private final Object value;

    Query(FirebaseFirestore firestore, String path, String field, Object value) {
        this.firestore = firestore;
        this.path = path;
        this.field = field;
        this.value = value;
    }

    public Query whereEqualTo(String field, Object value) {
        // A second whereEqualTo replaces the first filter here, whereas Firestore combines chained
        // filters so both must hold.
        return new Query(firestore, path, field, DocumentReference.stored(value));
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.documents.entrySet()) {
            String key = document.getKey();
            if (key.startsWith(path + "/") && key.indexOf('/', path.length() + 1) < 0
                    && (field == null || value.equals(document.getValue().get(field)))) {
                found.add(firestore.snapshot(document.getKey()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
