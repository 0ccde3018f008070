/*
 * Builds ContactFormViewModel objects from five providers: configuration, a personal information
 * data source, coroutine dispatchers, the GetApplicationType use case and the order flow use case.
 * create() makes the factory. get() resolves all five providers and passes the values to
 * newInstance(), which invokes the constructor.
 */
package com.telvinor.android.core.contactform;

import com.telvinor.android.core.applicationtype.GetApplicationType;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource;
import com.telvinor.android.usecase.GetOrderFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFormViewModel_Factory implements Factory<ContactFormViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PersonalInformationDataSource> dataSourceProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * Resolving this provider builds a GetApplicationType, whose constructor takes three
   * dependencies of its own. A failure in any of them stops the view model from being created.
   */
  private final Provider<GetApplicationType> getApplicationTypeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  public ContactFormViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<PersonalInformationDataSource> dataSourceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetApplicationType> getApplicationTypeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getApplicationTypeProvider = getApplicationTypeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
  }

  @Override
  public ContactFormViewModel get() {
    // A new view model is returned per call. Whether its dependencies are shared with other
    // objects depends on each provider's binding.
    return newInstance(configRepositoryProvider.get(), dataSourceProvider.get(), dispatchersProvider.get(), getApplicationTypeProvider.get(), getOrderFlowProvider.get());
  }

  public static ContactFormViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PersonalInformationDataSource> dataSourceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetApplicationType> getApplicationTypeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider) {
    return new ContactFormViewModel_Factory(configRepositoryProvider, dataSourceProvider, dispatchersProvider, getApplicationTypeProvider, getOrderFlowProvider);
  }

  /**
   * Arguments go by position into the ContactFormViewModel constructor, so this list, get(),
   * create() and that constructor must change together.
   */
  public static ContactFormViewModel newInstance(ConfigRepository configRepository,
      PersonalInformationDataSource dataSource, CoroutineContextProvider dispatchers,
      GetApplicationType getApplicationType, GetOrderFlow getOrderFlow) {
    return new ContactFormViewModel(configRepository, dataSource, dispatchers, getApplicationType, getOrderFlow);
  }
}
