// Stand-in for com.google.firebase:firebase-dynamic-links (FirebaseDynamicLinks): the real one needs
// Google's server to shorten a link; this one builds links locally.
package com.google.firebase.dynamiclinks;

/** Entry point: starts building a dynamic link. */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        // Needs no FirebaseApp, unlike the real getInstance, which throws without one.
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
