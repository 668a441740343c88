/*
 * A Gson-mapped reply whose payload is a nested object. The locked reservation dates are reached
 * through getPayload().getColors().
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.Color;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the reservation dates call: "payload" is an object holding the locked dates under
 * "colors".
 */
public class PoolDatesResponse {

    @SerializedName("payload")
    private DatesData mPayload;

    @SerializedName("success")
    private Boolean mSuccess;

    public DatesData getPayload() {
        return mPayload;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    /**
     * This class is static, so Gson can create it without an outer PoolDatesResponse instance.
     */
    public static class DatesData {

        /**
         * Both this list and the enclosing payload are null when the server omits them, so check
         * each level.
         */
        @SerializedName("colors")
        private List<Color> mColors;

        public List<Color> getColors() {
            return mColors;
        }
    }
}
