/*
 * Butter Knife binder for CampaignBannerViewGroup. inject finds four child views by id in source
 * and stores them in the view's package-private fields, and reset sets them back to null.
 * findRequiredView fails when an id is missing and names the field in its message.
 */
package com.taltedex.acid.presentation.views.components;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

public class CampaignBannerViewGroup$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, CampaignBannerViewGroup target, Object source) {
        target.mCampaignBannerIcon = (ImageView) finder.findRequiredView(source, R.id.campaignBannerIcon, "field 'mCampaignBannerIcon'");
        target.mCampaignBannerTitle = (TextView) finder.findRequiredView(source, R.id.campaignBannerTitle, "field 'mCampaignBannerTitle'");
        target.mCampaignBannerMessage = (TextView) finder.findRequiredView(source, R.id.campaignBannerMessage, "field 'mCampaignBannerMessage'");
        target.mCampaignBannerLinkMessage = (TextView) finder.findRequiredView(source, R.id.campaignBannerLink, "field 'mCampaignBannerLinkMessage'");
    }

    /**
     * After reset the fields are null, so show must not run until inject has run again.
     */
    public static void reset(CampaignBannerViewGroup target) {
        target.mCampaignBannerIcon = null;
        target.mCampaignBannerTitle = null;
        target.mCampaignBannerMessage = null;
        target.mCampaignBannerLinkMessage = null;
    }
}
