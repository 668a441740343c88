/*
 * Gson model for a reservation list reply. The "payload" JSON array becomes a list of reservation
 * entries, next to the message, status code and success flag.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.ReservationPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReservationResponse {
    @SerializedName("msg")
    private String mMsg;
    /**
     * Gson builds an ArrayList for this List type. An empty array gives an empty list, a null or
     * absent key gives null, and a JSON object where an array is expected makes parsing fail.
     */
    @SerializedName("payload")
    private List<ReservationPayload>  mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public List<ReservationPayload> getPayload() {
        return mPayload;
    }

    public void setPayload(List<ReservationPayload> mPayload) {
        this.mPayload = mPayload;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
