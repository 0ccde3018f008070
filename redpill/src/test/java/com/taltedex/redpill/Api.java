/*
 * Test-only Dagger 1 module: the constructor builds one RetroRedPill, and the nested adapter,
 * whose binary name Api$$ModuleAdapter is where Dagger 1 looks for a module's adapter, exposes it
 * as the graph's only provided binding.
 */
package com.taltedex.redpill;

import com.taltedex.redpill.backend.module.DowantServicesModule;
import com.taltedex.redpill.backend.module.TranslatorsModule;
import com.taltedex.redpill.core.RetroRedPill;

import java.util.stream.Stream;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Test module: hands redpill's Dagger modules a RetroRedPill for the given endpoint, built as
 * acid's ApiModule builds it. Its adapter is written by hand like the ones in the source.
 */
public class Api {

    final RetroRedPill pill;

    public Api(String endpoint) {
        // These values fix what ServicesTest checks: version "7" fills the %s of the accept
        // template to give application/vnd.taltedex.v7+json, and "KEY" becomes the api-key of the
        // Authentication header.
        pill = new RetroRedPill.Builder().endpoint(endpoint).apiKey("KEY").apiVersion("7")
                .accept("application/vnd.taltedex.v%s+json").locale("de-DE").userAgent("UA")
                .supportRxJava2(false).build();
    }

    public static final class $ModuleAdapter extends ModuleAdapter<Api> {
        public $ModuleAdapter() {
            // Injectable types as full names, e.g. "user.UserService" becomes
            // com.taltedex.redpill.service.user.UserService; graph lookups need a listed type, so
            // ServicesTest builds the allergen services by hand.
            super(Api.class, Stream.of("user.UserService", "restaurant.RestaurantListService",
                    "restaurant.RestaurantService", "restaurant.RestaurantRatingListService",
                    "address.AddressListService", "address.AddressService", "order.OrderService",
                    "order.OrderListService", "coupon.CouponService", "coupon.CouponListService",
                    "config.ConfigService", "deprecation.DeprecationService",
                    "htmlsnippet.HtmlSnippetService", "campaign.CampaignService")
                    .map(s -> "com.taltedex.redpill.service." + s).toArray(String[]::new),
                    new Class<?>[0], false,
                    new Class<?>[] {DowantServicesModule.class, TranslatorsModule.class}, false, true);
        }

        @Override
        public void getBindings(BindingsGroup bindings, Api module) {
            String key = RetroRedPill.class.getName();
            // The singleton flag is true, so every service in the graph gets the same pill.
            bindings.contributeProvidesBinding(key, new ProvidesBinding<RetroRedPill>(key, true, "Api", "pill") {
                @Override
                public RetroRedPill get() {
                    return module.pill;
                }
            });
        }
    }
}
