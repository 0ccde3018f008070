/*
 * Builds a CheckoutFormDetailsViewModel by resolving eleven providers and passing every value
 * straight to the view model's constructor. The tracking and title managers arrive as ordinary
 * constructor arguments rather than through a later member-injection step. As a result, the object
 * is complete as soon as its constructor returns and nothing is written into it afterwards.
 * Providers are stored once in final fields and read on every get call, and each call yields a new
 * view model.
 */
package com.telvinor.android.checkout.form;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.checkoutformdetails.CheckoutFormDetailsChangeUseCase;
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFormDetailsViewModel_Factory implements Factory<CheckoutFormDetailsViewModel> {
  /**
   * Field order mirrors the constructor's parameter order, which get and newInstance reuse. The
   * dispatchers provider comes last here, whereas the dine-in and newsletter factories place it
   * elsewhere, so argument lists cannot be copied between these factories.
   */
  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<UpdateDeliveryArea> updateDeliveryAreaProvider;

  private final Provider<CheckoutFormDetailsSnackbarUiMapper> snackbarUiMapperProvider;

  private final Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider;

  private final Provider<CheckoutFormDetailsChangeUseCase> checkoutFormDetailsChangeUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * Only stores the providers; no dependency is resolved or checked here, so a provider that would
   * fail is noticed on the first get rather than at construction.
   */
  public CheckoutFormDetailsViewModel_Factory(Provider<GetLanguage> getLanguageProvider,
      Provider<GetCountry> getCountryProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<UpdateDeliveryArea> updateDeliveryAreaProvider,
      Provider<CheckoutFormDetailsSnackbarUiMapper> snackbarUiMapperProvider,
      Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider,
      Provider<CheckoutFormDetailsChangeUseCase> checkoutFormDetailsChangeUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.getLanguageProvider = getLanguageProvider;
    this.getCountryProvider = getCountryProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.updateDeliveryAreaProvider = updateDeliveryAreaProvider;
    this.snackbarUiMapperProvider = snackbarUiMapperProvider;
    this.deliveryAreaValidationUiMapperProvider = deliveryAreaValidationUiMapperProvider;
    this.checkoutFormDetailsChangeUseCaseProvider = checkoutFormDetailsChangeUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CheckoutFormDetailsViewModel get() {
    return newInstance(getLanguageProvider.get(), getCountryProvider.get(), isLoggedInProvider.get(), getOrderModeProvider.get(), updateDeliveryAreaProvider.get(), snackbarUiMapperProvider.get(), deliveryAreaValidationUiMapperProvider.get(), checkoutFormDetailsChangeUseCaseProvider.get(), trackingManagerProvider.get(), analyticsTitleManagerProvider.get(), dispatchersProvider.get());
  }

  /**
   * Gives the same result as calling the constructor: a factory holding these eleven providers,
   * with nothing resolved yet. Each Provider type argument differs, so a misordered call fails to
   * compile.
   */
  public static CheckoutFormDetailsViewModel_Factory create(
      Provider<GetLanguage> getLanguageProvider, Provider<GetCountry> getCountryProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<UpdateDeliveryArea> updateDeliveryAreaProvider,
      Provider<CheckoutFormDetailsSnackbarUiMapper> snackbarUiMapperProvider,
      Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider,
      Provider<CheckoutFormDetailsChangeUseCase> checkoutFormDetailsChangeUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new CheckoutFormDetailsViewModel_Factory(getLanguageProvider, getCountryProvider, isLoggedInProvider, getOrderModeProvider, updateDeliveryAreaProvider, snackbarUiMapperProvider, deliveryAreaValidationUiMapperProvider, checkoutFormDetailsChangeUseCaseProvider, trackingManagerProvider, analyticsTitleManagerProvider, dispatchersProvider);
  }

  /**
   * The view model takes every dependency through its constructor, so calling this directly yields
   * an object set up exactly as get would produce it from the same eleven values. No
   * member-injection step is skipped.
   */
  public static CheckoutFormDetailsViewModel newInstance(GetLanguage getLanguage,
      GetCountry getCountry, IsLoggedIn isLoggedIn, GetOrderMode getOrderMode,
      UpdateDeliveryArea updateDeliveryArea,
      CheckoutFormDetailsSnackbarUiMapper snackbarUiMapper,
      DeliveryAreaValidationUiMapper deliveryAreaValidationUiMapper,
      CheckoutFormDetailsChangeUseCase checkoutFormDetailsChangeUseCase,
      TrackingManager trackingManager, AnalyticsTitleManager analyticsTitleManager,
      CoroutineContextProvider dispatchers) {
    return new CheckoutFormDetailsViewModel(getLanguage, getCountry, isLoggedIn, getOrderMode, updateDeliveryArea, snackbarUiMapper, deliveryAreaValidationUiMapper, checkoutFormDetailsChangeUseCase, trackingManager, analyticsTitleManager, dispatchers);
  }
}
