/*
 * A Gson-mapped reply that holds the list of sections and a success flag.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.Section;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Here "payload" is a JSON array of sections.
 */
public class SectionsResponse {

    /**
     * The field is named for its content, but it is filled from the JSON key "payload".
     */
    @SerializedName("payload")
    private ArrayList<Section> mSections;

    /**
     * This is a boxed Boolean and may be null.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public ArrayList<Section> getSections() {
        return mSections;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
}
