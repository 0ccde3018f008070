/*
 * Mutable description of an in-app campaign: icon, title, description and action label are Android
 * resource ids, while the action URL and campaign flag are plain strings. Equality and hashing
 * cover all six fields and allow either string to be null.
 */
package com.taltedex.acid.domain.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public class Campaign {

    @DrawableRes
    private int mIcon;
    @StringRes
    private int mTitle;
    @StringRes
    private int mDescription;
    /**
     * String resource id for the action text; the annotation only guides lint, and any int is
     * accepted at runtime.
     */
    @StringRes
    private int mActionLabel;
    private String mActionURL;
    private String mCampaignFlag;

    /**
     * The parameters carry no resource annotations, so lint does not check the ids passed here.
     */
    public Campaign(int icon, int title, int description, int actionLabel,
                    String actionURL, String campaignFlag) {
        mIcon = icon;
        mTitle = title;
        mDescription = description;
        mActionLabel = actionLabel;
        mActionURL = actionURL;
        mCampaignFlag = campaignFlag;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setIcon(int icon) {
        mIcon = icon;
    }

    public int getTitle() {
        return mTitle;
    }

    public void setTitle(int title) {
        mTitle = title;
    }

    public int getDescription() {
        return mDescription;
    }

    public void setDescription(int description) {
        mDescription = description;
    }

    public int getActionLabel() {
        return mActionLabel;
    }

    public void setActionLabel(int actionLabel) {
        mActionLabel = actionLabel;
    }

    public String getActionURL() {
        return mActionURL;
    }

    public void setActionURL(String actionURL) {
        mActionURL = actionURL;
    }

    public String getCampaignFlag() {
        return mCampaignFlag;
    }

    public void setCampaignFlag(String campaignFlag) {
        mCampaignFlag = campaignFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Campaign campaign = (Campaign) o;
        // Resource ids compare by value; the two strings then use null-aware equals, so two null
        // URLs match.
        if (mIcon != campaign.mIcon) return false;
        if (mTitle != campaign.mTitle) return false;
        if (mDescription != campaign.mDescription) return false;
        if (mActionLabel != campaign.mActionLabel) return false;
        if (mActionURL != null ? !mActionURL.equals(campaign.mActionURL) :
                campaign.mActionURL != null)
            return false;
        return mCampaignFlag != null ? mCampaignFlag.equals(campaign.mCampaignFlag) :
                campaign.mCampaignFlag == null;
    }

    /**
     * Setters change every field used here, so mutating a Campaign held in a hash-based collection
     * makes it unfindable.
     */
    @Override
    public int hashCode() {
        // Folds fields in equals order with multiplier 31, null strings contributing 0: icon 1 and
        // title 2 give 33, and a zero description takes it to 1023.
        int result = mIcon;
        result = 31 * result + mTitle;
        result = 31 * result + mDescription;
        result = 31 * result + mActionLabel;
        result = 31 * result + (mActionURL != null ? mActionURL.hashCode() : 0);
        result = 31 * result + (mCampaignFlag != null ? mCampaignFlag.hashCode() : 0);
        return result;
    }
}
