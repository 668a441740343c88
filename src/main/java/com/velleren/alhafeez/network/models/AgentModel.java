/*
 * Read-only agent record that Gson fills from a property reply. It has getters and no setters, so
 * its values come only from the JSON.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The agent of a property. The avatar path is relative and shown after APIServiceHelper.baseURL;
 * phone and whats are local numbers, dialled with a +973 prefix.
 */
public class AgentModel implements Serializable {

    /**
     * Each field stays null when its key is missing from the JSON.
     */
    @SerializedName("avatar")
    private String mAvatar;

    @SerializedName("name")
    private String mName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("whats")
    private String mWhats;

    public String getAvatar() {
        return mAvatar;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getWhats() {
        return mWhats;
    }
}
