/*
 * Child graph for the ordering screens: splash, restaurant lists, menu, cart, checkout and the
 * success screen. It is built through AppComponent.orderFlowComponentBuilder(), so its modules can
 * draw on every binding of the root graph, including its singletons and Context. Each screen calls
 * the inject overload for its own type with itself. Dagger then fills that screen's @Inject
 * members from the combined graph.
 */
package com.telvinor.android.newarch.di.components

import com.telvinor.android.activity.OrderOverviewActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.AddressSearchFragment
import com.telvinor.android.activity.content.ContactFormContent
import com.telvinor.android.activity.content.RestaurantFilterFragment
import com.telvinor.android.activity.content.RestaurantListContent
import com.telvinor.android.activity.content.RestaurantListSearchFragment
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment
import com.telvinor.android.activity.content.menu_search.MenucardSearchFragment
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.newarch.checkout.CartFragment
import com.telvinor.android.newarch.checkout.CheckoutActivity
import com.telvinor.android.newarch.checkout.DeliveryInfoFragment
import com.telvinor.android.newarch.checkout.PaymentFragment
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule
import com.telvinor.android.newarch.di.modules.location.LocationHistoryModule
import com.telvinor.android.newarch.di.modules.orderflow.CartModule
import com.telvinor.android.newarch.di.modules.orderflow.ContactFormModule
import com.telvinor.android.newarch.di.modules.orderflow.MenuModule
import com.telvinor.android.newarch.di.modules.orderflow.OrderFlowViewModelModule
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule
import com.telvinor.android.newarch.di.modules.orderflow.SidebarModule
import com.telvinor.android.newarch.menu.MenuActivity
import com.telvinor.android.newarch.menu.list.MenuListFragment
import com.telvinor.android.newarch.restaurant.RestaurantActivity
import com.telvinor.android.newarch.restaurant.discounts.DiscountsFragment
import com.telvinor.android.newarch.restaurant.info.RestaurantInfoFragment
import com.telvinor.android.newarch.restaurant.reviews.ReviewsFragment
import com.telvinor.android.newarch.restaurants.RestaurantsActivity
import com.telvinor.android.newarch.restaurants.list.RestaurantListFragment
import com.telvinor.android.newarch.restaurants.map.RestaurantMapFragment
import com.telvinor.android.newarch.restaurants.sorting.SortingFragment
import com.telvinor.android.newarch.splash.SplashActivity
import com.telvinor.android.newarch.success.SuccessActivity

import dagger.Subcomponent

/**
 * This subcomponent has no scope annotation, so bindings from these modules cannot carry a scope.
 * Objects meant to be shared between screens therefore come from the root graph's singletons.
 */
@Subcomponent(
    modules = [
        OrderFlowViewModelModule::class,
        RestaurantModule::class,
        MenuModule::class,
        CartModule::class,
        OrderModule::class,
        ContactFormModule::class,
        SidebarModule::class,
        GoogleMapsModule::class,
        LocationHistoryModule::class
    ]
)
interface OrderFlowComponent {
    fun inject(orderOverviewActivity: OrderOverviewActivity)
    fun inject(restaurantListActivity: RestaurantListActivity)
    /**
     * This AddressSearchFragment comes from the activity.content package. A second class with the
     * same simple name is handled further down.
     */
    fun inject(addressSearchFragment: AddressSearchFragment)
    fun inject(contactFormContent: ContactFormContent)
    fun inject(restaurantFilterFragment: RestaurantFilterFragment)
    /**
     * The overload is picked by the parameter type, RestaurantListContent. It is separate from the
     * RestaurantListFragment overload below, whatever the parameter is called.
     */
    fun inject(restaurantListFragment: RestaurantListContent)
    fun inject(restaurantListSearchFragment: RestaurantListSearchFragment)
    fun inject(restaurantDiscountsFragment: RestaurantDiscountsFragment)
    fun inject(menucardSearchFragment: MenucardSearchFragment)
    fun inject(sidebar: RedesignedSidebar)

    /**
     * The screens from here on come from the newarch packages. Both groups draw on the same graph,
     * so singleton bindings are common to them.
     */
    fun inject(cartFragment: CartFragment)
    fun inject(checkoutActivity: CheckoutActivity)
    fun inject(deliveryInfoFragment: DeliveryInfoFragment)
    fun inject(paymentFragment: PaymentFragment)
    fun inject(menuActivity: MenuActivity)
    fun inject(menuListFragment: MenuListFragment)
    fun inject(restaurantActivity: RestaurantActivity)
    fun inject(discountsFragment: DiscountsFragment)
    fun inject(restaurantInfoFragment: RestaurantInfoFragment)
    fun inject(reviewsFragment: ReviewsFragment)
    fun inject(restaurantsActivity: RestaurantsActivity)
    fun inject(restaurantListFragment: RestaurantListFragment)
    fun inject(restaurantMapFragment: RestaurantMapFragment)
    /**
     * Written with its full name because the imported AddressSearchFragment already refers to the
     * activity.content class. Both overloads can coexist because their parameter types differ.
     */
    fun inject(addressSearchFragment: com.telvinor.android.newarch.restaurants.search.AddressSearchFragment)
    fun inject(sortingFragment: SortingFragment)
    fun inject(splashActivity: SplashActivity)
    fun inject(successActivity: SuccessActivity)

    /**
     * The builder takes no modules or instances, so every module listed above must be one that
     * Dagger can create without constructor arguments.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): OrderFlowComponent
    }
}
