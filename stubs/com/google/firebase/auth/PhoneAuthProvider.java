// Stand-in for com.google.firebase:firebase-auth (PhoneAuthProvider), which no registry here serves.
package com.google.firebase.auth;

/** Phone sign-in; the app only declares a field of its callbacks type. */
public class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    /** Callbacks of a phone verification. */
    public abstract static class OnVerificationStateChangedCallbacks {
    }
}
