/*
 * Describes the venue nested in a reservation, filled by Gson from the "pool_info" JSON object,
 * with every field a string mapped to the key named in its annotation. The class is only a holder:
 * each getter returns its field and each setter overwrites it, with no parsing, defaults or
 * validation. Callers therefore convert numbers, coordinates, times and flags themselves and must
 * handle null for absent keys. Several values come as a plain key plus "_ar" and "_en" variants,
 * and the caller picks which to show. Being Serializable lets it travel inside a serialized
 * ReservationPayload.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationPoolInfo implements Serializable {

    /**
     * "address", "address_ar" and "address_en" are three separate keys; none falls back to another
     * when it is null.
     */
    @SerializedName("address")
    private String mAddress;

    @SerializedName("address_ar")
    private String mAddressAr;

    @SerializedName("address_en")
    private String mAddressEn;

    /**
     * Amenities arrive as one string; any list structure inside it is not split or decoded here.
     */
    @SerializedName("amenities")
    private String mAmenities;

    @SerializedName("arrangement")
    private String mArrangement;

    @SerializedName("bedroom")
    private String mBedroom;

    @SerializedName("capacitance")
    private String mCapacitance;

    @SerializedName("check_availability")
    private String mCheckAvailability;

    /**
     * The four check-in and check-out values come as am/pm pairs of raw strings, stored exactly as
     * sent.
     */
    @SerializedName("check_in_am")
    private String mCheckInAm;

    @SerializedName("check_in_pm")
    private String mCheckInPm;

    @SerializedName("check_out_am")
    private String mCheckOutAm;

    @SerializedName("check_out_pm")
    private String mCheckOutPm;

    @SerializedName("code")
    private String mCode;

    /**
     * Condition rules exist only in "_ar" and "_en" forms, with no plain key, unlike name, address
     * and description.
     */
    @SerializedName("condition_rules_ar")
    private String mConditionRulesAr;

    @SerializedName("condition_rules_en")
    private String mConditionRulesEn;

    /**
     * "countBedrooms" is a separate camel-case key from "bedroom" above; both are stored as text,
     * and neither is derived from the other.
     */
    @SerializedName("countBedrooms")
    private String mCountBedrooms;

    @SerializedName("date")
    private String mDate;

    @SerializedName("desc_ar")
    private String mDescAr;

    @SerializedName("desc_en")
    private String mDescEn;

    @SerializedName("description")
    private String mDescription;

    /**
     * Discount and weekend discount sit beside price and weekend price, but no final price is
     * computed here, and whether a discount is an amount or a percentage is not defined by this
     * class.
     */
    @SerializedName("discount")
    private String mDiscount;

    @SerializedName("display")
    private String mDisplay;

    @SerializedName("family")
    private String mFamily;

    @SerializedName("id")
    private String mId;

    @SerializedName("kitchenAmenities")
    private String mKitchenAmenities;

    /**
     * Coordinates are kept as strings here, unlike the Double fields in PropertyModel; a caller
     * using Double.parseDouble gets NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    @SerializedName("lat_loca")
    private String mLatLoca;

    @SerializedName("long_loca")
    private String mLongLoca;

    @SerializedName("mobile")
    private String mMobile;

    @SerializedName("name")
    private String mName;

    @SerializedName("name_ar")
    private String mNameAr;

    @SerializedName("name_en")
    private String mNameEn;

    @SerializedName("pool")
    private String mPool;

    /**
     * Weekday and weekend prices come from separate keys, so a missing "price_weekend" stays null
     * rather than falling back to "price".
     */
    @SerializedName("price")
    private String mPrice;

    @SerializedName("price_weekend")
    private String mPriceWeekend;

    /**
     * Unlike the int region id in PropertyModel, the region id here is text, so comparing the two
     * needs a conversion.
     */
    @SerializedName("region_id")
    private String mRegionId;

    @SerializedName("space")
    private String mSpace;

    @SerializedName("type")
    private String mType;

    @SerializedName("user_id")
    private String mUserId;

    @SerializedName("views")
    private String mViews;

    @SerializedName("weekend_discount")
    private String mWeekendDiscount;

    /**
     * "whatsapp" and "mobile" are stored separately and may hold different numbers or be null
     * independently.
     */
    @SerializedName("whatsapp")
    private String mWhatsapp;

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getAddressAr() {
        return mAddressAr;
    }

    public void setAddressAr(String addressAr) {
        mAddressAr = addressAr;
    }

    public String getAddressEn() {
        return mAddressEn;
    }

    public void setAddressEn(String addressEn) {
        mAddressEn = addressEn;
    }

    public String getAmenities() {
        return mAmenities;
    }

    public void setAmenities(String amenities) {
        mAmenities = amenities;
    }

    public String getArrangement() {
        return mArrangement;
    }

    public void setArrangement(String arrangement) {
        mArrangement = arrangement;
    }

    public String getBedroom() {
        return mBedroom;
    }

    public void setBedroom(String bedroom) {
        mBedroom = bedroom;
    }

    public String getCapacitance() {
        return mCapacitance;
    }

    public void setCapacitance(String capacitance) {
        mCapacitance = capacitance;
    }

    public String getCheckAvailability() {
        return mCheckAvailability;
    }

    public void setCheckAvailability(String checkAvailability) {
        mCheckAvailability = checkAvailability;
    }

    public String getCheckInAm() {
        return mCheckInAm;
    }

    public void setCheckInAm(String checkInAm) {
        mCheckInAm = checkInAm;
    }

    public String getCheckInPm() {
        return mCheckInPm;
    }

    public void setCheckInPm(String checkInPm) {
        mCheckInPm = checkInPm;
    }

    public String getCheckOutAm() {
        return mCheckOutAm;
    }

    public void setCheckOutAm(String checkOutAm) {
        mCheckOutAm = checkOutAm;
    }

    public String getCheckOutPm() {
        return mCheckOutPm;
    }

    public void setCheckOutPm(String checkOutPm) {
        mCheckOutPm = checkOutPm;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getConditionRulesAr() {
        return mConditionRulesAr;
    }

    public void setConditionRulesAr(String conditionRulesAr) {
        mConditionRulesAr = conditionRulesAr;
    }

    public String getConditionRulesEn() {
        return mConditionRulesEn;
    }

    public void setConditionRulesEn(String conditionRulesEn) {
        mConditionRulesEn = conditionRulesEn;
    }

    public String getCountBedrooms() {
        return mCountBedrooms;
    }

    public void setCountBedrooms(String countBedrooms) {
        mCountBedrooms = countBedrooms;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getDescAr() {
        return mDescAr;
    }

    public void setDescAr(String descAr) {
        mDescAr = descAr;
    }

    public String getDescEn() {
        return mDescEn;
    }

    public void setDescEn(String descEn) {
        mDescEn = descEn;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public void setDiscount(String discount) {
        mDiscount = discount;
    }

    public String getDisplay() {
        return mDisplay;
    }

    public void setDisplay(String display) {
        mDisplay = display;
    }

    public String getFamily() {
        return mFamily;
    }

    public void setFamily(String family) {
        mFamily = family;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getKitchenAmenities() {
        return mKitchenAmenities;
    }

    public void setKitchenAmenities(String kitchenAmenities) {
        mKitchenAmenities = kitchenAmenities;
    }

    /**
     * Returns the raw latitude text; see the field note for parsing failures.
     */
    public String getLatLoca() {
        return mLatLoca;
    }

    public void setLatLoca(String latLoca) {
        mLatLoca = latLoca;
    }

    public String getLongLoca() {
        return mLongLoca;
    }

    public void setLongLoca(String longLoca) {
        mLongLoca = longLoca;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getNameAr() {
        return mNameAr;
    }

    public void setNameAr(String nameAr) {
        mNameAr = nameAr;
    }

    public String getNameEn() {
        return mNameEn;
    }

    public void setNameEn(String nameEn) {
        mNameEn = nameEn;
    }

    public String getPool() {
        return mPool;
    }

    public void setPool(String pool) {
        mPool = pool;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    /**
     * Returns null when the payload carried no weekend price; callers choosing a price by day must
     * decide their own fallback.
     */
    public String getPriceWeekend() {
        return mPriceWeekend;
    }

    public void setPriceWeekend(String priceWeekend) {
        mPriceWeekend = priceWeekend;
    }

    public String getRegionId() {
        return mRegionId;
    }

    public void setRegionId(String regionId) {
        mRegionId = regionId;
    }

    public String getSpace() {
        return mSpace;
    }

    public void setSpace(String space) {
        mSpace = space;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getViews() {
        return mViews;
    }

    public void setViews(String views) {
        mViews = views;
    }

    public String getWeekendDiscount() {
        return mWeekendDiscount;
    }

    public void setWeekendDiscount(String weekendDiscount) {
        mWeekendDiscount = weekendDiscount;
    }

    public String getWhatsapp() {
        return mWhatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        mWhatsapp = whatsapp;
    }

}
