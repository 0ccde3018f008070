/*
 * Drives the promotion campaign banner shown after an order: it fills the view from the campaign's
 * banner, then handles cancel or claim. A claim records a marketing event, calls the claim use
 * case with the campaign id and the order's id and email, and hides the banner layout as soon as
 * that call is subscribed. The outcome only decides which fixed string is sent to the callback as
 * a toast message. All screen-level effects go through the callback rather than the view.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign

import com.taltedex.acid.R
import com.taltedex.acid.domain.usecases.clicktoclaim.ClaimPromotionCampaign
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate
import com.taltedex.acid.utils.rx.ThreadTransformer
import com.taltedex.acid.utils.rx.Unsubscriber
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.campaign.PromoCampaign
import com.taltedex.redpill.model.order.Order
import timber.log.Timber

internal class PromotionCampaignPresenter(
    private val promotionCampaign: PromoCampaign,
    private val callback: PromotionCampaign.Callback,
    private val view: PromotionCampaign.View,
    private val claimPromotionCampaign: ClaimPromotionCampaign,
    private val subscriptions: Unsubscriber,
    private val transformer: ThreadTransformer,
    private val order: Order,
    private val resources: ResourcesDelegate,
    private val marketingTracker: MarketingTracker)
    : PromotionCampaign.Presenter {

    override fun onViewInitialised() {
        // With a null banner no view setter is called, so the view keeps whatever it already
        // shows.
        promotionCampaign.banner?.let { banner ->
            view.setTitle(banner.headline)
            view.setDescription(banner.body)
            view.setClaimButtonText(banner.cta)
            view.setDisclaimer(banner.disclaimer)
            view.setPromotionCampaignImage(banner.image)
        }
    }

    /**
     * Dismissing only hides the layout; nothing is tracked or claimed.
     */
    override fun onCancelButtonClicked() {
        callback.onHidePromotionalCampaignLayout()
    }

    override fun onClaimVoucherButtonClicked() {
        // Tracking runs before the call is made, so a click is recorded even when the claim later
        // fails.
        marketingTracker.trackClickedClickToClaimBanner(order)
        // The subscription is handed to subscriptions, which holds it from here; doOnSubscribe
        // hides the layout before any result arrives.
        subscriptions.add(
            claimPromotionCampaign.call(promotionCampaign.id, order.id, order.email)
                .compose(transformer.applySchedulers())
                .doOnSubscribe { callback.onHidePromotionalCampaignLayout() }
                .subscribe(
                    { onPromoCodeReceived() },
                    { exception -> onPromoCodeError(exception) }
                )
        )
    }

    /**
     * The value emitted by the claim is ignored; success always shows the same positive string.
     */
    private fun onPromoCodeReceived() {
        callback.onShowPromotionalToastMessage(
            resources.getString(R.string.order_confirmation_positive_voucher_feedback))
    }

    /**
     * The error is logged and absorbed here, so the user only sees the negative feedback string.
     */
    private fun onPromoCodeError(exception: Throwable) {
        Timber.w(exception, "Exception while claiming for promotion voucher")
        callback.onShowPromotionalToastMessage(
            resources.getString(R.string.order_confirmation_negative_voucher_feedback))
    }
}
