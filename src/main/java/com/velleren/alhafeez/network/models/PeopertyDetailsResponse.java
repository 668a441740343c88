/*
 * Wrapper that Gson fills from the property details reply.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the property details call: "payload" is one PropertyModel. The screen unboxes its
 * lat_loc and long_loc, so they must be present.
 */
public class PeopertyDetailsResponse {

    @SerializedName("payload")
    private PropertyModel mPayload;

    /**
     * Boxed, so null means the key was missing, which is distinct from false.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public PropertyModel getPayload() {
        return mPayload;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
}
