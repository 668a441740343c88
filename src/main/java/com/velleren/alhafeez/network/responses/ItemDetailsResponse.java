/*
 * A Gson-mapped reply that holds one entity and a success flag, read through two plain getters.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.EntityPayload;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the entity details call: "payload" is one EntityPayload object, despite the getter's
 * plural name.
 */
public class ItemDetailsResponse {

    @SerializedName("payload")
    private EntityPayload mPayload;

    /**
     * This is a boxed Boolean, so it stays null when the JSON has no "success" key. Null-check it
     * before unboxing.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public EntityPayload getPayloads() {
        return mPayload;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
}
