/*
 * Read-only region that Gson fills from the regions reply. It is Serializable, so it can go into a
 * Bundle or into another Serializable model.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One region. Its id is sent as region_id when properties are filtered.
 */
public class RegionModel implements Serializable {

    @SerializedName("id")
    private String mId;

    @SerializedName("title")
    private String mTitle;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }
}
