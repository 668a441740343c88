/*
 * Carries one reservation as Gson reads or writes it, with the venue details nested as a
 * ReservationPoolInfo under "pool_info" and every other value held as a string. The accessors only
 * store and return fields, so callers parse dates, times and amounts themselves and get null for
 * any key the payload lacked. Because it is Serializable, an instance, including its pool info,
 * can pass whole through Java serialization.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationPayload implements Serializable {

    private String enterprise_name;

    private String insurance;

    @SerializedName("client_mobile")
    private String mClientMobile;

    @SerializedName("client_name")
    private String mClientName;

    /**
     * Date and time arrive as separate strings in whatever format the server sends; combining and
     * parsing them is left to the caller.
     */
    @SerializedName("close_date")
    private String mCloseDate;

    @SerializedName("close_time")
    private String mCloseTime;

    @SerializedName("created_by")
    private String mCreatedBy;

    @SerializedName("date")
    private String mDate;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("id")
    private String mId;

    @SerializedName("notes")
    private String mNotes;

    /**
     * "paid", "price" and "remain" are independent strings; nothing here derives one from the
     * others, so a price of 100 and a paid amount of 40 do not set remain to 60 unless the payload
     * says so.
     */
    @SerializedName("paid")
    private String mPaid;

    @SerializedName("period")
    private String mPeriod;

    /**
     * The "pool_id" string and the nested "pool_info" object are filled separately and may
     * disagree or be missing independently.
     */
    @SerializedName("pool_id")
    private String mPoolId;

    @SerializedName("pool_info")
    private ReservationPoolInfo mPoolInfo;

    @SerializedName("price")
    private String mPrice;

    @SerializedName("remain")
    private String mRemain;

    @SerializedName("user_name")
    private String mUserName;

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getClientMobile() {
        return mClientMobile;
    }

    public void setClientMobile(String clientMobile) {
        mClientMobile = clientMobile;
    }

    public String getClientName() {
        return mClientName;
    }

    public void setClientName(String clientName) {
        mClientName = clientName;
    }

    public String getCloseDate() {
        return mCloseDate;
    }

    public void setCloseDate(String closeDate) {
        mCloseDate = closeDate;
    }

    public String getCloseTime() {
        return mCloseTime;
    }

    public void setCloseTime(String closeTime) {
        mCloseTime = closeTime;
    }

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        mCreatedBy = createdBy;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    public String getPaid() {
        return mPaid;
    }

    public void setPaid(String paid) {
        mPaid = paid;
    }

    public String getPeriod() {
        return mPeriod;
    }

    public void setPeriod(String period) {
        mPeriod = period;
    }

    public String getPoolId() {
        return mPoolId;
    }

    public void setPoolId(String poolId) {
        mPoolId = poolId;
    }

    /**
     * Returns null when "pool_info" was absent, so callers must check before reading any venue
     * field through it.
     */
    public ReservationPoolInfo getPoolInfo() {
        return mPoolInfo;
    }

    public void setPoolInfo(ReservationPoolInfo poolInfo) {
        mPoolInfo = poolInfo;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public String getRemain() {
        return mRemain;
    }

    public void setRemain(String remain) {
        mRemain = remain;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

}
