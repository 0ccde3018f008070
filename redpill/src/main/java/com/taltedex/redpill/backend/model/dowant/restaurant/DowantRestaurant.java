/*
 * Models one restaurant as parsed by Gson: id and uri, distance, opening and preordering times,
 * rating, menu, payment methods, offers, comments, address, minimum order value, time zone,
 * delivery fees and a delivery time estimate, on top of what Errors supplies. Its five list fields
 * start as empty ArrayLists, so lists never set stay empty rather than null. Equality and hash use
 * only the id, guarded by canEqual for subclasses, and toString shows only id and uri. All
 * accessors store and return references without copying or checks.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.taltedex.redpill.backend.model.dowant.address.DowantAddress;
import com.taltedex.redpill.backend.model.dowant.newrestaurant.DowantDeliveryTimeEstimation;
import com.taltedex.redpill.model.error.Errors;
import com.taltedex.redpill.model.restaurant.DeliveryFee;
import com.taltedex.redpill.model.restaurant.RestaurantRating;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DowantRestaurant extends Errors implements Serializable {

    @Expose
    @SerializedName("id")
    private String mId;
    /**
     * This key is camelCase, unlike most snake_case keys here; it must match the JSON exactly or
     * the field stays null.
     */
    @Expose
    @SerializedName("backgroundImage")
    private String mBackgroundImage;
    @Expose
    @SerializedName("uri")
    private String mUri;
    /**
     * Boxed Boolean: it is null when never set, and unboxing it to boolean then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("active_deal")
    private Boolean mActiveDeal;
    @Expose
    @SerializedName("distance")
    private Double mDistance;
    @Expose
    @SerializedName("opening_times")
    private List<OpeningTime> mOpeningTimes = new ArrayList<>();
    @Expose
    @SerializedName("rating")
    private RestaurantRating mRating;
    @Expose
    @SerializedName("menu")
    private DowantMenu mMenu;
    /**
     * Read from preordering_times; it shares the OpeningTime type with mOpeningTimes but is a
     * separate list.
     */
    @Expose
    @SerializedName("preordering_times")
    private List<OpeningTime> mPreorderTimes = new ArrayList<>();
    /**
     * DowantPaymentMethod compares by id, so contains or indexOf on this list matches methods by
     * id alone.
     */
    @Expose
    @SerializedName("payment_methods")
    private List<DowantPaymentMethod> mPaymentMethods = new ArrayList<>();
    /**
     * This is not the order package's General, which is not imported here.
     */
    @Expose
    @SerializedName("general")
    private General mGeneral;
    @Expose
    @SerializedName("offers")
    private List<DowantRestaurantOffer> mOffers = new ArrayList<>();
    @Expose
    @SerializedName("comments")
    private String mComments;
    @Expose
    @SerializedName("address")
    private DowantAddress mAddress;
    @Expose
    @SerializedName("min_order_value")
    private Double mMinOrderValue;
    @Expose
    @SerializedName("timezone")
    private String mTimezone;
    /**
     * A count kept apart from mComments; nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("comments_number")
    private Integer mCommentsNumber;
    @Expose
    @SerializedName("delivery_fees")
    private List<DeliveryFee> mDeliveryFees = new ArrayList<>();
    /**
     * Unlike the other fields it has no m prefix, and its key deliveryTimeEstimation is camelCase.
     */
    @Expose
    @SerializedName("deliveryTimeEstimation")
    private DowantDeliveryTimeEstimation deliveryTimeEstimation;

    /**
     * equals calls this on the other object, so a subclass can refuse to equal a plain
     * DowantRestaurant and keep equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DowantRestaurant;
    }

    // Equality and hash are based on the id only.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DowantRestaurant)) {
            return false;
        }
        DowantRestaurant restaurant = (DowantRestaurant) other;
        if (!restaurant.canEqual(this)) {
            return false;
        }
        String id = getId();
        String otherId = restaurant.getId();
        // Two restaurants with null ids count as equal, even if every other field differs.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        String id = getId();
        // A null id hashes to 59 + 43 = 102; otherwise it is 59 plus the id's String hash.
        return 59 + (id == null ? 43 : id.hashCode());
    }

    @Override
    public String toString() {
        // Only id and uri appear, so two restaurants with the same id and uri print alike whatever
        // else differs.
        return "DowantRestaurant(mId=" + getId() + ", mUri=" + getUri() + ")";
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getBackgroundImage() {
        return mBackgroundImage;
    }

    public void setBackgroundImage(String mBackgroundImage) {
        this.mBackgroundImage = mBackgroundImage;
    }

    public String getUri() {
        return mUri;
    }

    public void setUri(String mUri) {
        this.mUri = mUri;
    }

    public Boolean getActiveDeal() {
        return mActiveDeal;
    }

    public void setActiveDeal(Boolean mActiveDeal) {
        this.mActiveDeal = mActiveDeal;
    }

    public Double getDistance() {
        return mDistance;
    }

    public void setDistance(Double mDistance) {
        this.mDistance = mDistance;
    }

    /**
     * Returns the live list; callers that change it change this restaurant.
     */
    public List<OpeningTime> getOpeningTimes() {
        return mOpeningTimes;
    }

    /**
     * Replaces the list reference; null is accepted and then returned by the getter.
     */
    public void setOpeningTimes(List<OpeningTime> mOpeningTimes) {
        this.mOpeningTimes = mOpeningTimes;
    }

    public RestaurantRating getRating() {
        return mRating;
    }

    public void setRating(RestaurantRating mRating) {
        this.mRating = mRating;
    }

    public DowantMenu getMenu() {
        return mMenu;
    }

    public void setMenu(DowantMenu mMenu) {
        this.mMenu = mMenu;
    }

    public List<OpeningTime> getPreorderTimes() {
        return mPreorderTimes;
    }

    public void setPreorderTimes(List<OpeningTime> mPreorderTimes) {
        this.mPreorderTimes = mPreorderTimes;
    }

    public List<DowantPaymentMethod> getPaymentMethods() {
        return mPaymentMethods;
    }

    public void setPaymentMethods(List<DowantPaymentMethod> mPaymentMethods) {
        this.mPaymentMethods = mPaymentMethods;
    }

    public General getGeneral() {
        return mGeneral;
    }

    public void setGeneral(General mGeneral) {
        this.mGeneral = mGeneral;
    }

    public List<DowantRestaurantOffer> getOffers() {
        return mOffers;
    }

    public void setOffers(List<DowantRestaurantOffer> mOffers) {
        this.mOffers = mOffers;
    }

    public String getComments() {
        return mComments;
    }

    public void setComments(String mComments) {
        this.mComments = mComments;
    }

    public DowantAddress getAddress() {
        return mAddress;
    }

    public void setAddress(DowantAddress mAddress) {
        this.mAddress = mAddress;
    }

    public Double getMinOrderValue() {
        return mMinOrderValue;
    }

    public void setMinOrderValue(Double mMinOrderValue) {
        this.mMinOrderValue = mMinOrderValue;
    }

    public String getTimezone() {
        return mTimezone;
    }

    public void setTimezone(String mTimezone) {
        this.mTimezone = mTimezone;
    }

    public Integer getCommentsNumber() {
        return mCommentsNumber;
    }

    public void setCommentsNumber(Integer mCommentsNumber) {
        this.mCommentsNumber = mCommentsNumber;
    }

    public List<DeliveryFee> getDeliveryFees() {
        return mDeliveryFees;
    }

    public void setDeliveryFees(List<DeliveryFee> mDeliveryFees) {
        this.mDeliveryFees = mDeliveryFees;
    }

    public DowantDeliveryTimeEstimation getDeliveryTimeEstimation() {
        return deliveryTimeEstimation;
    }

    public void setDeliveryTimeEstimation(DowantDeliveryTimeEstimation deliveryTimeEstimation) {
        this.deliveryTimeEstimation = deliveryTimeEstimation;
    }

}
