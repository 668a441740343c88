/*
 * Filter group that Gson fills from the filter reply, plus a local expand flag. Because the groups
 * are read by position, their order in the reply decides what each option list means.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One group of the entity filter: a name, an icon loaded from its absolute URL, and its options.
 * The filter screen reads the groups by position: 0 = region, then type, capacitance, pool,
 * amenities, kitchenAmenities, bedroom, countBedrooms.
 */
public class Payload {

    @SerializedName("name")
    private String mName;

    @SerializedName("image")
    private String mImage;

    /**
     * The options of this group; the same Property type serves every group.
     */
    @SerializedName("properties")
    private List<Property> mProperties;

    /**
     * Whether the group is expanded on screen. The server does not send it; it starts false.
     */
    private boolean show;

    public String getName() {
        return mName;
    }

    public String getImage() {
        return mImage;
    }

    public List<Property> getProperties() {
        return mProperties;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * Screen state only. A new reply yields new objects, so the flag starts false again.
     */
    public void setShow(boolean show) {
        this.show = show;
    }
}
