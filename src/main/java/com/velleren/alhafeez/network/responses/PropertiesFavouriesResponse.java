/*
 * Gson model for a favourites reply shaped as {"success": ..., "payload": {"favorite_properties":
 * [...]}}. The outer object holds the flag and the nested class holds the property list. Any key
 * missing from the JSON leaves its field null, so the list is reached through two getters that can
 * each return null.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.PropertyModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PropertiesFavouriesResponse implements Serializable {

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

    /**
     * Boxed Boolean, so it is null when "success" is absent, and unboxing it in a condition then
     * throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public PropertiesFavouritesModel getPayloads() {
        return payloads;
    }

    public void setPayloads(PropertiesFavouritesModel payloads) {
        this.payloads = payloads;
    }

    @SerializedName("payload")
    private PropertiesFavouritesModel payloads;

    /**
     * Static, so Gson can create it without an outer instance.
     */
    public static class PropertiesFavouritesModel implements Serializable {
        public ArrayList<PropertyModel> getFavorite_properties() {
            return favorite_properties;
        }

        public void setFavorite_properties(ArrayList<PropertyModel> favorite_properties) {
            this.favorite_properties = favorite_properties;
        }

        @SerializedName("favorite_properties")
        private   ArrayList<PropertyModel> favorite_properties;
    }
}
