/*
 * Plain data holder for a restaurant's general details: company and legal data, contact fields,
 * state and delivery flags, and lists of tags and categories. Gson maps each snake_case key named
 * in @SerializedName onto the matching m-prefixed field. @Expose marks every field for a Gson
 * instance that writes only exposed fields. Nothing is computed: each getter returns its field as
 * stored and each setter replaces it.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class General implements Serializable {

    /**
     * Invoice address, legal requirements and the other company texts are single strings kept
     * exactly as received, with no parsing or checks.
     */
    @SerializedName("invoice_address")
    @Expose
    private String mInvoiceAddress;
    @SerializedName("additional_legal_requirements")
    @Expose
    private String mAdditionalLegalRequirements;
    /**
     * The key is used as spelled. Like every flag here this is a Boolean wrapper, so null means
     * the key was absent or null, and callers must check before unboxing.
     */
    @SerializedName("lieferheld_plus")
    @Expose
    private Boolean mLieferheldPlus;
    /**
     * Integer rather than int, so an absent key leaves null instead of 0; assigning a null value
     * to an int throws a NullPointerException.
     */
    @SerializedName("chain_id")
    @Expose
    private Integer mChainId;
    /**
     * delivery_pickup and delivery_home are independent flags, and this class does not require
     * either of them to be set.
     */
    @SerializedName("delivery_pickup")
    @Expose
    private Boolean mDeliveryPickup;
    @SerializedName("nurl")
    @Expose
    private String mNurl;
    /**
     * online, open, reachable, premium and open_for_preorder are separate flags with no rule tying
     * them together here; each is read as sent.
     */
    @SerializedName("online")
    @Expose
    private Boolean mOnline;
    @SerializedName("open_for_preorder")
    @Expose
    private Boolean mOpenForPreorder;
    @SerializedName("description")
    @Expose
    private String mDescription;
    @SerializedName("delivery_home")
    @Expose
    private Boolean mDeliveryHome;
    @SerializedName("company_name")
    @Expose
    private String mCompanyName;
    @SerializedName("chain_name")
    @Expose
    private String mChainName;
    @SerializedName("fax_number")
    @Expose
    private String mFaxNumber;
    @SerializedName("owner")
    @Expose
    private String mOwner;
    @SerializedName("registration_number")
    @Expose
    private String mRegistrationNumber;
    @SerializedName("slug")
    @Expose
    private String mSlug;
    @SerializedName("company_email")
    @Expose
    private String mCompanyEmail;
    @SerializedName("premium")
    @Expose
    private Boolean mPremium;
    @SerializedName("open")
    @Expose
    private Boolean mOpen;
    @SerializedName("managing_directors")
    @Expose
    private String mManagingDirectors;
    @SerializedName("logo_uri")
    @Expose
    private String mLogoUri;
    @SerializedName("registration_court")
    @Expose
    private String mRegistrationCourt;
    @SerializedName("name")
    @Expose
    private String mName;
    @SerializedName("reachable")
    @Expose
    private Boolean mReachable;
    /**
     * All three string lists start empty, so keys missing from the JSON leave empty lists. An
     * explicit JSON null or a setter call can still put null here.
     */
    @SerializedName("tags")
    @Expose
    private List<String> mTags = new ArrayList<>();
    @SerializedName("sub_categories")
    @Expose
    private List<String> mSubCategories = new ArrayList<>();
    @SerializedName("categories")
    @Expose
    private List<String> mCategories = new ArrayList<>();

    /**
     * nurl is returned as received; nothing here builds or checks it.
     */
    public String getNurl() {
        return mNurl;
    }

    public void setNurl(String mNurl) {
        this.mNurl = mNurl;
    }

    public Boolean getLieferheldPlus() {
        return mLieferheldPlus;
    }

    public void setLieferheldPlus(Boolean mLieferheldPlus) {
        this.mLieferheldPlus = mLieferheldPlus;
    }

    public String getOwner() {
        return mOwner;
    }

    public void setOwner(String mOwner) {
        this.mOwner = mOwner;
    }

    public Boolean getDeliveryHome() {
        return mDeliveryHome;
    }

    public void setDeliveryHome(Boolean mDeliveryHome) {
        this.mDeliveryHome = mDeliveryHome;
    }

    public String getManagingDirectors() {
        return mManagingDirectors;
    }

    public void setManagingDirectors(String mManagingDirectors) {
        this.mManagingDirectors = mManagingDirectors;
    }

    /**
     * Returns the wrapper, so a null result used in an if condition or assigned to a boolean
     * throws a NullPointerException on unboxing.
     */
    public Boolean getOpen() {
        return mOpen;
    }

    public void setOpen(Boolean mOpen) {
        this.mOpen = mOpen;
    }

    /**
     * May return null when chain_id was absent; compare against null before treating it as a
     * number.
     */
    public Integer getChainId() {
        return mChainId;
    }

    public void setChainId(Integer mChainId) {
        this.mChainId = mChainId;
    }

    public Boolean getReachable() {
        return mReachable;
    }

    public void setReachable(Boolean mReachable) {
        this.mReachable = mReachable;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String mCompanyName) {
        this.mCompanyName = mCompanyName;
    }

    public Boolean getOnline() {
        return mOnline;
    }

    public void setOnline(Boolean mOnline) {
        this.mOnline = mOnline;
    }

    public String getLogoUri() {
        return mLogoUri;
    }

    public void setLogoUri(String mLogoUri) {
        this.mLogoUri = mLogoUri;
    }

    public Boolean getOpenForPreorder() {
        return mOpenForPreorder;
    }

    public void setOpenForPreorder(Boolean mOpenForPreorder) {
        this.mOpenForPreorder = mOpenForPreorder;
    }

    public Boolean getPremium() {
        return mPremium;
    }

    public void setPremium(Boolean mPremium) {
        this.mPremium = mPremium;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by callers change this object.
     */
    public List<String> getTags() {
        return mTags;
    }

    /**
     * Replaces the list reference. Passing null drops the empty-list default, and later getTags
     * calls return null.
     */
    public void setTags(List<String> mTags) {
        this.mTags = mTags;
    }

    /**
     * Same as getTags: the live list is returned, not a copy.
     */
    public List<String> getSubCategories() {
        return mSubCategories;
    }

    public void setSubCategories(List<String> mSubCategories) {
        this.mSubCategories = mSubCategories;
    }

    public Boolean getDeliveryPickup() {
        return mDeliveryPickup;
    }

    public void setDeliveryPickup(Boolean mDeliveryPickup) {
        this.mDeliveryPickup = mDeliveryPickup;
    }

    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String mSlug) {
        this.mSlug = mSlug;
    }

    /**
     * Same as getTags: callers that add to this list modify the restaurant's categories directly.
     */
    public List<String> getCategories() {
        return mCategories;
    }

    public void setCategories(List<String> mCategories) {
        this.mCategories = mCategories;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getChainName() {
        return mChainName;
    }

    public void setChainName(String mChainName) {
        this.mChainName = mChainName;
    }

    public String getInvoiceAddress() {
        return mInvoiceAddress;
    }

    public void setInvoiceAddress(String mInvoiceAddress) {
        this.mInvoiceAddress = mInvoiceAddress;
    }

    public String getAdditionalLegalRequirements() {
        return mAdditionalLegalRequirements;
    }

    public void setAdditionalLegalRequirements(String mAdditionalLegalRequirements) {
        this.mAdditionalLegalRequirements = mAdditionalLegalRequirements;
    }

    public String getCompanyEmail() {
        return mCompanyEmail;
    }

    public void setCompanyEmail(String mCompanyEmail) {
        this.mCompanyEmail = mCompanyEmail;
    }

    public String getFaxNumber() {
        return mFaxNumber;
    }

    public void setFaxNumber(String mFaxNumber) {
        this.mFaxNumber = mFaxNumber;
    }

    public String getRegistrationCourt() {
        return mRegistrationCourt;
    }

    public void setRegistrationCourt(String mRegistrationCourt) {
        this.mRegistrationCourt = mRegistrationCourt;
    }

    public String getRegistrationNumber() {
        return mRegistrationNumber;
    }

    public void setRegistrationNumber(String mRegistrationNumber) {
        this.mRegistrationNumber = mRegistrationNumber;
    }

}
