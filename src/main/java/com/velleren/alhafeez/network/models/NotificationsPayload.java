/*
 * Read-only notification row that Gson fills from the notifications list. The date stays raw text.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One notification. When is_clickable is 1, a tap opens the entity entity_id.
 */
public class NotificationsPayload {

    @SerializedName("name")
    private String mName;

    @SerializedName("date")
    private String mDate;

    /**
     * 0 when the key is missing, so such a notification is treated as not clickable. entity_id
     * matters only when this is 1.
     */
    @SerializedName("is_clickable")
    private int mIs_clickable;

    @SerializedName("entity_id")
    private String mEntity_id;

    public String getName() {
        return mName;
    }

    public String getDate() {
        return mDate;
    }

    public int getIs_clickable() {
        return mIs_clickable;
    }

    public String getEntity_id() {
        return mEntity_id;
    }
}
