/*
 * Two-level wrapper: getmPayload().getmCategories() reaches the sub-categories, and each step is
 * null when its key is missing.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of one category's sub-categories: "payload" is an object holding them under "categories",
 * each with its pivot.
 */
public class SubCategoriesResponse {

    @SerializedName("payload")
    private SubCategoriesData mPayload;

    /**
     * Boxed, so it is null when success is absent.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public SubCategoriesData getmPayload() {
        return mPayload;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public static class SubCategoriesData {

        /**
         * The elements are CategoryModel objects, so each one can later go into a Bundle as a
         * Parcelable.
         */
        @SerializedName("categories")
        private List<CategoryModel> mCategories;

        public List<CategoryModel> getmCategories() {
            return mCategories;
        }
    }
}
