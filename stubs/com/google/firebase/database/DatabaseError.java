// Replacement for the Firebase Realtime Database client: only a parameter type here.
package com.google.firebase.database;

/**
 * No code or message, unlike Firebase's.
 */
public class DatabaseError {
}
