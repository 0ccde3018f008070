/*
 * Represents a coupon in the backend's JSON form: uri, id and validity code at the top level, with
 * the coupon's terms in a nested General block. It inherits from Errors. The mapping constructor
 * takes a flat domain Coupon and spreads its term fields into a new General, while uri, id and
 * validity code stay on this object.
 */
package com.taltedex.redpill.backend.model.dowant.coupon;

import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.error.Errors;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DowantCoupon extends Errors implements Serializable {

    @Expose
    private String uri;
    /**
     * Boxed Integer, so an absent validity_code stays null instead of becoming zero.
     */
    @SerializedName("validity_code")
    @Expose
    private Integer validityCode;
    @Expose
    private General general;
    @Expose
    private String id;

    /**
     *
     * @return
     * The uri
     */
    public String getUri() {
        return uri;
    }

    /**
     *
     * @param uri
     * The uri
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     *
     * @return
     * The validityCode
     */
    public Integer getValidityCode() {
        return validityCode;
    }

    /**
     *
     * @param validityCode
     * The validity_code
     */
    public void setValidityCode(Integer validityCode) {
        this.validityCode = validityCode;
    }

    /**
     *
     * @return
     * The general
     */
    public General getGeneral() {
        return general;
    }

    /**
     *
     * @param general
     * The general
     */
    public void setGeneral(General general) {
        this.general = general;
    }

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * All fields, including general, start null; Gson can use this constructor when parsing.
     */
    public DowantCoupon(){

    }

    public DowantCoupon(Coupon coupon){
        // The coupon must be non-null, since its getters are called without a check.
        setUri(coupon.getUri());
        setId(coupon.getId());
        setValidityCode(coupon.getValidityCode());
        // Must come before the lines that follow: each of them writes through getGeneral(), which
        // would return null without it and make the call throw.
        setGeneral(new General());
        // Every term field of the flat Coupon is moved into General; restaurants and featureSpecs
        // are not set here and keep General's empty default lists.
        getGeneral().setType(coupon.getType());
        getGeneral().setAmount(coupon.getAmount());
        getGeneral().setAppsOnly(coupon.getAppsOnly());
        getGeneral().setCampaignOnlyOnce(coupon.getCampaignOnlyOnce());
        getGeneral().setCompetitionMsgLong(coupon.getCompetitionMsgLong());
        getGeneral().setCompetitionMsgShort(coupon.getCompetitionMsgShort());
        getGeneral().setExpireTime(coupon.getExpireTime());
        getGeneral().setFirstTimeUser(coupon.getFirstTimeUser());
        getGeneral().setIsCompetition(coupon.getIsCompetition());
        getGeneral().setMinOrderValue(coupon.getMinOrderValue());
        getGeneral().setStartTime(coupon.getStartTime());
        // Availability is passed by reference, so the General and the source Coupon share the same
        // Availability object.
        getGeneral().setAvailability(coupon.getAvailability());
    }
}
