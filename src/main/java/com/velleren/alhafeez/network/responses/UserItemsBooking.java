/*
 * Gson model for one booking row, not a full reply. Each annotated field takes the JSON key of the
 * same name and has a plain getter and setter. Dates, times, ids and the status stay as raw
 * strings, with no parsing or checks here. Count, details, name, phone and reason are typed Object
 * and keep whatever JSON type arrives.
 */
package com.velleren.alhafeez.network.responses;

import com.google.gson.annotations.SerializedName;

public class UserItemsBooking
{
    /**
     * Ids arrive as strings. A JSON number is still accepted, because Gson turns a number into its
     * text for a String field, so 42 becomes "42".
     */
    @SerializedName("booking_cart_id")
    private String mBookingCartId;
    /**
     * Because the field is an Object, a JSON number becomes a Double, so a count of 3 reads back
     * as 3.0. A quoted "3" stays a String, so check the type before casting.
     */
    @SerializedName("booking_count")
    private Object mBookingCount;
    @SerializedName("booking_datetime")
    private String mBookingDatetime;
    /**
     * In an Object field, a JSON object arrives as a map of keys to values, an array as a list,
     * and null as null.
     */
    @SerializedName("booking_details")
    private Object mBookingDetails;
    /**
     * Kept exactly as sent. Comparing these strings gives date order only if the server uses one
     * fixed-width, largest-unit-first format, and nothing here enforces that.
     */
    @SerializedName("booking_end_date")
    private String mBookingEndDate;
    @SerializedName("booking_id")
    private String mBookingId;
    @SerializedName("booking_item_id")
    private String mBookingItemId;
    /**
     * Name, phone and reason share this loose typing. For example, a phone sent as a bare number
     * comes back as a Double, not as its text.
     */
    @SerializedName("booking_name")
    private Object mBookingName;
    @SerializedName("booking_phone")
    private Object mBookingPhone;
    @SerializedName("booking_reason")
    private Object mBookingReason;
    @SerializedName("booking_start_date")
    private String mBookingStartDate;
    /**
     * Status and type are free strings with no allowed set enforced here, so any comparison must
     * match the server's exact spelling and case.
     */
    @SerializedName("booking_status")
    private String mBookingStatus;
    @SerializedName("booking_type")
    private String mBookingType;
    @SerializedName("booking_user_id")
    private String mBookingUserId;
    @SerializedName("item_enter_time")
    private String mItemEnterTime;
    @SerializedName("item_name")
    private String mItemName;
    @SerializedName("item_out_time")
    private String mItemOutTime;

    public String getBookingCartId() {
        return mBookingCartId;
    }

    public void setBookingCartId(String mBookingCartId) {
        this.mBookingCartId = mBookingCartId;
    }

    public Object getBookingCount() {
        return mBookingCount;
    }

    public void setBookingCount(Object mBookingCount) {
        this.mBookingCount = mBookingCount;
    }

    public String getBookingDatetime() {
        return mBookingDatetime;
    }

    public void setBookingDatetime(String mBookingDatetime) {
        this.mBookingDatetime = mBookingDatetime;
    }

    public Object getBookingDetails() {
        return mBookingDetails;
    }

    public void setBookingDetails(Object mBookingDetails) {
        this.mBookingDetails = mBookingDetails;
    }

    public String getBookingEndDate() {
        return mBookingEndDate;
    }

    public void setBookingEndDate(String mBookingEndDate) {
        this.mBookingEndDate = mBookingEndDate;
    }

    public String getBookingId() {
        return mBookingId;
    }

    public void setBookingId(String mBookingId) {
        this.mBookingId = mBookingId;
    }

    public String getBookingItemId() {
        return mBookingItemId;
    }

    public void setBookingItemId(String mBookingItemId) {
        this.mBookingItemId = mBookingItemId;
    }

    public Object getBookingName() {
        return mBookingName;
    }

    public void setBookingName(Object mBookingName) {
        this.mBookingName = mBookingName;
    }

    public Object getBookingPhone() {
        return mBookingPhone;
    }

    public void setBookingPhone(Object mBookingPhone) {
        this.mBookingPhone = mBookingPhone;
    }

    public Object getBookingReason() {
        return mBookingReason;
    }

    public void setBookingReason(Object mBookingReason) {
        this.mBookingReason = mBookingReason;
    }

    public String getBookingStartDate() {
        return mBookingStartDate;
    }

    public void setBookingStartDate(String mBookingStartDate) {
        this.mBookingStartDate = mBookingStartDate;
    }

    public String getBookingStatus() {
        return mBookingStatus;
    }

    public void setBookingStatus(String mBookingStatus) {
        this.mBookingStatus = mBookingStatus;
    }

    public String getBookingType() {
        return mBookingType;
    }

    public void setBookingType(String mBookingType) {
        this.mBookingType = mBookingType;
    }

    public String getBookingUserId() {
        return mBookingUserId;
    }

    public void setBookingUserId(String mBookingUserId) {
        this.mBookingUserId = mBookingUserId;
    }

    public String getItemEnterTime() {
        return mItemEnterTime;
    }

    public void setItemEnterTime(String mItemEnterTime) {
        this.mItemEnterTime = mItemEnterTime;
    }

    public String getItemName() {
        return mItemName;
    }

    public void setItemName(String mItemName) {
        this.mItemName = mItemName;
    }

    public String getItemOutTime() {
        return mItemOutTime;
    }

    public void setItemOutTime(String mItemOutTime) {
        this.mItemOutTime = mItemOutTime;
    }
}
