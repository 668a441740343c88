/*
 * A Gson-mapped result of an action, holding a message, a status code and a success flag.
 */
package com.velleren.alhafeez.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The plain result of an action (favourite, report, review, reservation, price change). The
 * favourite toggle answers statusCode 201 when the entity became a favourite and 202 when it was
 * removed.
 */
public class ReviewsResponse {

    @SerializedName("msg")
    private String mMsg;

    /**
     * This is a primitive int, so a reply without "statusCode" reads as 0. That matches neither
     * 201 nor 202, so the favourite state is left undecided.
     */
    @SerializedName("statusCode")
    private int mStatusCode;

    /**
     * This is a primitive boolean, so a missing "success" key reads as false.
     */
    @SerializedName("success")
    private boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public boolean isSuccess() {
        return mSuccess;
    }
}
