/*
 * Declares which screen classes an object graph built with this module may inject, without
 * providing any bindings itself.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.presentation.screens.AuthenticationScreen;
import com.taltedex.acid.presentation.screens.RestaurantInfoScreen;
import com.taltedex.acid.presentation.screens.RestaurantListScreen;
import com.taltedex.acid.presentation.screens.RestaurantRatingScreen;
import com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsScreen;
import com.taltedex.acid.presentation.screens.creditcard.CreditCardScreen;
import com.taltedex.acid.presentation.screens.dishdetails.DishDetailsScreen;
import com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetScreen;
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsScreen;
import com.taltedex.acid.presentation.screens.map.MapScreen;
import com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationScreen;
import com.taltedex.acid.presentation.screens.payback.PaybackScreen;
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionScreen;
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen;
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointScreen;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsScreen;

import dagger.Module;

/**
 * Each listed class becomes an injection entry point, so a screen left off this list cannot be
 * passed to the graph's inject. complete = false lets the screens' fields rely on bindings
 * supplied by other modules in the graph.
 */
@Module(
         injects = {
                 RestaurantMenuScreen.class,
                 RestaurantRatingScreen.class,
                 MenuSectionScreen.class,
                 DishDetailsScreen.class,
                 RestaurantListScreen.class,
                 OrderConfirmationScreen.class,
                 HtmlSnippetScreen.class,
                 AuthenticationScreen.class,
                 RestaurantInfoScreen.class,
                 PackagedGoodsScreen.class,
                 CreditCardScreen.class,
                 SelfServiceEntryPointScreen.class,
                 SelfServiceQuestionDetailsScreen.class,
                 MapScreen.class,
                 PaybackScreen.class,
                 CheckoutUserDetailsScreen.class
         },
         complete = false,
         library = true
 )
class ScreenModule {
}
