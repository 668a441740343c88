/*
 * Gson model for a reply about one reservation. Here "payload" is a single reservation object
 * rather than a list, with a message, a status code and a success flag.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.ReservationPayload;
import com.google.gson.annotations.SerializedName;

public class ReservationDetailsResponse {
    @SerializedName("msg")
    private String mMsg;
    /**
     * Package-private, unlike the other fields, so code in this package can read or replace it
     * without the accessors. Gson sets it either way.
     */
    @SerializedName("payload")
    ReservationPayload mPayload;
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

    public ReservationPayload getPayload() {
        return mPayload;
    }

    public void setPayload(ReservationPayload mPayload) {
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
