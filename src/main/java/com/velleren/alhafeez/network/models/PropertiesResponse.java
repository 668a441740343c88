/*
 * Two-level wrapper: getPayload().getData() reaches the list, and either step can be null when its
 * key is missing.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the properties list and search: "payload" is an object holding the page under "data".
 */
public class PropertiesResponse {

    @SerializedName("payload")
    private PropertiesData mPayload;

    @SerializedName("success")
    private Boolean mSuccess;

    public PropertiesData getPayload() {
        return mPayload;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    /**
     * Only data is mapped; Gson skips the other keys of the page object.
     */
    public static class PropertiesData {

        @SerializedName("data")
        private List<PropertyModel> mData;

        public List<PropertyModel> getData() {
            return mData;
        }
    }
}
