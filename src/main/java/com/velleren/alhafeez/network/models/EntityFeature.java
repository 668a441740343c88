/*
 * Feature group that Gson reads from an entity reply, plus one local flag for folding and
 * unfolding it. The flag is the only field that changes after parsing.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One feature group of an entity: a title, an icon loaded from its absolute URL, and the lines
 * listed under it.
 */
public class EntityFeature implements Serializable {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("icon")
    private String mIcon;

    /**
     * Each string is one line under the title; the list is null when the key is missing.
     */
    @SerializedName("content")
    private List<String> mContent;

    /**
     * Whether the list is expanded on screen. The server does not send it; it starts false.
     */
    private boolean show;

    public String getTitle() {
        return mTitle;
    }

    public String getIcon() {
        return mIcon;
    }

    public List<String> getContent() {
        return mContent;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * The flag is an ordinary field of a Serializable class, so an expanded state travels with the
     * entity when it is passed in a Bundle.
     */
    public void setShow(boolean show) {
        this.show = show;
    }
}
