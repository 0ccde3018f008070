/*
 * Personal details of a user: name, phone, email, creation time, birthdate, guest and newsletter
 * flags, and push identifiers, mapped by Gson from snake_case keys. Dates are plain strings that
 * are never parsed. DowantUserSession fills one from a UserSession and attaches it to a User.
 */
package com.taltedex.redpill.backend.model.dowant.user;

import com.taltedex.redpill.model.user.PushIdentifier;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class General implements Serializable {

    @SerializedName("created_at")
    @Expose
    private String mCreatedAt;
    @SerializedName("first_name")
    @Expose
    private String mFirstName;
    @SerializedName("last_name")
    @Expose
    private String mLastName;
    @SerializedName("phone")
    @Expose
    private String mPhone;
    /**
     * Stored as a Boolean wrapper under is_guest and accessed through isGuest and setGuest rather
     * than names built from the field.
     */
    @SerializedName("is_guest")
    @Expose
    private Boolean mIsGuest;
    @SerializedName("newsletter")
    @Expose
    private Boolean mNewsletter;
    @SerializedName("email")
    @Expose
    private String mEmail;
    @SerializedName("birthdate")
    @Expose
    private String mBirthdate;
    /**
     * Starts empty, so a missing key leaves an empty list. setPushIdentifiers can still store
     * null, after which the getter returns null.
     */
    @SerializedName("push_identifiers")
    @Expose
    private List<PushIdentifier> mPushIdentifiers = new ArrayList<>();

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    /**
     * May be null when newsletter was absent; unboxing a null result throws a
     * NullPointerException.
     */
    public Boolean getNewsletter() {
        return mNewsletter;
    }

    public void setNewsletter(Boolean mNewsletter) {
        this.mNewsletter = mNewsletter;
    }

    /**
     * Returns the stored list itself, so edits by callers change this object.
     */
    public List<PushIdentifier> getPushIdentifiers() {
        return mPushIdentifiers;
    }

    public void setPushIdentifiers(List<PushIdentifier> mPushIdentifiers) {
        this.mPushIdentifiers = mPushIdentifiers;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getBirthdate() {
        return mBirthdate;
    }

    public void setBirthdate(String mBirthdate) {
        this.mBirthdate = mBirthdate;
    }

    /**
     * Returns the wrapper, so a null value used in a condition throws a NullPointerException on
     * unboxing.
     */
    public Boolean isGuest() {
        return mIsGuest;
    }

    public void setGuest(Boolean mIsGuest) {
        this.mIsGuest = mIsGuest;
    }

}
