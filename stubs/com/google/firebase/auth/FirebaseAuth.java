// Stand-in for com.google.firebase:firebase-auth (FirebaseAuth), which no registry here serves.
package com.google.firebase.auth;

/** The sign-in service entry point. Nothing signs in through it here: the app checks its one-time code with its own backend. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        // Needs no FirebaseApp, unlike the real getInstance, which throws without one.
        return INSTANCE;
    }
}
