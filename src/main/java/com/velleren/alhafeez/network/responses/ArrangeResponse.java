/*
 * Wrapper that Gson fills from the arrange reply. getPayload returns the list itself, which is
 * null when payload is missing.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.ArrangePayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Here "payload" is a JSON array of arrange types.
 */
public class ArrangeResponse {

    @SerializedName("payload")
    private List<ArrangePayload> mPayload;

    /**
     * Boxed, so it is null, not false, when the key is missing.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public List<ArrangePayload> getPayload() {
        return mPayload;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
}
