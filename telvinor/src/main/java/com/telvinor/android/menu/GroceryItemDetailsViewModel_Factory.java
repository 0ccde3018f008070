/*
 * Builds GroceryItemDetailsViewModel objects for Dagger's Factory interface from nine stored
 * javax.inject providers. The constructor and create only keep the providers. get() resolves every
 * provider and passes the results, in constructor order, to newInstance, which calls the
 * GroceryItemDetailsViewModel constructor. No member injection follows, unlike the map and menu
 * factories in this document, so the constructor arguments are everything this factory supplies.
 */
package com.telvinor.android.menu;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroceryItemDetailsViewModel_Factory implements Factory<GroceryItemDetailsViewModel> {
  /**
   * The nine providers match, one to one and in this order, the parameters of newInstance and of
   * the view model constructor.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * The GetOrderMode, GetBasket, GetServerTime and TrackingManager providers also appear in
   * MenuViewModel_Factory. Whether both factories receive the same objects depends on how the
   * providers are bound, not on this class.
   */
  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

  private final Provider<GetServerTime> getServerTimeProvider;

  /**
   * Here TrackingManager is a constructor argument, whereas the map and menu factories hand it
   * over by member injection after construction.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  /**
   * Despite its name, this field is a Provider; its get() yields the CoroutineContextProvider that
   * is passed last to the view model.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The constructor only keeps the provider references and calls none of them. Dependencies
   * therefore stay unresolved until get(), and a null provider fails only then.
   */
  public GroceryItemDetailsViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetBasket> getBasketProvider,
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getBasketProvider = getBasketProvider;
    this.getAdditivesAllergensProvider = getAdditivesAllergensProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in field order, once each
   * per get(). Two get() calls mean eighteen provider calls and two separate view models. If one
   * provider throws, the later providers are not called and no view model is built.
   */
  @Override
  public GroceryItemDetailsViewModel get() {
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), getOrderModeProvider.get(), getBasketProvider.get(), getAdditivesAllergensProvider.get(), getServerTimeProvider.get(), trackingManagerProvider.get(), accessibilityUtilsProvider.get(), coroutineContextProvider.get());
  }

  /**
   * This static wrapper over the constructor takes the same nine providers in the same order.
   */
  public static GroceryItemDetailsViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetBasket> getBasketProvider,
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new GroceryItemDetailsViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, getOrderModeProvider, getBasketProvider, getAdditivesAllergensProvider, getServerTimeProvider, trackingManagerProvider, accessibilityUtilsProvider, coroutineContextProvider);
  }

  /**
   * Lets a caller that already holds the nine dependencies build the view model without providers.
   * Because get() delegates here, the result matches what get() returns for the same values.
   */
  public static GroceryItemDetailsViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, GetOrderMode getOrderMode, GetBasket getBasket,
      GetAdditivesAllergens getAdditivesAllergens, GetServerTime getServerTime,
      TrackingManager trackingManager, AccessibilityUtils accessibilityUtils,
      CoroutineContextProvider coroutineContextProvider) {
    return new GroceryItemDetailsViewModel(countryRepository, languageRepository, getOrderMode, getBasket, getAdditivesAllergens, getServerTime, trackingManager, accessibilityUtils, coroutineContextProvider);
  }
}
