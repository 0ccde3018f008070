/*
 * Describes one restaurant offer: category, id, title, description, discount, availability and
 * whether the customer is eligible. Its fields carry @SerializedName but not @Expose, so only a
 * Gson that does not limit itself to exposed fields reads or writes them. No equals or hashCode is
 * defined, so offers compare by identity.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.taltedex.redpill.backend.model.dowant.newrestaurant.Availability;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DowantRestaurantOffer implements Serializable {

    @SerializedName("category")
    private String mCategory;
    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    /**
     * Discount is a class of this package; Availability is the newrestaurant one.
     */
    @SerializedName("discount")
    private Discount mDiscount;
    @SerializedName("availability")
    private Availability mAvailability;
    /**
     * Boxed Boolean that is null when never set; check for null before unboxing.
     */
    @SerializedName("customer_is_eligible")
    private Boolean mIsCustomerEligible;

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    /**
     * Two offers with the same id are still different objects to equals and to hash-based
     * collections.
     */
    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public Discount getDiscount() {
        return mDiscount;
    }

    public void setDiscount(Discount mDiscount) {
        this.mDiscount = mDiscount;
    }

    public Availability getAvailability() {
        return mAvailability;
    }

    public void setAvailability(Availability mAvailability) {
        this.mAvailability = mAvailability;
    }

    /**
     * Returns null when eligibility was never set, so callers cannot treat the result as a plain
     * boolean.
     */
    public Boolean getIsCustomerEligible() {
        return mIsCustomerEligible;
    }

    public void setIsCustomerEligible(Boolean mIsCustomerEligible) {
        this.mIsCustomerEligible = mIsCustomerEligible;
    }

}
