/*
 * Builds RestaurantReviewsViewModel instances for Dagger from four providers: the omnibus flag use
 * case, the country lookup, the review-declaration mapper and the coroutine context provider. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * pulls one value from each provider and hands them to newInstance in the view model's constructor
 * order. newInstance is static, so code that already holds the four values can build the view
 * model without a factory instance.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews;

import com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper.ReviewDeclarationUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantReviewsViewModel_Factory implements Factory<RestaurantReviewsViewModel> {
  private final Provider<IsOmnibusEnabled> omnibusEnabledProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<ReviewDeclarationUiMapper> reviewDeclarationUiMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public RestaurantReviewsViewModel_Factory(Provider<IsOmnibusEnabled> omnibusEnabledProvider,
      Provider<GetCountry> getCountryProvider,
      Provider<ReviewDeclarationUiMapper> reviewDeclarationUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.omnibusEnabledProvider = omnibusEnabledProvider;
    this.getCountryProvider = getCountryProvider;
    this.reviewDeclarationUiMapperProvider = reviewDeclarationUiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RestaurantReviewsViewModel get() {
    // Every call asks each provider again. Whether two view models share a dependency therefore
    // depends on how that provider is scoped, not on this factory.
    return newInstance(omnibusEnabledProvider.get(), getCountryProvider.get(), reviewDeclarationUiMapperProvider.get(), dispatchersProvider.get());
  }

  public static RestaurantReviewsViewModel_Factory create(
      Provider<IsOmnibusEnabled> omnibusEnabledProvider, Provider<GetCountry> getCountryProvider,
      Provider<ReviewDeclarationUiMapper> reviewDeclarationUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new RestaurantReviewsViewModel_Factory(omnibusEnabledProvider, getCountryProvider, reviewDeclarationUiMapperProvider, dispatchersProvider);
  }

  public static RestaurantReviewsViewModel newInstance(IsOmnibusEnabled omnibusEnabled,
      GetCountry getCountry, ReviewDeclarationUiMapper reviewDeclarationUiMapper,
      CoroutineContextProvider dispatchers) {
    return new RestaurantReviewsViewModel(omnibusEnabled, getCountry, reviewDeclarationUiMapper, dispatchers);
  }
}
