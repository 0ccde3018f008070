/*
 * Lists as members-injection keys the sixteen screen classes that a graph including ScreenModule
 * may inject, and supplies a fresh ScreenModule; the module contributes no provider bindings.
 */
package com.taltedex.acid.presentation.modules;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of the injections declared by {@link ScreenModule}.
 */
public final class ScreenModule$$ModuleAdapter extends ModuleAdapter<ScreenModule> {
  /**
   * The members/ prefix marks keys for injecting fields into an existing object rather than for
   * creating one; this list mirrors the injects array on ScreenModule and must change with it.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen", "members/com.taltedex.acid.presentation.screens.RestaurantRatingScreen", "members/com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionScreen", "members/com.taltedex.acid.presentation.screens.dishdetails.DishDetailsScreen", "members/com.taltedex.acid.presentation.screens.RestaurantListScreen", "members/com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationScreen", "members/com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetScreen", "members/com.taltedex.acid.presentation.screens.AuthenticationScreen", "members/com.taltedex.acid.presentation.screens.RestaurantInfoScreen", "members/com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsScreen", "members/com.taltedex.acid.presentation.screens.creditcard.CreditCardScreen", "members/com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointScreen", "members/com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsScreen", "members/com.taltedex.acid.presentation.screens.map.MapScreen", "members/com.taltedex.acid.presentation.screens.payback.PaybackScreen", "members/com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsScreen" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ScreenModule$$ModuleAdapter() {
    // complete=false lets the screens' dependencies come from other modules in the graph, and
    // library=true stops bindings nothing uses from being reported.
    super(ScreenModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public ScreenModule newModule() {
    return new ScreenModule();
  }
}
