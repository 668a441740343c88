/*
 * Gson model for a terms reply that carries only the "payload" object, exposed through getData,
 * and the success flag. Gson ignores any other key in the JSON.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.TermsData;
import com.google.gson.annotations.SerializedName;

public class TermsResponse {


    @SerializedName("payload")
    private TermsData mTermsData;
    @SerializedName("success")
    private Boolean mSuccess;

    public TermsData getData() {
        return mTermsData;
    }

    public void setData(TermsData mTermsData) {
        this.mTermsData = mTermsData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

}
