package com.telvinor.android;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.optimizely.FeatureSourceInitializer;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeawayApplication_MembersInjector implements MembersInjector<TakeawayApplication> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<FeatureSourceInitializer> featureSourceInitializerProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public TakeawayApplication_MembersInjector(Provider<ConfigRepository> configRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<FeatureSourceInitializer> featureSourceInitializerProvider, Provider<GetOrderMode> getOrderModeProvider, Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.featureSourceInitializerProvider = featureSourceInitializerProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.setOrderModeAndOrderFlowProvider = setOrderModeAndOrderFlowProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<TakeawayApplication> create(Provider<ConfigRepository> configRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<FeatureSourceInitializer> featureSourceInitializerProvider, Provider<GetOrderMode> getOrderModeProvider, Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new TakeawayApplication_MembersInjector(configRepositoryProvider, selectedLocationRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, featureSourceInitializerProvider, getOrderModeProvider, setOrderModeAndOrderFlowProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(TakeawayApplication instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectFeatureSourceInitializer(instance, featureSourceInitializerProvider.get());
    injectGetOrderMode(instance, getOrderModeProvider.get());
    injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlowProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectConfigRepository(TakeawayApplication instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectSelectedLocationRepository(TakeawayApplication instance, SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectUserRepository(TakeawayApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(TakeawayApplication instance, ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectFeatureSourceInitializer(TakeawayApplication instance, FeatureSourceInitializer featureSourceInitializer) {
    instance.featureSourceInitializer = featureSourceInitializer;
  }

  public static void injectGetOrderMode(TakeawayApplication instance, GetOrderMode getOrderMode) {
    instance.getOrderMode = getOrderMode;
  }

  public static void injectSetOrderModeAndOrderFlow(TakeawayApplication instance, SetOrderModeAndOrderFlow setOrderModeAndOrderFlow) {
    instance.setOrderModeAndOrderFlow = setOrderModeAndOrderFlow;
  }

  public static void injectTrackingManager(TakeawayApplication instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
