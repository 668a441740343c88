/*
 * Read-only media record that Gson fills from the images array of an entity or property reply.
 * type tells how image is to be read.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image or video of an entity or property. An "image" path is relative and shown after
 * APIServiceHelper.baseURL, so it starts with "/"; a "video" is loaded from its absolute URL.
 */
public class EntityImage implements Serializable {

    /**
     * Null when the key is missing.
     */
    @SerializedName("image")
    private String mImage;

    /**
     * "image" or "video".
     */
    @SerializedName("type")
    private String mType;

    public String getImage() {
        return mImage;
    }

    public String getType() {
        return mType;
    }
}
