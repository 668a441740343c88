/*
 * A Gson-mapped reply that carries the server's message, the list of notifications and a success
 * flag.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.NotificationsPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Here "payload" is a JSON array of notifications.
 */
public class NotificationsResponse {

    /**
     * This stays null if the server sends no "msg", so fall back to a local text.
     */
    @SerializedName("msg")
    private String mMsg;

    @SerializedName("payload")
    private List<NotificationsPayload> mPayload;

    /**
     * This is a boxed Boolean and may be null when the key is missing.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public List<NotificationsPayload> getPayload() {
        return mPayload;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
}
