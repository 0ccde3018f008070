/*
 * Holds one coupon's data as plain fields with getters and setters, with identity defined by id
 * alone. equals and hashCode look only at id, and canEqual lets a subclass narrow which objects
 * may compare equal. isValidForRestaurant treats a coupon with a null or empty restaurant list as
 * usable anywhere and otherwise requires the restaurant to be in the list. The nested ErrorCode
 * enum pairs each named coupon outcome with a fixed integer code.
 */
package com.taltedex.redpill.model.coupon;

import com.taltedex.redpill.model.restaurant.Restaurant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Coupon {
    public static final String PERCENTAL = "percental";
    public static final String ABSOLUTE = "absolute";

    private String id;
    private String uri;
    private List<Restaurant> restaurants = new ArrayList<>();
    private List<FeatureSpec> featureSpecs = new ArrayList<>();
    private Integer validityCode;
    private String expireTime;
    private String competitionMsgLong;
    private String startTime;
    private String competitionMsgShort;
    private Boolean appsOnly;
    private Boolean isCompetition;
    private Boolean campaignOnlyOnce;
    private String minOrderValue;
    private Availability availability;
    private String amount;
    private Boolean firstTimeUser;
    private String type;


    protected boolean canEqual(Object other)
    {
        return other instanceof Coupon;
    }

    /**
     * Two coupons are equal when both ids are null or the ids are equal strings; every other
     * field, including amount and restaurants, is ignored, so copies with different data still
     * match.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Coupon)) return false;
        final Coupon other = (Coupon) o;
        // The argument's canEqual is asked about this object, so a plain Coupon compared with a
        // subclass whose canEqual accepts only its own type is unequal.
        if (!other.canEqual(this)) return false;
        final Object this$id = getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        return true;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = getId();
        // With a null id the result is 1*59+43 = 102; otherwise it is 59 plus the id's String
        // hash, so equal ids always give equal hashes.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        return result;
    }

    public boolean isValidForRestaurant(Restaurant aRestaurant)
    {
        // A null or empty list means the coupon is not tied to restaurants and any argument, even
        // null, passes; otherwise matching uses List.contains and therefore Restaurant's equals.
        return !isRestaurantSpecific() || (restaurants != null && restaurants.contains(aRestaurant));
    }

    private boolean isRestaurantSpecific()
    {
        return restaurants != null && !restaurants.isEmpty();
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getUri()
    {
        return uri;
    }

    public void setUri(String uri)
    {
        this.uri = uri;
    }

    public List<Restaurant> getRestaurants()
    {
        return restaurants;
    }

    public void setRestaurants(List<Restaurant> restaurants)
    {
        // A null list is accepted and makes the coupon valid for every restaurant.
        this.restaurants = restaurants;
    }

    public List<FeatureSpec> getFeatureSpecs()
    {
        // Unlike getRestaurants, this never returns null: a null list set through the setter reads
        // back as an immutable empty list.
        return featureSpecs == null ? Collections.<FeatureSpec>emptyList() : featureSpecs;
    }

    public void setFeatureSpecs(List<FeatureSpec> featureSpecs)
    {
        this.featureSpecs = featureSpecs;
    }

    public Integer getValidityCode()
    {
        return validityCode;
    }

    public void setValidityCode(Integer validityCode)
    {
        this.validityCode = validityCode;
    }

    public String getExpireTime()
    {
        return expireTime;
    }

    public void setExpireTime(String expireTime)
    {
        this.expireTime = expireTime;
    }

    public String getCompetitionMsgLong() {
        return competitionMsgLong;
    }

    public void setCompetitionMsgLong(String competitionMsgLong) {
        this.competitionMsgLong = competitionMsgLong;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCompetitionMsgShort() {
        return competitionMsgShort;
    }

    public void setCompetitionMsgShort(String competitionMsgShort) {
        this.competitionMsgShort = competitionMsgShort;
    }

    public Boolean getAppsOnly() {
        return appsOnly;
    }

    public void setAppsOnly(Boolean appsOnly) {
        this.appsOnly = appsOnly;
    }

    public Boolean getIsCompetition() {
        return isCompetition;
    }

    public void setIsCompetition(Boolean isCompetition) {
        this.isCompetition = isCompetition;
    }

    public Boolean getCampaignOnlyOnce() {
        return campaignOnlyOnce;
    }

    public void setCampaignOnlyOnce(Boolean campaignOnlyOnce) {
        this.campaignOnlyOnce = campaignOnlyOnce;
    }

    public String getMinOrderValue() {
        return minOrderValue;
    }

    public void setMinOrderValue(String minOrderValue) {
        this.minOrderValue = minOrderValue;
    }

    public Availability getAvailability() {
        return availability;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Boolean getFirstTimeUser() {
        return firstTimeUser;
    }

    public void setFirstTimeUser(Boolean firstTimeUser) {
        this.firstTimeUser = firstTimeUser;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each constant stores its code explicitly, so getValue() and isValue() do not depend on
     * declaration order; the codes currently also match the ordinals 0 to 15.
     */
    public static enum ErrorCode {
        VALID(0),
        UNKNOWN_ERROR(1),
        DOES_NOT_EXIST(2),
        INVALID_RESTAURANT(3),
        RESTAURANT_DOES_NOT_ACCEPT_COUPONS(4),
        CAMPAIGN_NOT_RUNNING(5),
        MIN_ORDER_VALUE(6),
        FIRST_CUSTOMER(7),
        INVALIDATED(8),
        COUPONS_CASH_IN_LIMIT_REACHED(9),
        ALREADY_USED(10),
        MANDATORY_EMAIL(11),
        API_ERROR(12),
        MOBILE_ONLY(13),
        SERVER_ERROR(14),
        INVALID_FOR_CASH(15);
        private final int value;

        public int getValue() {
            return this.value;
        }

        ErrorCode(int value) {
            this.value = value;
        }

        /**
         * Compares the stored code with a raw integer, so ALREADY_USED.isValue(10) is true and
         * ALREADY_USED.isValue(9) is false.
         */
        public boolean isValue(int aValue) {
            return this.value == aValue;
        }
    }
}
