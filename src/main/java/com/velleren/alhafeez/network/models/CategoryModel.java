/*
 * Carries one category as Gson reads it from the home and sub-category replies, with its
 * properties and the pivot that ties it to a parent. To cross a Bundle, it writes itself to a
 * Parcel field by field and is rebuilt through the protected Parcel constructor via CREATOR.
 * writeToParcel and that constructor must use the same order and types, or the fields shift on
 * read.
 */
package com.velleren.alhafeez.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One property category. The image path is relative and shown after APIServiceHelper.baseURL. It is
 * Parcelable because the home screen passes a sub-category to the items screen in a Bundle, and
 * Serializable because PropertyModel holds one. pivot.category_id is sent as sub_category_id.
 */
public class CategoryModel implements Parcelable, Serializable {

    @SerializedName("id")
    private String mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("image")
    private String mImage;

    /**
     * Filled only when the reply nests properties inside the category; otherwise null.
     */
    @SerializedName("properties")
    private List<PropertyModel> mProperties;

    @SerializedName("pivot")
    private Pivot mPivot;

    public String getmId() {
        return mId;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmImage() {
        return mImage;
    }

    public List<PropertyModel> getmProperties() {
        return mProperties;
    }

    public Pivot getmPivot() {
        return mPivot;
    }

    /**
     * The link of a sub-category to its parent category.
     */
    public static class Pivot implements Serializable {

        @SerializedName("category_id")
        private String mCategory_id;

        public String getmCategory_id() {
            return mCategory_id;
        }
    }

    /**
     * Reads in exactly writeToParcel's order: id, title, image, properties, pivot.
     */
    protected CategoryModel(Parcel in) {
        mId = in.readString();
        mTitle = in.readString();
        mImage = in.readString();
        // PropertyModel's class loader is passed so the list elements can be rebuilt. A null list
        // written by writeList reads back as null.
        mProperties = in.readArrayList(PropertyModel.class.getClassLoader());
        // Pivot is written as a Serializable. A null pivot round-trips as null.
        mPivot = (Pivot) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mTitle);
        dest.writeString(mImage);
        dest.writeList(mProperties);
        dest.writeSerializable(mPivot);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract looks up this static field by name to recreate the object.
     */
    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel in) {
            return new CategoryModel(in);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };
}
