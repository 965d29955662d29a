/* Part of the Cloud Firestore stand-in (see FirebaseFirestore): a value that adds to a field. */
package com.google.firebase.firestore;

public final class FieldValue {
    final Number increment;

    private FieldValue(Number increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long by) {
        return new FieldValue(by);
    }

    public static FieldValue increment(double by) {
        return new FieldValue(by);
    }
}
