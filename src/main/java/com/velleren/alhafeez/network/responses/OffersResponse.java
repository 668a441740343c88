/*
 * A Gson-mapped reply that holds a list of entities and a success flag, shared by every screen
 * that lists entities.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.EntityPayload;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of every entity list (offers, search, filter, favourites, section items): "payload" is a
 * JSON array of entities. Serializable because the filter screen passes it in a Bundle.
 */
public class OffersResponse implements Serializable {

    /**
     * This is declared as an ArrayList, a Serializable type, so the reply can go into a Bundle.
     * Writing it there also needs EntityPayload to be Serializable.
     */
    @SerializedName("payload")
    private ArrayList<EntityPayload> mPayload;

    @SerializedName("success")
    private Boolean mSuccess;

    public ArrayList<EntityPayload> getPayloads() {
        return mPayload;
    }

    /**
     * This getter keeps the field's "m" prefix in its name. The value is a boxed Boolean and may
     * be null.
     */
    public Boolean getmSuccess() {
        return mSuccess;
    }
}
