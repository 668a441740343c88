/*
 * Read-only calendar record that Gson fills from the owner calendar and availability replies. It
 * is Serializable, so a list of them can travel inside PoolPayload.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One calendar entry of an entity: a date (yyyy-MM-dd) and its lock, 1 = full day, 2 = morning,
 * 3 = evening. The id names the entry (sent back to open a period); the dates list of the
 * availability screen leaves it out.
 */
public class Color implements Serializable {

    /**
     * Stays null for entries that come without an id.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("date")
    private String mDate;

    /**
     * Primitive, so an absent key reads as 0, which matches no lock.
     */
    @SerializedName("lock")
    private int mLock;

    public String getId() {
        return mId;
    }

    public String getDate() {
        return mDate;
    }

    public int getLock() {
        return mLock;
    }
}
