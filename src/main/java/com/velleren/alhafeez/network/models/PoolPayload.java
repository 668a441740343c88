/*
 * Owner entity that Gson fills from the owner's entities reply. Through inheritance it also works
 * wherever an EntityPayload or a ReservationPoolInfo is accepted.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entity of the logged-in owner, with its calendar. It is an entity record (keys of
 * EntityPayload and ReservationPoolInfo: id, type, name_ar...) plus the keys below.
 */
public class PoolPayload extends EntityPayload {

    /**
     * Null when the key is missing.
     */
    @SerializedName("property_name")
    private String mPropertyName;

    /**
     * Reservations and closed periods: id, date and lock of each.
     */
    @SerializedName("calendar")
    private List<Color> mCalendar;

    public String getProperty_name() {
        return mPropertyName;
    }

    /**
     * Returns the same list on every call, not a copy.
     */
    public List<Color> getCalendar() {
        return mCalendar;
    }
}
