/*
 * Builds AllowanceViewModel instances for Dagger in two phases from twelve providers. First,
 * newInstance passes eight values to the constructor: the config repository, the five allowance
 * use cases, the payment-method use case and the coroutine dispatchers. Then get() sets four more
 * values on the new object through BaseViewModel_MembersInjector: the title manager, the
 * screen-name manager, the tracking manager and the select-item analytics repository. The object
 * is returned only after both phases, so a view model taken from get() never lacks those four
 * values. The factory holds no state beyond the provider references.
 */
package com.telvinor.android.checkout.allowance;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance;
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference;
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance;
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceViewModel_Factory implements Factory<AllowanceViewModel> {
  /**
   * The first eight providers feed the constructor, and the last four, from
   * analyticsTitleManagerProvider onward, feed the members injection into BaseViewModel. Keeping
   * this split matters when a dependency moves between the constructor and the base class.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetSelectedAllowance> getSelectedAllowanceProvider;

  private final Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<GetAllowanceReference> getAllowanceReferenceProvider;

  private final Provider<SetAllowanceReference> setAllowanceReferenceProvider;

  private final Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * This constructor only assigns the twelve providers. None is resolved here, and a null one
   * fails with a NullPointerException only inside get().
   */
  public AllowanceViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetSelectedAllowance> getSelectedAllowanceProvider,
      Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<SetAllowanceReference> setAllowanceReferenceProvider,
      Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getSelectedAllowanceProvider = getSelectedAllowanceProvider;
    this.removeSelectedAllowanceProvider = removeSelectedAllowanceProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.getAllowanceReferenceProvider = getAllowanceReferenceProvider;
    this.setAllowanceReferenceProvider = setAllowanceReferenceProvider;
    this.removeAllowanceReferenceProvider = removeAllowanceReferenceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public AllowanceViewModel get() {
    // Step one: the eight constructor dependencies are resolved left to right and a new
    // AllowanceViewModel is created. At this point the four base-class values have not been set on
    // it yet.
    AllowanceViewModel instance = newInstance(configRepositoryProvider.get(), getSelectedAllowanceProvider.get(), removeSelectedAllowanceProvider.get(), getPaymentMethodProvider.get(), getAllowanceReferenceProvider.get(), setAllowanceReferenceProvider.get(), removeAllowanceReferenceProvider.get(), dispatchersProvider.get());
    // Step two: each of the four base-class values is injected onto the instance right after
    // construction. Any work in the AllowanceViewModel constructor runs before these four calls,
    // so the constructor cannot rely on these four values.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The instance is handed out only after all four injections, so callers see a fully wired
    // object. Each get() call builds a new view model and asks all twelve providers again.
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static AllowanceViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetSelectedAllowance> getSelectedAllowanceProvider,
      Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<SetAllowanceReference> setAllowanceReferenceProvider,
      Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new AllowanceViewModel_Factory(configRepositoryProvider, getSelectedAllowanceProvider, removeSelectedAllowanceProvider, getPaymentMethodProvider, getAllowanceReferenceProvider, setAllowanceReferenceProvider, removeAllowanceReferenceProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * This method takes only the eight constructor values and does not supply the four values that
   * get() adds through BaseViewModel_MembersInjector. Code that calls it directly must inject
   * those four itself, or the view model's base-class values stay unset.
   */
  public static AllowanceViewModel newInstance(ConfigRepository configRepository,
      GetSelectedAllowance getSelectedAllowance, RemoveSelectedAllowance removeSelectedAllowance,
      GetPaymentMethod getPaymentMethod, GetAllowanceReference getAllowanceReference,
      SetAllowanceReference setAllowanceReference,
      RemoveAllowanceReference removeAllowanceReference,
      CoroutineContextProvider dispatchers) {
    // The arguments are passed positionally in the constructor's order. This matters because
    // GetAllowanceReference, SetAllowanceReference and RemoveAllowanceReference are separate
    // types, so a mismatch would show up only if the constructor's parameter order changed.
    return new AllowanceViewModel(configRepository, getSelectedAllowance, removeSelectedAllowance, getPaymentMethod, getAllowanceReference, setAllowanceReference, removeAllowanceReference, dispatchers);
  }
}
