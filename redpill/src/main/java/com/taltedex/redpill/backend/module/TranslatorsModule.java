/*
 * Declares which object the Dagger graph returns for each of fourteen Translator types. Seven
 * methods build their translator directly with new, so those objects get no injection from the
 * graph. The other seven take a concrete translator class as a parameter, which the graph resolves
 * and passes in, and return it unchanged under the interface type. Every method is @Singleton, so
 * within one graph each key yields one shared translator.
 */
package com.taltedex.redpill.backend.module;

import com.taltedex.redpill.backend.model.dowant.address.DowantAddressList;
import com.taltedex.redpill.backend.model.dowant.address.UserAddress;
import com.taltedex.redpill.backend.model.dowant.allergen.DowantAllergens;
import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign;
import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimVoucher;
import com.taltedex.redpill.backend.model.dowant.coupon.DowantCoupon;
import com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList;
import com.taltedex.redpill.backend.model.dowant.order.DowantOrder;
import com.taltedex.redpill.backend.model.dowant.order.DowantOrderList;
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRating;
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRatingList;
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurant;
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantList;
import com.taltedex.redpill.backend.model.dowant.user.DowantUserSession;
import com.taltedex.redpill.backend.translator.dowant.AddressListTranslator;
import com.taltedex.redpill.backend.translator.dowant.AddressTranslator;
import com.taltedex.redpill.backend.translator.dowant.AllergensTranslator;
import com.taltedex.redpill.backend.translator.dowant.CouponListTranslator;
import com.taltedex.redpill.backend.translator.dowant.CouponTranslator;
import com.taltedex.redpill.backend.translator.dowant.OrderListTranslator;
import com.taltedex.redpill.backend.translator.dowant.OrderTranslator;
import com.taltedex.redpill.backend.translator.dowant.PromoCampaignTranslator;
import com.taltedex.redpill.backend.translator.dowant.PromoCodeTranslator;
import com.taltedex.redpill.backend.translator.dowant.RatingListTranslator;
import com.taltedex.redpill.backend.translator.dowant.RatingTranslator;
import com.taltedex.redpill.backend.translator.dowant.RestaurantListTranslator;
import com.taltedex.redpill.backend.translator.dowant.RestaurantTranslator;
import com.taltedex.redpill.backend.translator.dowant.UserSessionTranslator;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.address.Address;
import com.taltedex.redpill.model.address.AddressList;
import com.taltedex.redpill.model.allergens.LmivContent;
import com.taltedex.redpill.model.campaign.PromoCampaign;
import com.taltedex.redpill.model.campaign.PromoCode;
import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.coupon.CouponList;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.order.OrderList;
import com.taltedex.redpill.model.restaurant.Rating;
import com.taltedex.redpill.model.restaurant.RatingList;
import com.taltedex.redpill.model.restaurant.Restaurant;
import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.model.user.UserSession;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * library=true stops unused provider methods from failing validation, and complete=false permits
 * parameters such as OrderTranslator that no method here provides; with injects empty, this module
 * adds bindings to a graph but no entry points.
 */
@Module(
        library = true,
        complete = false,
        injects = {
        }
)
public class TranslatorsModule {

    // Builds a new UserSessionTranslator on each call; @Singleton makes the graph keep the first
    // one and reuse it.
    @Provides
    @Singleton
    public Translator<DowantUserSession, UserSession> providesUserSessionTranslator() {
        return new UserSessionTranslator();
    }

    // Constructed here with new, so RestaurantTranslator receives no injected fields from the
    // graph.
    @Provides
    @Singleton
    public Translator<DowantRestaurant, Restaurant> providesRestaurantTranslator() {
        return new RestaurantTranslator();
    }

    // Same direct construction as above, keyed by DowantRating and Rating.
    @Provides
    @Singleton
    public Translator<DowantRating, Rating> providesRatingTranslator() {
        return new RatingTranslator();
    }

    // The key uses UserAddress, not a Dowant-prefixed type, as its first type argument.
    @Provides
    @Singleton
    public Translator<UserAddress, Address> providesAddressTranslator() {
        return new AddressTranslator();
    }

    // Direct construction; ClickToClaimCampaign maps to PromoCampaign under this key.
    @Provides
    @Singleton
    public Translator<ClickToClaimCampaign, PromoCampaign> providesPromoCampaignTranslator() {
        return new PromoCampaignTranslator();
    }

    // Direct construction; ClickToClaimVoucher maps to PromoCode under this key.
    @Provides
    @Singleton
    public Translator<ClickToClaimVoucher, PromoCode> providesPromoCodeTranslator() {
        return new PromoCodeTranslator();
    }

    // The key names LmivContent, but the object built is an AllergensTranslator.
    @Provides
    @Singleton
    public Translator<DowantAllergens, LmivContent> providesLmivTranslator() {
        return new AllergensTranslator();
    }


    // The graph resolves the parameter, so AddressListTranslator can have dependencies of its own;
    // returning it unchanged exposes it under the Translator key.
    @Provides
    @Singleton
    public Translator<DowantAddressList, AddressList> providesAddressListTranslator(AddressListTranslator translator) {
        return translator;
    }

    // Same pass-through pattern for CouponListTranslator.
    @Provides
    @Singleton
    public Translator<DowantCouponList, CouponList> providesCouponListTranslator(CouponListTranslator translator) {
        return translator;
    }

    // Same pass-through pattern for CouponTranslator.
    @Provides
    @Singleton
    public Translator<DowantCoupon, Coupon> providesCouponTranslator(CouponTranslator translator) {
        return translator;
    }

    // Same pass-through pattern for OrderListTranslator.
    @Provides
    @Singleton
    public Translator<DowantOrderList, OrderList> providesOrderListTranslator(OrderListTranslator translator) {
        return translator;
    }

    // Same pass-through pattern for OrderTranslator.
    @Provides
    @Singleton
    public Translator<DowantOrder, Order> providesOrderTranslator(OrderTranslator translator) {
        return translator;
    }

    // Same pass-through pattern for RatingListTranslator.
    @Provides
    @Singleton
    public Translator<DowantRatingList, RatingList> providesRatingListTranslator(RatingListTranslator translator) {
        return translator;
    }

    // Same pass-through pattern for RestaurantListTranslator.
    @Provides
    @Singleton
    public Translator<DowantRestaurantList, RestaurantList> providesRestaurantListTranslator(RestaurantListTranslator translator) {
        return translator;
    }
}
