/*
 * Read-only user record that Gson fills. Unlike most models here it is not Serializable, so it
 * cannot be put in a Bundle as it is.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * A user as the account calls return it, and the client of a review. The password comes back as
 * stored and is kept in the preferences by the edit-profile screen.
 */
public class LoginData {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("mobile")
    private String mMobile;

    /**
     * Null when the reply omits the key; the getter returns it unchanged.
     */
    @SerializedName("password")
    private String mPassword;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getPassword() {
        return mPassword;
    }
}
