/*
 * Serializable session and profile record for one user, holding a token, identity and contact
 * strings, plus lists of push identifiers and payment agreements. Equality and hashing use the
 * token alone, so sessions with different profile data but the same token compare equal. copyFrom
 * overwrites just the four contact fields. Several flags are boxed Booleans whose null case is
 * interpreted by the derived checks.
 */
package com.taltedex.redpill.model.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserSession implements Serializable {

    private String mAddresses;
    private String mUri;
    private String mComments;
    private String mToken;
    private String mId;
    private String mFavorites;
    private String mOrders;

    private String mPhone;
    private String mName;
    private String mLastName;
    private String mCreatedAt;
    private String mEmail;
    private String mBirthdate;

    private String mPaybackNumber;
    /**
     * Boxed so an unset value can be told apart from false; isPaybackNumberValid reads null as
     * valid.
     */
    private Boolean mPaybackNumberValid;

    /**
     * Starts empty, but the setters accept any list, including null.
     */
    private List<PushIdentifier> mPushIdentifiers = new ArrayList<>();
    private List<PaymentAgreement> mPaymentAgreements = new ArrayList<>();

    private Boolean mNewsletter;
    /**
     * Null means guest status was never set, which isLoggedIn treats as not logged in.
     */
    private Boolean mIsGuest;

    @Override
    public String toString() {
        // Includes only the token, id and email; the other fields do not appear.
        return "UserSession(mToken=" + this.getToken() + ", mId=" + this.getId() + ", mEmail=" + this.getEmail() + ")";
    }

    public String getAddresses() {
        return mAddresses;
    }

    public void setAddresses(String addresses) {
        mAddresses = addresses;
    }

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        mUri = uri;
    }

    public String getComments() {
        return mComments;
    }

    public void setComments(String comments) {
        mComments = comments;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getFavorites() {
        return mFavorites;
    }

    public void setFavorites(String favorites) {
        mFavorites = favorites;
    }

    public String getOrders() {
        return mOrders;
    }

    public void setOrders(String orders) {
        mOrders = orders;
    }


    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String last_name) {
        mLastName = last_name;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String created_at) {
        mCreatedAt = created_at;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getBirthdate() {
        return mBirthdate;
    }

    public void setBirthdate(String birthdate) {
        mBirthdate = birthdate;
    }

    public String getPaybackNumber() {
        return mPaybackNumber;
    }

    public void setPaybackNumber(String paybackNumber) {
        mPaybackNumber = paybackNumber;
    }

    public List<PushIdentifier> getPushIdentifiers() {
        return mPushIdentifiers;
    }

    public void setPushIdentifiers(List<PushIdentifier> pushIdentifiers) {
        mPushIdentifiers = pushIdentifiers;
    }

    public List<PaymentAgreement> getPaymentAgreements() {
        return mPaymentAgreements;
    }

    public void setPaymentAgreements(List<PaymentAgreement> paymentAgreements) {
        mPaymentAgreements = paymentAgreements;
    }

    public void setSubscribedToNewsletter(Boolean newsletter) {
        mNewsletter = newsletter;
    }

    /**
     * May return null when never set, and unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean isSubscribedToNewsletter() {
        return mNewsletter;
    }

    public void setGuest(Boolean isGuest) {
        mIsGuest = isGuest;
    }

    /**
     * May return null when never set; use isLoggedIn for a null-tolerant check.
     */
    public Boolean isGuest() {
        return mIsGuest;
    }

    public boolean isLoggedIn() {
        // Only an explicit false counts as logged in: null gives false, true gives false, false
        // gives true.
        return mIsGuest != null && !mIsGuest;
    }

    public boolean isPaybackNumberValid() {
        // Defaults to valid: null and true both give true, and only an explicit false gives false.
        return mPaybackNumberValid == null || mPaybackNumberValid;
    }

    public void setPaybackNumberValid(boolean paybackNumberValid) {
        this.mPaybackNumberValid = paybackNumberValid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserSession)) return false;

        UserSession that = (UserSession) o;

        // Only the token is compared; two sessions whose tokens are both null are equal.
        return mToken != null ? mToken.equals(that.mToken) : that.mToken == null;
    }

    @Override
    public int hashCode() {
        return mToken != null ? mToken.hashCode() : 0;
    }

    /**
     * Copies email, name, last name and phone and returns this for chaining; token, id, lists and
     * flags keep their current values, and a null argument throws NullPointerException.
     */
    public UserSession copyFrom(UserSession userSession) {
        mEmail = userSession.mEmail;
        mName = userSession.mName;
        mLastName = userSession.mLastName;
        mPhone = userSession.mPhone;
        return this;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }
}
