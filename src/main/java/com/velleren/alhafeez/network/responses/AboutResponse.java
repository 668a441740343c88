/*
 * Wrapper that Gson fills: getData().getAboutus() reaches the text, and getData returns null when
 * payload is absent.
 */
package com.velleren.alhafeez.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the about, terms and real-estate texts: "payload" is an object with the text under
 * "aboutus" (for real estate, a WhatsApp number).
 */
public class AboutResponse {

    @SerializedName("payload")
    private AboutData mData;

    /**
     * Boxed, so null means the reply had no success key.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public AboutData getData() {
        return mData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public static class AboutData {

        /**
         * This one key serves every text reply this class parses.
         */
        @SerializedName("aboutus")
        private String mAboutus;

        public String getAboutus() {
            return mAboutus;
        }
    }
}
