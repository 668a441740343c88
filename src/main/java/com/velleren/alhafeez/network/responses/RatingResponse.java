/*
 * Gson model for a rating reply: a message, a status code, a success flag and a "payload" JSON
 * array read into a list of review entries. Gson writes the private fields directly from the
 * annotated keys, so the setters only matter to code that builds the object itself.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.ReviewsPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingResponse
{
    @SerializedName("msg")
    private String mMsg;
    /**
     * A JSON null or a missing key leaves this null, not an empty list.
     */
    @SerializedName("payload")
    private List<ReviewsPayload> mPayload;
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

    public List<ReviewsPayload> getPayload() {
        return mPayload;
    }

    public void setPayload(List<ReviewsPayload> mPayload) {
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
