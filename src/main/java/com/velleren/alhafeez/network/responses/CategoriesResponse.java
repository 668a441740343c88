/*
 * Three-level wrapper that Gson fills from the home reply. getmPayload().getmPayload().getmData()
 * reaches the categories, and getmPayload().getEntities() reaches the entities. Each step is null
 * when its key is missing.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.CategoryModel;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the home call. "payload" is an object: its own "payload" object holds the categories
 * under "data" (the home screen reads the first three), and "entities" lists entities.
 */
public class CategoriesResponse {

    @SerializedName("payload")
    private HomePayload mPayload;

    @SerializedName("success")
    private Boolean mSuccess;

    public HomePayload getmPayload() {
        return mPayload;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public static class HomePayload {

        /**
         * A second "payload" key sits inside the first one; the nesting follows the shape of the
         * JSON.
         */
        @SerializedName("payload")
        private CategoriesData mPayload;

        /**
         * Declared as an ArrayList, so Gson creates an ArrayList for it.
         */
        @SerializedName("entities")
        private ArrayList<EntityPayload> mEntities;

        public CategoriesData getmPayload() {
            return mPayload;
        }

        public ArrayList<EntityPayload> getEntities() {
            return mEntities;
        }
    }

    /**
     * A separate nested class from HomePayload; it holds only the data list.
     */
    public static class CategoriesData {

        @SerializedName("data")
        private List<CategoryModel> mData;

        public List<CategoryModel> getmData() {
            return mData;
        }
    }
}
