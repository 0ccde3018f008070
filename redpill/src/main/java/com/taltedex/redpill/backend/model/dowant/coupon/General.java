/*
 * Holds a coupon's terms (amount, type, start and expire times, first-time-user and apps-only
 * flags, competition messages and flag, once-per-campaign flag, minimum order value, availability,
 * and lists of restaurants and feature specs) as Gson maps them from snake_case JSON keys.
 * DowantCoupon fills every scalar field and availability from a Coupon but leaves both lists at
 * their empty defaults. Values are kept as received: times, amount and minimum order value are
 * plain strings, and the flags are boxed Booleans, so a missing key stays null rather than turning
 * into false.
 */
package com.taltedex.redpill.backend.model.dowant.coupon;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurant;
import com.taltedex.redpill.model.coupon.Availability;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class General implements Serializable {

    /**
     * Uses the domain Availability type directly, with no JSON-specific wrapper.
     */
    @Expose
    private Availability availability;
    /**
     * Kept as text; nothing here parses or checks the amount.
     */
    @Expose
    private String amount;
    /**
     * Boxed Boolean: null means the key was absent, which differs from false, so callers must
     * check for null before unboxing.
     */
    @SerializedName("first_time_user")
    @Expose
    private Boolean firstTimeUser;
    @Expose
    private String type;
    /**
     * Starts as an empty list so a newly built object returns a usable list; parsed JSON or
     * setRestaurants can replace it, including with null.
     */
    @SerializedName("restaurants")
    @Expose
    private List<DowantRestaurant> restaurants = new ArrayList<DowantRestaurant>();
    /**
     * Same as restaurants: empty by default, replaced by whatever JSON or the setter supplies.
     */
    @SerializedName("feature_specs")
    @Expose
    private List<DowantFeatureSpec> featureSpecs = new ArrayList<DowantFeatureSpec>();
    /**
     * Stored as the raw string received; no date format is enforced here or in startTime.
     */
    @SerializedName("expire_time")
    @Expose
    private String expireTime;
    @SerializedName("competition_msg_long")
    @Expose
    private String competitionMsgLong;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("competition_msg_short")
    @Expose
    private String competitionMsgShort;
    @SerializedName("apps_only")
    @Expose
    private Boolean appsOnly;
    /**
     * Boxed like the other flags, so each of isCompetition, appsOnly and campaignOnlyOnce can be
     * null.
     */
    @SerializedName("is_competition")
    @Expose
    private Boolean isCompetition;
    @SerializedName("campaign_only_once")
    @Expose
    private Boolean campaignOnlyOnce;
    /**
     * Text like amount, so any comparison with an order total needs parsing elsewhere.
     */
    @SerializedName("min_order_value")
    @Expose
    private String minOrderValue;


    public String getExpireTime() {
        return expireTime;
    }

    /**
     * @param expireTime The expire_time
     */
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * @return The competitionMsgLong
     */
    public String getCompetitionMsgLong() {
        return competitionMsgLong;
    }

    /**
     * @param competitionMsgLong The competition_msg_long
     */
    public void setCompetitionMsgLong(String competitionMsgLong) {
        this.competitionMsgLong = competitionMsgLong;
    }

    /**
     * @return The startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * @param startTime The start_time
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * @return The competitionMsgShort
     */
    public String getCompetitionMsgShort() {
        return competitionMsgShort;
    }

    /**
     * @param competitionMsgShort The competition_msg_short
     */
    public void setCompetitionMsgShort(String competitionMsgShort) {
        this.competitionMsgShort = competitionMsgShort;
    }

    /**
     * @return The appsOnly
     */
    public Boolean getAppsOnly() {
        return appsOnly;
    }

    /**
     * @param appsOnly The apps_only
     */
    public void setAppsOnly(Boolean appsOnly) {
        this.appsOnly = appsOnly;
    }

    /**
     * @return The isCompetition
     */
    public Boolean getIsCompetition() {
        return isCompetition;
    }

    /**
     * @param isCompetition The is_competition
     */
    public void setIsCompetition(Boolean isCompetition) {
        this.isCompetition = isCompetition;
    }

    /**
     * @return The campaignOnlyOnce
     */
    public Boolean getCampaignOnlyOnce() {
        return campaignOnlyOnce;
    }

    /**
     * @param campaignOnlyOnce The campaign_only_once
     */
    public void setCampaignOnlyOnce(Boolean campaignOnlyOnce) {
        this.campaignOnlyOnce = campaignOnlyOnce;
    }

    /**
     * @return The minOrderValue
     */
    public String getMinOrderValue() {
        return minOrderValue;
    }

    /**
     * @param minOrderValue The min_order_value
     */
    public void setMinOrderValue(String minOrderValue) {
        this.minOrderValue = minOrderValue;
    }



    /**
     * @return The availability
     */
    public Availability getAvailability() {
        return availability;
    }

    /**
     * @param availability The availability
     */
    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    /**
     * @return The amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * @param amount The amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * @return The firstTimeUser
     */
    public Boolean getFirstTimeUser() {
        return firstTimeUser;
    }

    /**
     * @param firstTimeUser The first_time_user
     */
    public void setFirstTimeUser(Boolean firstTimeUser) {
        this.firstTimeUser = firstTimeUser;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The restaurants
     */
    public List<DowantRestaurant> getRestaurants() {
        // Returns the live list, so adding to the result changes this object.
        return restaurants;
    }

    /**
     * @param restaurants The restaurants
     */
    public void setRestaurants(List<DowantRestaurant> restaurants) {
        // Stores the given list itself, not a copy; later changes to that list show up here, and
        // null is accepted.
        this.restaurants = restaurants;
    }

    /**
     * @return The featureSpecs
     */
    public List<DowantFeatureSpec> getFeatureSpecs() {
        // Returns the live list, as getRestaurants does.
        return featureSpecs;
    }

    /**
     * @param featureSpecs The feature_specs
     */
    public void setFeatureSpecs(List<DowantFeatureSpec> featureSpecs) {
        // Stores the given list itself, not a copy; null is accepted.
        this.featureSpecs = featureSpecs;
    }
}
