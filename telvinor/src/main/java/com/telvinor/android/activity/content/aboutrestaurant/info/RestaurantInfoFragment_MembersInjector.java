package com.telvinor.android.activity.content.aboutrestaurant.info;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.repositories.config.ConfigRepository;

public final class RestaurantInfoFragment_MembersInjector {
  public static void injectFactory(RestaurantInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(RestaurantInfoFragment instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
