package com.telvinor.android.di.components;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.UserRepositoryImpl;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.citymeal.di.CityMealComponent;

import javax.inject.Provider;

/**
 * Wires the app object graph. The private factory methods build a fresh object on every call.
 * Anything shared across calls comes through one of the Provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
  private final TakeawayConfiguration takeawayConfiguration;

  private final AddressFormattingModule addressFormattingModule;

  private final Dataset dataset;

  private final DaggerAppComponent appComponent = this;

  private Provider<FavoriteDatabase> providesFavoriteDatabaseProvider;

  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<OptimizelySource> optimizelySourceProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  private Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider;

  private Provider<UserLocationProvider> userLocationProvider;

  private Provider<UserRegistrationDataSource> userRegistrationDataSourceProvider;

  private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

  /**
   * Private, so instances come only through builder(). Every parameter is kept or passed on as
   * given.
   */
  private DaggerAppComponent(AddressFormattingModule addressFormattingModuleParam,
      BffComponent bffComponentParam, LocalComponent localComponentParam,
      CityMealComponent cityMealComponentParam, TakeawayApplication takeawayAppParam,
      TakeawayConfiguration takeawayConfigurationParam, Dataset datasetParam) {
    // Stored because requestHelper() reads the configuration directly rather than through a
    // provider.
    this.takeawayConfiguration = takeawayConfigurationParam;
    this.addressFormattingModule = addressFormattingModuleParam;
    this.dataset = datasetParam;
    // Both initialize steps must finish before any factory method runs. Those methods call get()
    // on Provider fields that stay null until they are assigned.
    initialize(addressFormattingModuleParam, bffComponentParam, localComponentParam, cityMealComponentParam, takeawayAppParam, takeawayConfigurationParam, datasetParam);
    initialize2(addressFormattingModuleParam, bffComponentParam, localComponentParam, cityMealComponentParam, takeawayAppParam, takeawayConfigurationParam, datasetParam);

  }

  /**
   * The only public way to create this component.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * A new repository and mapper on every call. The database instance is shared only as far as its
   * provider reuses it.
   */
  private FavoriteRepositoryImpl favoriteRepositoryImpl() {
    return new FavoriteRepositoryImpl(providesFavoriteDatabaseProvider.get(), new FavoriteLocalMapper());
  }

  private RemoteExperimentManager remoteExperimentManager() {
    // ExperimentDataSource is created per call, so no state in it survives between managers.
    return new RemoteExperimentManager(optimizelySourceProvider.get(), new ExperimentDataSource(), bindTrackingManagerProvider.get(), provideAnalyticsTitleManagerProvider.get());
  }

  private SetOrderModeAndOrderFlow setOrderModeAndOrderFlow() {
    return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepositoryImplProvider.get());
  }

  private RequestHelper requestHelper() {
    return new RequestHelper(takeawayConfiguration, languageRepositoryImplProvider.get());
  }

  private AuthenticationDataSource authenticationDataSource() {
    // Builds a new RequestHelper each time, so every data source gets its own helper.
    return new AuthenticationDataSource(requestHelper());
  }

  private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
    // The Facebook login manager comes from a static factory call, not a Provider field, so this
    // component keeps no reference to it.
    return new AuthenticationRepositoryImpl(authenticationDataSource(), provideGoogleSignInClientProvider.get(), AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.provideFacebookLoginManager());
  }

  private com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository personalDetailsRepository() {
    // Each repository gets its own new local data source.
    return new com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository(new PersonalDetailsLocalDataSource());
  }

  private TrackingRestaurantRepository trackingRestaurantRepository() {
    // The memory data source is shared only as far as its provider reuses one instance.
    return new TrackingRestaurantRepository(trackingRestaurantMemoryDataSourceProvider.get());
  }
}
