package com.telvinor.android.activity.content;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

public final class TakeawayContent_MembersInjector {
  public static void injectConfigRepository(TakeawayContent<?> instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectSelectedLocationRepository(TakeawayContent<?> instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectViewModelFactory(TakeawayContent<?> instance,
      ViewModelInjectionFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
