/*
 * Fills the injectable fields of a ContactFormContent from eight providers. The constructor or
 * create only stores the providers. Each injectMembers call takes one value from every provider
 * and assigns it. The first three values go into fields handled by
 * TakeawayContent_MembersInjector's static methods, and the remaining five through this class's
 * own static methods. Two separate ConfigRepository providers are kept: one feeds the
 * TakeawayContent field and the other feeds configRepositoryRef.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFormContent_MembersInjector implements MembersInjector<ContactFormContent> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  /**
   * Second ConfigRepository source, written to configRepositoryRef. Whether it returns the same
   * object as configRepositoryProvider depends on the providers passed in.
   */
  private final Provider<ConfigRepository> configRepositoryRefProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;

  /**
   * Providers are stored without null checks, and the parameter order decides which field each one
   * ends up filling.
   */
  public ContactFormContent_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryRefProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.configRepositoryRefProvider = configRepositoryRefProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
  }

  /**
   * Returns a fresh injector each time, equivalent to calling the constructor with the same
   * arguments.
   */
  public static MembersInjector<ContactFormContent> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryRefProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider) {
    return new ContactFormContent_MembersInjector(
        configRepositoryProvider,
        restaurantRepositoryProvider,
        restaurantListRepositoryProvider,
        factoryProvider,
        configRepositoryRefProvider,
        userRepositoryProvider,
        serverTimeRepositoryProvider,
        dineInOrderDetailsRepositoryProvider);
  }

  /**
   * Fields handled by TakeawayContent_MembersInjector are set first, then this class's own fields,
   * with exactly one get() per provider per call. An exception from a provider leaves the earlier
   * assignments in place.
   */
  @Override
  public void injectMembers(ContactFormContent instance) {
    TakeawayContent_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectRestaurantRepository(instance, restaurantRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectRestaurantListRepository(instance, restaurantListRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectConfigRepositoryRef(instance, configRepositoryRefProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectDineInOrderDetailsRepository(instance, dineInOrderDetailsRepositoryProvider.get());
  }

  /**
   * A direct field write, which requires ContactFormContent.factory to be accessible from this
   * package; the other static inject methods follow the same rule.
   */
  public static void injectFactory(ContactFormContent instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepositoryRef(ContactFormContent instance,
      ConfigRepository configRepositoryRef) {
    instance.configRepositoryRef = configRepositoryRef;
  }

  public static void injectUserRepository(ContactFormContent instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectServerTimeRepository(ContactFormContent instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectDineInOrderDetailsRepository(ContactFormContent instance,
      DineInOrderDetailsRepository dineInOrderDetailsRepository) {
    instance.dineInOrderDetailsRepository = dineInOrderDetailsRepository;
  }
}
