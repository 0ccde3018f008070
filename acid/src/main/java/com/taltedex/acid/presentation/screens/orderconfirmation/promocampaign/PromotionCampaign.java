/*
 * Contract for the promotion campaign card: the presenter drives the View, the Presenter receives
 * the card's user actions, and the Callback lets the card's host hide the card and show toast
 * messages.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign;

import com.taltedex.redpill.model.campaign.PromoCampaign;
import com.taltedex.redpill.model.order.Order;

public interface PromotionCampaign {
    interface View {
        void init(PromoCampaign campaign, Callback callback, Order order);
        void setTitle(String text);
        void setDescription(String text);
        void setDisclaimer(String text);
        void setPromotionCampaignImage(String url);
        void setClaimButtonText(String text);
    }

    interface Presenter {
        void onViewInitialised();
        void onClaimVoucherButtonClicked();
        void onCancelButtonClicked();
    }

    interface Callback {
        void onHidePromotionalCampaignLayout();
        void onShowPromotionalToastMessage(String message);
    }
}
