/*
 * A Gson-mapped reply that carries the server's message, a list of pools and a success flag. A
 * caller that only acts on the reply reads the flag and the message.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.PoolPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the owner's pools call, also used by close and open period, which read only success and
 * msg. Here "payload" is a JSON array.
 */
public class MyPoolsResponse {

    @SerializedName("msg")
    private String mMsg;

    /**
     * Gson leaves this null when a reply has no "payload", so callers must check it before
     * iterating.
     */
    @SerializedName("payload")
    private List<PoolPayload> mPayload;

    /**
     * This is a boxed Boolean and may be null, so compare it safely before unboxing.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public List<PoolPayload> getPayload() {
        return mPayload;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
}
