/*
 * Declares the asynchronous promo campaign operations: get emits a campaign for a chain and user,
 * and claim emits the promo code obtained for an order and an email address.
 */
package com.taltedex.redpill.service.campaign;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.campaign.PromoCampaign;
import com.taltedex.redpill.model.campaign.PromoCode;
import com.taltedex.redpill.model.user.UserSession;

import rx.Observable;

public interface CampaignService
{
    @NonNull
    Observable<PromoCampaign> get(@NonNull UserSession user, String chainId, String userId);

    @NonNull
    Observable<PromoCode> claim(@NonNull UserSession user, String chainId, String orderId, String email);
}
