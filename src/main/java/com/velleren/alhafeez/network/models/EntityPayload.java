/*
 * Adds the entity-only keys to the shared ReservationPoolInfo record, so Gson can parse the entity
 * lists and the details call into one type. Screens can also treat that type as a reservation's
 * pool info. The offer, favourite, media, feature, rating and stadium fields are only read after
 * parsing. Several getters alias other getters or fields under a second name, so both naming
 * styles reach the same value.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entity (pool, chalet, stadium...) as the lists and the details call return it. It is the
 * same record as the pool_info of a reservation, so it extends ReservationPoolInfo and shares its
 * keys (id, name, name_ar, address, code, type, family, price, price_weekend, views, mobile,
 * whatsapp, check_in_am..., check_availability, description, lat_loca, long_loca...); the keys
 * below are the ones only the entity calls send. Serializable through ReservationPoolInfo, since
 * screens pass it in a Bundle.
 */
public class EntityPayload extends ReservationPoolInfo {

    @SerializedName("condition_rules")
    private String mConditionRules;

    /**
     * The price before the offer, shown when check_offer is true.
     */
    @SerializedName("price_before")
    private String mPriceBefore;

    /**
     * A JSON boolean. It is false when the key is missing, and then price_before is not shown.
     */
    @SerializedName("check_offer")
    private boolean mCheckOffer;

    /**
     * 1 when the requesting client has it among the favourites.
     */
    @SerializedName("is_favorite")
    private int mIsFavorite;

    /**
     * The same list object is returned by both getImages and getmImages.
     */
    @SerializedName("images")
    private List<EntityImage> mImages;

    @SerializedName("features")
    private List<EntityFeature> mFeatures;

    /**
     * Null when the entity has no rate object, so getRate can return null.
     */
    @SerializedName("rate")
    private Rate mRate;

    /**
     * A stadium's payment method, period and size names.
     */
    @SerializedName("payment_methods")
    private List<String> mPaymentMethods;

    @SerializedName("periods")
    private List<String> mPeriods;

    @SerializedName("sizes")
    private List<String> mSizes;

    public String getCondition_rules() {
        return mConditionRules;
    }

    public String getPrice_before() {
        return mPriceBefore;
    }

    /**
     * These getter names mirror the JSON keys (check_offer, condition_rules) rather than the field
     * names.
     */
    public boolean isCheck_offer() {
        return mCheckOffer;
    }

    /**
     * Returns 0 when the key is missing.
     */
    public int getIsFavorite() {
        return mIsFavorite;
    }

    public List<EntityImage> getImages() {
        return mImages;
    }

    public List<EntityFeature> getFeatures() {
        return mFeatures;
    }

    public Rate getRate() {
        return mRate;
    }

    public List<String> getPaymentMethods() {
        return mPaymentMethods;
    }

    public List<String> getPeriods() {
        return mPeriods;
    }

    public List<String> getSizes() {
        return mSizes;
    }

    /**
     * The same value as getCheckAvailability(), under the name the screens use; "1" shows the
     * availability tab.
     */
    public String getCheck_availability() {
        // Keeps no field of its own; the value lives in the superclass and is read through its
        // getter.
        return getCheckAvailability();
    }

    /**
     * PropertyModel-style names used by the home row of entities.
     */
    public String getmId() {
        // Delegates to the inherited id; no separate field is kept.
        return getId();
    }

    /**
     * Returns the same list object as getImages, not a copy.
     */
    public List<EntityImage> getmImages() {
        return mImages;
    }

    /**
     * The rating summary of an entity: the average and the number of ratings, both as text.
     */
    public static class Rate implements java.io.Serializable {

        /**
         * Both values stay text, so an average such as 4.5 keeps whatever format the server sends.
         */
        @SerializedName("total_rate")
        private String mTotalRate;

        @SerializedName("count_rate")
        private String mCountRate;

        public String getTotalRate() {
            return mTotalRate;
        }

        public String getCountRate() {
            return mCountRate;
        }
    }
}
