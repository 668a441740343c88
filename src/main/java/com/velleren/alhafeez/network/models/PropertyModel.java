/*
 * Holds one property record as Gson builds it from JSON. Each annotated field receives the value
 * of the key named in its annotation, and nested objects and lists are filled the same way,
 * including a list of further PropertyModel records. Callers read and replace values only through
 * plain getters and setters, which store and return references as they are, with no checks or
 * copies. Most scalar values are kept as strings for the reader to parse; a missing key leaves
 * objects and lists null and int fields at 0. Because it is Serializable, an instance can be
 * written whole by Java serialization, which also requires every non-null nested object to be
 * serializable.
 */
package com.velleren.alhafeez.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PropertyModel implements Serializable {
    @SerializedName("id")
    private String mId;

    /**
     * The nested "category" object and the separate "category_id" string are filled independently,
     * so nothing here keeps them in agreement; a payload may carry either, both or neither.
     */
    @SerializedName("category")
    private CategoryModel mCategory;

    /**
     * Like category, the "agent" object and the int "agent_id" below come from separate keys and
     * are never reconciled by this class.
     */
    @SerializedName("agent")
    private AgentModel agent;

    /**
     * The "benefits" and "info" lists share the element type Info_Model but come from different
     * keys; each stays null when its key is absent, so iterate only after a null check.
     */
    @SerializedName("benefits")
    private List<Info_Model> benefits;

    /**
     * Boxed Double rather than double, so a missing or null "lat_loc" stays null; unboxing it into
     * a double, for example when building a map position, throws NullPointerException, so check
     * both coordinates first.
     */
    @SerializedName("lat_loc")
    private Double lat_loc;

    @SerializedName("long_loc")
    private Double long_loc;

    /**
     * "title", "title_ar" and "title_en" are three independent keys; no getter here picks one by
     * language, so the caller chooses which to show and must handle any of them being null.
     */
    @SerializedName("title")
    private String mTitle;

    @SerializedName("title_ar")
    private String title_ar;

    @SerializedName("title_en")
    private String title_en;

    @SerializedName("category_id")
    private String mCategory_id;

    @SerializedName("section_id")
    private String mSection_id;

    /**
     * A primitive int, so an absent key leaves 0, and a value Gson cannot read as an integer makes
     * the whole parse fail rather than just this field.
     */
    @SerializedName("agent_id")
    private int mAgent_id;

    @SerializedName("region_id")
    private int mRegion_id;

    @SerializedName("desc")
    private String mDesc;

    @SerializedName("desc_ar")
    private String desc_ar;

    @SerializedName("desc_en")
    private String desc_en;

    @SerializedName("info")
    private List<Info_Model> info;

    @SerializedName("owner_name")
    private String mOwner_name;

    @SerializedName("owner_phone")
    private String mOwner_phone;

    @SerializedName("views")
    private String mViews;

    public String getViews() {
        return mViews;
    }

    public void setViews(String mViews) {
        this.mViews = mViews;
    }

    @SerializedName("region")
    private RegionModel region;

    public RegionModel getRegion() {
        return region;
    }

    public void setRegion(RegionModel region) {
        this.region = region;
    }

    /**
     * The street count, foot price and price below are kept as raw text; converting with
     * Integer.parseInt or Double.parseDouble throws on null or non-numeric text, so guard before
     * doing arithmetic.
     */
    @SerializedName("streets_no")
    private String mStreets_no;

    @SerializedName("foot_price")
    private String mFoot_price;

    @SerializedName("sale_rent")
    private String mSale_rent;

    /**
     * The status and approval codes are plain ints whose meanings are not defined in this class;
     * because a missing key also yields 0, a 0 here cannot tell "absent" from an explicit 0.
     */
    @SerializedName("status")
    private int mStatus;

    @SerializedName("agent_aprove")
    private int mAgent_aprove;

    public String getMain_desc() {
        return main_desc;
    }

    public void setMain_desc(String main_desc) {
        this.main_desc = main_desc;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    @SerializedName("admin_aprove")
    private int mAdmin_aprove;

    @SerializedName("created_at")
    private String mCreated_at;

    @SerializedName("updated_at")
    private String mUpdated_at;

    @SerializedName("id_photo")
    private String mId_photo;

    /**
     * The field name differs from its key: it holds the "price" value as text, and getmPrie and
     * setmPrie are the only accessors for it.
     */
    @SerializedName("price")
    private String mPrie;

    @SerializedName("document_photo")
    private String mDocument_photo;
    @SerializedName("bedrooms")
    private String mBedrooms;

    @SerializedName("electric")
    private String mElectric;

    @SerializedName("bathrooms")
    private String mBathrooms;

    private String main_title;

    private String main_desc;

    @SerializedName("images")
    private List<EntityImage> mImages;

    public int getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    /**
     * A missing "is_fav" gives 0. setIs_fav changes only this object, and nothing in this class
     * sends the new value anywhere.
     */
    @SerializedName("is_fav")
    private int is_fav;

    public List<PropertyModel> getSimilar_props() {
        return similar_props;
    }

    public void setSimilar_props(List<PropertyModel> similar_props) {
        this.similar_props = similar_props;
    }

    /**
     * Each element is a full PropertyModel parsed with this same mapping, so it may carry its own
     * similar_props. Java serialization writes the whole nested graph and uses back-references for
     * objects it has already written.
     */
    @SerializedName("similar_props")
    private List<PropertyModel> similar_props;

    public AgentModel getAgent() {
        return agent;
    }

    public void setAgent(AgentModel agent) {
        this.agent = agent;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this model. The same holds for the other list getters.
     */
    public List<Info_Model> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<Info_Model> benefits) {
        this.benefits = benefits;
    }

    public String getTitle_ar() {
        return title_ar;
    }

    public void setTitle_ar(String title_ar) {
        this.title_ar = title_ar;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getDesc_ar() {
        return desc_ar;
    }

    public void setDesc_ar(String desc_ar) {
        this.desc_ar = desc_ar;
    }

    public String getDesc_en() {
        return desc_en;
    }

    public void setDesc_en(String desc_en) {
        this.desc_en = desc_en;
    }

    public List<Info_Model> getInfo() {
        return info;
    }

    public void setInfo(List<Info_Model> info) {
        this.info = info;
    }

    @SerializedName("size")
    private String size;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns null when the payload had no usable "lat_loc"; see the field note.
     */
    public Double getLat_loc() {
        return lat_loc;
    }

    public void setLat_loc(Double lat_loc) {
        this.lat_loc = lat_loc;
    }

    public Double getLong_loc() {
        return long_loc;
    }

    public void setLong_loc(Double long_loc) {
        this.long_loc = long_loc;
    }

    /**
     * Reads the value stored under the "agent_aprove" key; the getter and setter names keep the
     * field's m prefix.
     */
    public int getmAgent_aprove() {
        return mAgent_aprove;
    }

    public void setmAgent_aprove(int mAgent_aprove) {
        this.mAgent_aprove = mAgent_aprove;
    }

    public int getmAdmin_aprove() {
        return mAdmin_aprove;
    }

    public void setmAdmin_aprove(int mAdmin_aprove) {
        this.mAdmin_aprove = mAdmin_aprove;
    }

    public int getmRegion_id() {
        return mRegion_id;
    }

    public void setmRegion_id(int mRegion_id) {
        this.mRegion_id = mRegion_id;
    }

    public int getmAgent_id() {
        return mAgent_id;
    }

    public void setmAgent_id(int mAgent_id) {
        this.mAgent_id = mAgent_id;
    }

    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public String getmSale_rent() {
        return mSale_rent;
    }

    public void setmSale_rent(String mSale_rent) {
        this.mSale_rent = mSale_rent;
    }

    public String getmCreated_at() {
        return mCreated_at;
    }

    public void setmCreated_at(String mCreated_at) {
        this.mCreated_at = mCreated_at;
    }

    public String getmUpdated_at() {
        return mUpdated_at;
    }

    public void setmUpdated_at(String mUpdated_at) {
        this.mUpdated_at = mUpdated_at;
    }

    public String getmElectric() {
        return mElectric;
    }

    public void setmElectric(String mElectric) {
        this.mElectric = mElectric;
    }

    public String getmBathrooms() {
        return mBathrooms;
    }

    public void setmBathrooms(String mBathrooms) {
        this.mBathrooms = mBathrooms;
    }

    public String getmBedrooms() {
        return mBedrooms;
    }

    public void setmBedrooms(String mBedrooms) {
        this.mBedrooms = mBedrooms;
    }

    public String getmOwner_phone() {
        return mOwner_phone;
    }

    public void setmOwner_phone(String mOwner_phone) {
        this.mOwner_phone = mOwner_phone;
    }

    public String getmOwner_name() {
        return mOwner_name;
    }

    public void setmOwner_name(String mOwner_name) {
        this.mOwner_name = mOwner_name;
    }

    public String getmStreets_no() {
        return mStreets_no;
    }

    public void setmStreets_no(String mStreets_no) {
        this.mStreets_no = mStreets_no;
    }

    public String getmId_photo() {
        return mId_photo;
    }

    public void setmId_photo(String mId_photo) {
        this.mId_photo = mId_photo;
    }

    public String getmDocument_photo() {
        return mDocument_photo;
    }

    public void setmDocument_photo(String mDocument_photo) {
        this.mDocument_photo = mDocument_photo;
    }

    /**
     * Returns the "price" value exactly as received, for example "150000" or "150,000", with no
     * formatting or parsing.
     */
    public String getmPrie() {
        return mPrie;
    }

    public void setmPrie(String mPrie) {
        this.mPrie = mPrie;
    }

    public String getmFoot_price() {
        return mFoot_price;
    }

    public void setmFoot_price(String mFoot_price) {
        this.mFoot_price = mFoot_price;
    }

    public String getmCategory_id() {
        return mCategory_id;
    }

    public void setmCategory_id(String mCategory_id) {
        this.mCategory_id = mCategory_id;
    }

    public String getmSection_id() {
        return mSection_id;
    }

    public void setmSection_id(String mSection_id) {
        this.mSection_id = mSection_id;
    }

    public String getmDesc() {
        return mDesc;
    }

    public void setmDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public CategoryModel getmCategory() {
        return mCategory;
    }

    public void setmCategory(CategoryModel mCategory) {
        this.mCategory = mCategory;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    /**
     * Returns null, not an empty list, when "images" was absent, so callers sizing an adapter from
     * it need a null check.
     */
    public List<EntityImage> getmImages() {
        return mImages;
    }

    public void setmImages(List<EntityImage> mImages) {
        this.mImages = mImages;
    }
}
