/*
 * Holds the regions list that Gson reads. The field is declared as an ArrayList, so Gson builds an
 * ArrayList and the getter returns it without copying.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "payload" object of the regions reply: the regions under "data".
 */
public class RegionResponseModel {

    @SerializedName("data")
    private ArrayList<RegionModel> mData;

    public ArrayList<RegionModel> getData() {
        return mData;
    }
}
