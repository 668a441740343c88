/*
 * Read-only row that Gson fills from a property reply. Each text comes as an _ar and _en pair, and
 * any missing key leaves its field null.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One benefit or info row of a property, in Arabic and English.
 */
public class Info_Model implements Serializable {

    /**
     * The field names equal the JSON keys, so the annotations only make the mapping explicit.
     */
    @SerializedName("title_ar")
    private String title_ar;

    @SerializedName("title_en")
    private String title_en;

    @SerializedName("desc_ar")
    private String desc_ar;

    @SerializedName("desc_en")
    private String desc_en;

    public String getTitle_ar() {
        return title_ar;
    }

    public String getTitle_en() {
        return title_en;
    }

    public String getDesc_ar() {
        return desc_ar;
    }

    public String getDesc_en() {
        return desc_en;
    }
}
