/*
 * Wrapper that Gson fills from the availability reply. getmPayload returns the list itself, which
 * is null when payload is missing.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.AvalPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Here "payload" is a JSON array of the half-booked slots of an entity.
 */
public class AvailabilityResponse {

    @SerializedName("payload")
    private List<AvalPayload> mPayload;

    /**
     * Boxed, so it is null, not false, when the key is missing.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public List<AvalPayload> getmPayload() {
        return mPayload;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
}
