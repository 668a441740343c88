/*
 * Filter option that Gson fills. Unlike the other models here, it has setters.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a filter group (not a real-estate property; that is PropertyModel).
 */
public class Property {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    public String getId() {
        return mId;
    }

    /**
     * Setters change the option in place, so every list holding this object sees the new value.
     */
    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
