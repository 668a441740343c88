/*
 * Gson model for a support reply, with accessors named after the prefixed fields. It holds a
 * message, one payload object, a status code and a success flag.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.SupportPayload;
import com.google.gson.annotations.SerializedName;

public class SupportResponse {

    @SerializedName("msg")
    private String mMsg;

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public SupportPayload getmPayload() {
        return mPayload;
    }

    public void setmPayload(SupportPayload mPayload) {
        this.mPayload = mPayload;
    }

    public Long getmStatusCode() {
        return mStatusCode;
    }

    public void setmStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

    /**
     * These fields sit below the accessors. Only the annotated key names, not position, decide
     * what Gson fills.
     */
    @SerializedName("payload")
    private SupportPayload mPayload;

    @SerializedName("statusCode")
    private Long mStatusCode;

    @SerializedName("success")
    private Boolean mSuccess;
}
