/* Stand-in for Firebase Storage (no registry serves it): the type that Regester_Activity names. */
package com.google.firebase.storage;

public class StorageReference {
}
