/*
 * Read-only holder that Gson fills with the terms text; getTerms returns null when the key is
 * missing.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The "payload" object of the terms/privacy reply.
 */
public class TermsData {

    @SerializedName("terms")
    private String mTerms;

    public String getTerms() {
        return mTerms;
    }
}
