/*
 * Gson model for a registration reply. Its "payload" object is read into the login data type and
 * exposed as getData, beside a message and a success flag.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.LoginData;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {


    @SerializedName("msg")
    private String mMsg;
    @SerializedName("payload")
    private LoginData mRegisterData;
    /**
     * Null when the key is absent, so unboxing it in a condition throws.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public LoginData getData() {
        return mRegisterData;
    }

    public void setData(LoginData mRegisterData) {
        this.mRegisterData = mRegisterData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
