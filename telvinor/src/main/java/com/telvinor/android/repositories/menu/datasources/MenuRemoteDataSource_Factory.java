/*
 * Dagger factory for MenuRemoteDataSource. get takes a request helper, a restaurant converter and
 * a menu converter from their providers and builds a new data source on each call. The three
 * providers are kept in constructor order, and create and newInstance take them in that same
 * order.
 */
package com.telvinor.android.repositories.menu.datasources;

import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuRemoteDataSource_Factory implements Factory<MenuRemoteDataSource> {
  /**
   * Supplies the FastlyRequestHelper that gives the base URL and performs the request.
   */
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  /**
   * Supplies the converter that turns the legacy restaurant of a menu answer into a Restaurant.
   */
  private final Provider<RestaurantDataCheckoutLegacyConverter> restaurantConverterProvider;

  /**
   * Supplies the converter that turns the legacy menu into a Menu.
   */
  private final Provider<MenuLegacyConverter> menuLegacyConverterProvider;

  public MenuRemoteDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider, Provider<RestaurantDataCheckoutLegacyConverter> restaurantConverterProvider, Provider<MenuLegacyConverter> menuLegacyConverterProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.restaurantConverterProvider = restaurantConverterProvider;
    this.menuLegacyConverterProvider = menuLegacyConverterProvider;
  }

  @Override
  public MenuRemoteDataSource get() {
    return newInstance(requestHelperProvider.get(), restaurantConverterProvider.get(), menuLegacyConverterProvider.get());
  }

  /**
   * create wraps the three providers for use as a Factory; newInstance builds straight from
   * instances already at hand.
   */
  public static MenuRemoteDataSource_Factory create(Provider<FastlyRequestHelper> requestHelperProvider, Provider<RestaurantDataCheckoutLegacyConverter> restaurantConverterProvider, Provider<MenuLegacyConverter> menuLegacyConverterProvider) {
    return new MenuRemoteDataSource_Factory(requestHelperProvider, restaurantConverterProvider, menuLegacyConverterProvider);
  }

  public static MenuRemoteDataSource newInstance(FastlyRequestHelper requestHelper, RestaurantDataCheckoutLegacyConverter restaurantConverter, MenuLegacyConverter menuLegacyConverter) {
    return new MenuRemoteDataSource(requestHelper, restaurantConverter, menuLegacyConverter);
  }
}
