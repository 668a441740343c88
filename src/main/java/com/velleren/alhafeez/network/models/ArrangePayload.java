/*
 * Read-only record that Gson fills from one element of the arrange reply's payload array. Both
 * fields stay null for missing keys.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One arrange (sort) type of the entity lists. The id is sent back as filter_id.
 */
public class ArrangePayload {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
