package com.telvinor.android.activity.dialog;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

public final class CountrySelectDialog_MembersInjector {
  public static void injectConfigRepository(CountrySelectDialog instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectClientIdsRepository(CountrySelectDialog instance, ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectUserRepository(CountrySelectDialog instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTrackingManager(CountrySelectDialog instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
