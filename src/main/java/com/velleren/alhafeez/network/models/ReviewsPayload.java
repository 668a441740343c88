/*
 * Holds one review as Gson reads it, with the reviewing client nested as a LoginData object and
 * the other values as strings. Unlike the other models here it does not implement Serializable, so
 * writing an instance with Java serialization fails with NotSerializableException.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

public class ReviewsPayload {

    /**
     * The nested "client" object and the "client_id" string are filled independently, so either
     * may be null while the other is set.
     */
    @SerializedName("client")
    private LoginData mClient;

    @SerializedName("client_id")
    private String mClientId;

    @SerializedName("comment")
    private String mComment;

    @SerializedName("date")
    private String mDate;

    @SerializedName("entity_id")
    private String mEntityId;

    @SerializedName("id")
    private String mId;

    /**
     * The rating is text; converting it to a number throws on null or non-numeric values, so check
     * it before use.
     */
    @SerializedName("rate")
    private String mRate;

    public LoginData getClient() {
        return mClient;
    }

    public void setClient(LoginData client) {
        mClient = client;
    }

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getEntityId() {
        return mEntityId;
    }

    public void setEntityId(String entityId) {
        mEntityId = entityId;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getRate() {
        return mRate;
    }

    public void setRate(String rate) {
        mRate = rate;
    }

}
