/*
 * Supplies dependencies to an AddressSearchViewModel after it has been constructed. The
 * constructor, or create, only stores five Dagger providers, and injectMembers later asks each
 * provider for one value and hands it to the instance, so values are resolved at injection time
 * rather than when the injector is made. The four analytics values go through the static inject
 * methods of BaseViewModel_MembersInjector. The client ids repository goes through this class's
 * own injectClientIdsRepository, which calls the view model's setter.
 */
package com.telvinor.android.core.location;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressSearchViewModel_MembersInjector implements MembersInjector<AddressSearchViewModel> {
  /**
   * These providers are read only inside injectMembers, once per call to it, so each injection
   * gets whatever its binding yields at that moment.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  public AddressSearchViewModel_MembersInjector(Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor; it returns the same injector, typed as MembersInjector.
   */
  public static MembersInjector<AddressSearchViewModel> create(Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new AddressSearchViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider, clientIdsRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressSearchViewModel instance) {
    // The base view model's dependencies are set first and the subclass's own repository last,
    // each with a separate get() call.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
  }

  /**
   * Public and static, so a repository can be set on an instance without creating an injector.
   */
  public static void injectClientIdsRepository(AddressSearchViewModel instance, ClientIdsRepository clientIdsRepository) {
    instance.setClientIdsRepository(clientIdsRepository);
  }
}
