/*
 * Wrapper that Gson fills from the filter reply. The list keeps the order it was sent in, which
 * matters because the groups are read by position.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.Payload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Here "payload" is a JSON array of filter groups, the region group first.
 */
public class FilterTypeResponse {

    @SerializedName("payload")
    private List<Payload> mPayload;

    /**
     * Boxed, so it is null when the key is missing.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public List<Payload> getPayload() {
        return mPayload;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
}
