/*
 * Binds PromotionCampaignView's child views and click handlers from its inflated layout. inject
 * looks up each id, casts the view, stores it in the matching field, and wires the cancel and
 * activate buttons to the target's handler methods. reset clears the stored references again.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

public class PromotionCampaignView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PromotionCampaignView target, Object source) {
        View view;
        // findRequiredView throws when the id is absent and uses the description string in its
        // error, so each listed id must exist in the layout.
        view = finder.findRequiredView(source, R.id.promotional_campaign_title, "field 'mTitle'");
        target.mTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.promotional_campaign_cancel_button, "field 'mCancel' an"
                + "d method 'onCancelClicked'");
        target.mCancel = (ImageView) view;
        // The listener captures target, which is why the parameter is final, and forwards the tap
        // to onCancelClicked.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onCancelClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.promotional_campaign_image, "field 'mCampaignImage'");
        target.mCampaignImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.promotional_campaign_description, "field 'mDescription"
                + "'");
        target.mDescription = (TextView) view;
        view = finder.findRequiredView(source, R.id.promotional_campaign_activate_button_text, "field 'mCl"
                + "aimButtonText'");
        target.mClaimButtonText = (TextView) view;
        view = finder.findRequiredView(source, R.id.promotional_campaign_disclaimer, "field 'mDisclaimer'");
        target.mDisclaimer = (TextView) view;
        // The activate button has no field of its own; it is looked up only to attach
        // onClaimVoucherClicked, so reset has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.promotional_campaign_activate_button, "method 'onClaimVo"
                + "ucherClicked'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClaimVoucherClicked();
            }
        });
    }

    /**
     * Clears the view references only; the click listeners that inject set remain on their views.
     */
    public static void reset(PromotionCampaignView target) {
        target.mTitle = null;
        target.mCancel = null;
        target.mCampaignImage = null;
        target.mDescription = null;
        target.mClaimButtonText = null;
        target.mDisclaimer = null;
    }
}
