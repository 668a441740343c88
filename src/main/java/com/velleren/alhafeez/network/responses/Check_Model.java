/*
 * Wrapper that Gson fills for OTP and booking replies, keeping every value as text.
 */
package com.velleren.alhafeez.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the OTP and booking calls. "success" is kept as text because the callers compare it
 * with "true"; a JSON true arrives as "true". For the OTP call "payload" is the code.
 */
public class Check_Model {

    @SerializedName("msg")
    private String mMsg;

    @SerializedName("payload")
    private String mPayload;

    /**
     * Null when the key is absent. A comparison written as "true".equals(getSuccess()) then yields
     * false instead of throwing.
     */
    @SerializedName("success")
    private String mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public String getPayload() {
        return mPayload;
    }

    public String getSuccess() {
        return mSuccess;
    }
}
