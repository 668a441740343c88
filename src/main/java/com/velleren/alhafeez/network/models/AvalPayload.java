/*
 * Read-only pair that Gson fills from one element of the availability reply. Both values stay as
 * text, so any date parsing happens in the caller.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One half-booked slot of an entity: a date (yyyy-MM-dd) and the booked period, "am" or "pm".
 */
public class AvalPayload {

    @SerializedName("date")
    private String mDate;

    @SerializedName("period")
    private String mPeriod;

    public String getDate() {
        return mDate;
    }

    public String getPeriod() {
        return mPeriod;
    }
}
