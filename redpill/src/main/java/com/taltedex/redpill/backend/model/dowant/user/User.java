/*
 * User record as Gson maps it: an id and uri, string fields for addresses, comments, favorites and
 * orders, a nested General with personal details, a nested Payback, and a list of payment
 * agreements. DowantUserSession builds one from a UserSession. Getters return the held objects
 * themselves, so edits made through getGeneral or getPayback change this user.
 */
package com.taltedex.redpill.backend.model.dowant.user;

import com.taltedex.redpill.model.user.PaymentAgreement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Serializable {

    /**
     * addresses, comments, favorites and orders are each a single string, not a list, and are
     * stored as received with no parsing.
     */
    @SerializedName("addresses")
    @Expose
    private String mAddresses;
    @SerializedName("uri")
    @Expose
    private String mUri;
    @SerializedName("comments")
    @Expose
    private String mComments;
    @SerializedName("id")
    @Expose
    private String mId;
    @SerializedName("favorites")
    @Expose
    private String mFavorites;
    /**
     * Stays null unless set by JSON or setGeneral, so chained calls such as
     * getGeneral().getEmail() need a null check first.
     */
    @SerializedName("general")
    @Expose
    private General mGeneral;
    @SerializedName("orders")
    @Expose
    private String mOrders;
    @SerializedName("payback")
    @Expose
    private Payback mPayback;
    /**
     * Starts empty, so a missing key leaves an empty list. DowantUserSession replaces it only when
     * the session's list is not null.
     */
    @SerializedName("payment_agreements")
    @Expose
    private List<PaymentAgreement> mPaymentAgreements = new ArrayList<>();

    public String getAddresses() {
        return mAddresses;
    }

    public void setAddresses(String mAddresses) {
        this.mAddresses = mAddresses;
    }

    public String getUri() {
        return mUri;
    }

    public void setUri(String mUri) {
        this.mUri = mUri;
    }

    public String getComments() {
        return mComments;
    }

    public void setComments(String mComments) {
        this.mComments = mComments;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getFavorites() {
        return mFavorites;
    }

    public void setFavorites(String mFavorites) {
        this.mFavorites = mFavorites;
    }

    public General getGeneral() {
        return mGeneral;
    }

    public void setGeneral(General mGeneral) {
        this.mGeneral = mGeneral;
    }

    public String getOrders() {
        return mOrders;
    }

    public void setOrders(String mOrders) {
        this.mOrders = mOrders;
    }

    public Payback getPayback() {
        return mPayback;
    }

    public void setPayback(Payback mPayback) {
        this.mPayback = mPayback;
    }

    public List<PaymentAgreement> getPaymentAgreements() {
        return mPaymentAgreements;
    }

    /**
     * Replaces the reference. Passing null drops the empty-list default, and getPaymentAgreements
     * then returns null.
     */
    public void setPaymentAgreements(List<PaymentAgreement> mPaymentAgreements) {
        this.mPaymentAgreements = mPaymentAgreements;
    }

}
