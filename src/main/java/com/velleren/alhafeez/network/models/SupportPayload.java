/*
 * Read-only holder that Gson fills with the support text; it is null when the key is missing.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The "payload" object of the technical-support reply.
 */
public class SupportPayload {

    @SerializedName("support")
    private String mSupport;

    public String getSupport() {
        return mSupport;
    }
}
