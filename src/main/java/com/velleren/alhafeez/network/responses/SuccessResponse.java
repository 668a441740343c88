/*
 * A Gson-mapped reply that holds only a success flag.
 */
package com.velleren.alhafeez.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the logout call; only "success" is read.
 */
public class SuccessResponse {

    /**
     * This is a primitive boolean, so an empty reply reads as false.
     */
    @SerializedName("success")
    private boolean mSuccess;

    public boolean isSuccess() {
        return mSuccess;
    }
}
