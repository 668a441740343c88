/*
 * Wrapper that Gson fills from the mobile check reply.
 */
package com.velleren.alhafeez.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the mobile check: "payload" is a JSON boolean, true when the mobile is registered.
 */
public class CheckResponse {

    @SerializedName("msg")
    private String mMsg;

    /**
     * Primitive, so it is false when the key is missing, which reads the same as not registered.
     */
    @SerializedName("payload")
    private boolean mPayload;

    public String getmMsg() {
        return mMsg;
    }

    public boolean isPayload() {
        return mPayload;
    }
}
