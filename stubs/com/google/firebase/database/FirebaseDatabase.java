// Replacement for the Firebase Realtime Database client: the database is the JSON file that the
// system property "firebase.database" names.
package com.google.firebase.database;

public class FirebaseDatabase {

    /**
     * New each call, not a singleton.
     */
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
