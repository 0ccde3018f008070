/*
 * Declares Retrofit calls for click-to-claim campaigns. A GET looks up campaigns for an order, and
 * a POST claims a voucher from one campaign. These paths are literal strings rather than RestPath
 * constants.
 */
package com.taltedex.redpill.backend.service.dowant.campaign;

import com.taltedex.redpill.backend.model.dowant.campaign.ClaimCampaign;
import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign;
import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimVoucher;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ClickToClaimCampaignService {
    /**
     * Both values go out as query parameters: order_id "123" and image_size "large" give
     * /campaigns/?order_id=123&image_size=large. Retrofit leaves out a query parameter whose value
     * is null.
     */
    @GET("/campaigns/")
    Observable<ClickToClaimCampaign> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Query("order_id") String orderId,
            @Query("image_size") String imageSize
    );

    /**
     * The campaign ID fills the path and the ClaimCampaign is serialized as the body. The reply is
     * read as a ClickToClaimVoucher.
     */
    @POST("/campaigns/{campaign_id}/goodies/")
    Observable<ClickToClaimVoucher> post(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("campaign_id") String campaignId,
            @Body ClaimCampaign claimCampaign
    );
}
