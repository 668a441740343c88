/*
 * Wrapper that Gson fills from the contact reply. getData holds every contact field as text and is
 * null when payload is missing.
 */
package com.velleren.alhafeez.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the contact call: "payload" is an object with the contact details. whatsapp is a local
 * number, sent with a +973 prefix.
 */
public class ContactUsResponse {

    @SerializedName("payload")
    private ContactData mData;

    /**
     * Boxed, so it is null when the key is missing.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public ContactData getData() {
        return mData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    /**
     * Every field is a plain string; links and numbers are neither checked nor parsed here.
     */
    public static class ContactData {

        @SerializedName("phone")
        private String mPhone;

        @SerializedName("email")
        private String mEmail;

        @SerializedName("website")
        private String mWebsite;

        @SerializedName("address")
        private String mAddress;

        /**
         * The social fields stay null for any network the reply omits.
         */
        @SerializedName("facebook")
        private String mFacebook;

        @SerializedName("instagram")
        private String mInstagram;

        @SerializedName("twitter")
        private String mTwitter;

        @SerializedName("whatsapp")
        private String mWhatsapp;

        public String getPhone() {
            return mPhone;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getWebsite() {
            return mWebsite;
        }

        public String getAddress() {
            return mAddress;
        }

        public String getFacebook() {
            return mFacebook;
        }

        public String getInstagram() {
            return mInstagram;
        }

        public String getTwitter() {
            return mTwitter;
        }

        /**
         * The only getter here with an m prefix; it returns the whatsapp key.
         */
        public String getmWhatsapp() {
            return mWhatsapp;
        }
    }
}
