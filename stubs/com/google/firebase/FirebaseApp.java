// Replacement for the Firebase client: the app that the database lookup runs under.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    /**
     * Never null, unlike Firebase's.
     */
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
