package com.telvinor.android.activity.orderhistory;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.repositories.config.ConfigRepository;

public final class OrderHistoryActivityImpl_MembersInjector {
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
