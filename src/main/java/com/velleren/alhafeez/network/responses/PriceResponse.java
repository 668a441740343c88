/*
 * A Gson-mapped reply holding the price as a string and a success flag.
 */
package com.velleren.alhafeez.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the price call: "payload" is the price as text. The add-reservation screen parses it
 * with Integer.parseInt, so only a whole number gives a remaining amount.
 */
public class PriceResponse {

    /**
     * Because this is kept as text, a decimal or empty price still deserializes, and any
     * conversion is left to the reader.
     */
    @SerializedName("payload")
    private String mPayload;

    /**
     * This is a boxed Boolean and may be null.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public String getmPayload() {
        return mPayload;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }
}
