/*
 * Read-only section record that Gson fills. The fields carry a Section prefix, while the JSON keys
 * are plain id, name and image.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One section (entity category: pools, chalets, stadiums...). The image path is relative and shown
 * after APIServiceHelper.baseURL. Section "1" has morning and evening periods.
 */
public class Section {

    /**
     * The id is text, so comparing it with "1" needs equals, not ==.
     */
    @SerializedName("id")
    private String mSectionId;

    @SerializedName("name")
    private String mSectionName;

    @SerializedName("image")
    private String mSectionImage;

    public String getSectionId() {
        return mSectionId;
    }

    public String getSectionName() {
        return mSectionName;
    }

    public String getSectionImage() {
        return mSectionImage;
    }
}
