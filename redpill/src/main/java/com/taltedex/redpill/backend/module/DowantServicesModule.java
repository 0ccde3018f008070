/*
 * Tells Dagger how to build the app's backend and service interfaces. Each backend interface is
 * created as a Retrofit proxy from the Retrofit instance held by the injected RetroRedPill. Each
 * service interface is bound to an injected concrete class, which the method returns unchanged.
 * Every method is a singleton, so each key yields one object per graph, and the module keeps no
 * state of its own.
 */
package com.taltedex.redpill.backend.module;

import com.taltedex.redpill.backend.service.dowant.address.DowantAddressListService;
import com.taltedex.redpill.backend.service.dowant.address.DowantAddressService;
import com.taltedex.redpill.backend.service.dowant.campaign.ClickToClaimCampaignService;
import com.taltedex.redpill.backend.service.dowant.config.DowantConfigService;
import com.taltedex.redpill.backend.service.dowant.coupon.DowantCouponService;
import com.taltedex.redpill.backend.service.dowant.deprecation.DowantDeprecationService;
import com.taltedex.redpill.backend.service.dowant.htmlsnippet.DowantHtmlSnippetService;
import com.taltedex.redpill.backend.service.dowant.order.DowantOrderListService;
import com.taltedex.redpill.backend.service.dowant.order.DowantOrderService;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantGotoRestaurantService;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantRatingListService;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantService;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantsListService;
import com.taltedex.redpill.backend.service.dowant.user.DowantUserService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.service.address.AddressListService;
import com.taltedex.redpill.service.address.AddressService;
import com.taltedex.redpill.service.address.DowantAcidAddressListService;
import com.taltedex.redpill.service.address.DowantAcidAddressService;
import com.taltedex.redpill.service.campaign.CampaignService;
import com.taltedex.redpill.service.campaign.ClickToClaimAcidCampaignService;
import com.taltedex.redpill.service.config.ConfigService;
import com.taltedex.redpill.service.config.DowantAcidConfigService;
import com.taltedex.redpill.service.coupon.CouponListService;
import com.taltedex.redpill.service.coupon.CouponService;
import com.taltedex.redpill.service.coupon.DowantAcidCouponListService;
import com.taltedex.redpill.service.coupon.DowantAcidCouponService;
import com.taltedex.redpill.service.deprecation.DeprecationService;
import com.taltedex.redpill.service.deprecation.DowantAcidDeprecationService;
import com.taltedex.redpill.service.htmlsnippet.DowantAcidHtmlSnippetService;
import com.taltedex.redpill.service.htmlsnippet.HtmlSnippetService;
import com.taltedex.redpill.service.order.DowantAcidOrderListService;
import com.taltedex.redpill.service.order.DowantAcidOrderService;
import com.taltedex.redpill.service.order.OrderListService;
import com.taltedex.redpill.service.order.OrderService;
import com.taltedex.redpill.service.restaurant.DowantAcidGotoRestaurantService;
import com.taltedex.redpill.service.restaurant.DowantAcidRestaurantListService;
import com.taltedex.redpill.service.restaurant.DowantAcidRestaurantRatingListService;
import com.taltedex.redpill.service.restaurant.DowantAcidRestaurantService;
import com.taltedex.redpill.service.restaurant.GotoRestaurantService;
import com.taltedex.redpill.service.restaurant.RestaurantListService;
import com.taltedex.redpill.service.restaurant.RestaurantRatingListService;
import com.taltedex.redpill.service.restaurant.RestaurantService;
import com.taltedex.redpill.service.user.DowantAcidUserService;
import com.taltedex.redpill.service.user.UserService;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * With complete set to false, methods may take parameters that no method here provides, such as
 * RetroRedPill and the DowantAcid classes; with library set to true, providers nobody injects do
 * not fail validation.
 */
@dagger.Module(complete = false, library = true)
public class DowantServicesModule {

    // ===========================================================
    // Services
    // ===========================================================

    @Provides
    @Singleton
    DowantOrderService providesDowantOrderService(RetroRedPill redPill) {
        // getRetrofit supplies the shared Retrofit instance, and create returns a proxy
        // implementing the interface; Retrofit's create rejects any class that is not an
        // interface, so each type passed here must be one.
        return redPill.getRetrofit().create(DowantOrderService.class);
    }

    @Provides
    @Singleton
    public OrderService providesOrderService(DowantAcidOrderService service) {
        // Only widens the type: code that asks for OrderService receives the injected
        // DowantAcidOrderService, so switching the implementation behind OrderService means
        // changing this parameter type.
        return service;
    }

    @Provides
    @Singleton
    DowantOrderListService providesDowantOrderListService(RetroRedPill redPill) {
        // Package-private like several other providers; the module's adapter shares this package
        // and can still call it.
        return redPill.getRetrofit().create(DowantOrderListService.class);
    }

    @Provides
    @Singleton
    public OrderListService providesOrderListService(DowantAcidOrderListService service) {
        return service;
    }

    @Provides
    @Singleton
    public DowantUserService providesDowantUserService(RetroRedPill redPill) {
        // Same proxy pattern as the order backend, using the user interface.
        return redPill.getRetrofit().create(DowantUserService.class);
    }

    @Provides
    @Singleton
    public UserService providesUserService(DowantAcidUserService service) {
        return service;
    }

    @Provides
    @Singleton
    public DowantRestaurantService providesDowantRestaurantService(RetroRedPill redPill) {
        return redPill.getRetrofit().create(DowantRestaurantService.class);
    }

    @Provides
    @Singleton
    public RestaurantService providesRestaurantService(DowantAcidRestaurantService service) {
        return service;
    }

    @Provides
    @Singleton
    public DowantRestaurantsListService providesDowantRestaurantListService(RetroRedPill redPill) {
        // The returned type is DowantRestaurantsListService even though the method name omits the
        // s; injection sites must use the type name.
        return redPill.getRetrofit().create(DowantRestaurantsListService.class);
    }

    @Provides
    @Singleton
    public RestaurantListService providesRestaurantListService(DowantAcidRestaurantListService service) {
        return service;
    }

    @Provides
    @Singleton
    public DowantRestaurantRatingListService providesDowantRestaurantRatingListService(RetroRedPill redPill) {
        return redPill.getRetrofit().create(DowantRestaurantRatingListService.class);
    }

    @Provides
    @Singleton
    public RestaurantRatingListService providesRestaurantRatingListService(DowantAcidRestaurantRatingListService service) {
        return service;
    }

    @Provides
    @Singleton
    public DowantCouponService providesDowantCouponService(RetroRedPill redPill) {
        // Creates the coupon backend proxy; the coupon service providers below request concrete
        // classes and do not take this type.
        return redPill.getRetrofit().create(DowantCouponService.class);
    }

    @Provides
    @Singleton
    DowantGotoRestaurantService providesDowantGotoRestaurantService(RetroRedPill redPill) {
        return redPill.getRetrofit().create(DowantGotoRestaurantService.class);
    }

    @Provides
    @Singleton
    GotoRestaurantService providesGotoRestaurantService(DowantAcidGotoRestaurantService service) {
        // Returns the concrete goto restaurant class typed as GotoRestaurantService.
        return service;
    }

    @Provides
    @Singleton
    public CouponService providesCouponService(DowantAcidCouponService service) {
        return service;
    }

    @Provides
    @Singleton
    public CouponListService providesCouponListService(DowantAcidCouponListService service) {
        // CouponListService gets its own concrete class, separate from CouponService's.
        return service;
    }

    @Provides
    @Singleton
    public DowantHtmlSnippetService providesDowantHtmlSnippetService(RetroRedPill redPill) {
        return redPill.getRetrofit().create(DowantHtmlSnippetService.class);
    }

    @Provides
    @Singleton
    public HtmlSnippetService provideHtmlSnippetService(DowantAcidHtmlSnippetService service) {
        // Named with the provide prefix; the adapter calls it by this exact name.
        return service;
    }

    @Provides
    @Singleton
    public DowantDeprecationService providesDowantDeprecationService(RetroRedPill redPill) {
        return redPill.getRetrofit().create(DowantDeprecationService.class);
    }

    @Provides
    @Singleton
    public DeprecationService provideDeprecationService(DowantAcidDeprecationService service) {
        return service;
    }

    @Provides
    @Singleton
    DowantAddressService providesDowantAddressService(RetroRedPill redPill) {
        return redPill.getRetrofit().create(DowantAddressService.class);
    }

    @Provides
    @Singleton
    AddressService providesAddressService(DowantAcidAddressService service) {
        // Returns the address implementation unchanged under the AddressService type.
        return service;
    }

    @Provides
    @Singleton
    DowantAddressListService providesDowantAddressListService(RetroRedPill redPill) {
        return redPill.getRetrofit().create(DowantAddressListService.class);
    }

    @Provides
    @Singleton
    public AddressListService providesAddressListService(DowantAcidAddressListService service) {
        return service;
    }

    @Provides
    @Singleton
    DowantConfigService providesDowantConfigService(RetroRedPill redPill) {
        return redPill.getRetrofit().create(DowantConfigService.class);
    }

    @Provides
    @Singleton
    ConfigService providesConfigService(DowantAcidConfigService service) {
        return service;
    }

    @Provides
    @Singleton
    public ClickToClaimCampaignService providesClickToClaimCampaignService(RetroRedPill redPill) {
        // Builds the click-to-claim backend proxy from the same Retrofit instance as the others.
        return redPill.getRetrofit().create(ClickToClaimCampaignService.class);
    }

    @Provides
    @Singleton
    CampaignService providesCampaignService(ClickToClaimAcidCampaignService service) {
        // CampaignService is backed by ClickToClaimAcidCampaignService rather than a DowantAcid
        // class.
        return service;
    }

}
