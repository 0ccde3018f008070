/*
 * Sets the viewModelFactory, dataset and configRepository fields of OrderHistoryActivityImpl under
 * Dagger's MembersInjector contract. One Provider per field is kept from the constructor or
 * create. injectMembers asks each Provider once, in field order, and hands the value to the
 * matching static setter. The setters assign the fields directly and can also be used on their
 * own.
 */
package com.telvinor.android.activity.orderhistory;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.repositories.config.ConfigRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderHistoryActivityImpl_MembersInjector implements MembersInjector<OrderHistoryActivityImpl> {
  /**
   * Typed as ViewModelProvider.Factory, the same factory type the order detail screens receive.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public OrderHistoryActivityImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.datasetProvider = datasetProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<OrderHistoryActivityImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new OrderHistoryActivityImpl_MembersInjector(viewModelFactoryProvider, datasetProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderHistoryActivityImpl instance) {
    // Every Provider is read on each call, so injecting two activities asks each Provider twice;
    // whether they get the same instances depends on how the Providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectViewModelFactory(OrderHistoryActivityImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDataset(OrderHistoryActivityImpl instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  public static void injectConfigRepository(OrderHistoryActivityImpl instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
