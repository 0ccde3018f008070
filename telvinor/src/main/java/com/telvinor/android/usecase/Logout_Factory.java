/*
 * Supplies Logout instances to Dagger from twelve providers covering user and authentication
 * state, the inbox, checkout details (personal details, delivery note, form mode, delivery
 * address), allowance, dismissed promotions, user flags, recent searches and a TrackingManager.
 * Construction and create() only store the providers; get() resolves all twelve in a fixed order
 * and passes them to newInstance(), which calls the Logout constructor with that same order. No
 * dependency is touched until get() runs, and each get() returns a new Logout.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers, one per Logout constructor parameter, so adding a dependency to Logout
 * means adding a field, a constructor and create() parameter, and a get() and newInstance()
 * argument here, all in matching positions.
 */
public final class Logout_Factory implements Factory<Logout> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  /**
   * The four checkout-related providers (personal details, delivery note, form mode, delivery
   * address) sit together here and keep that order in every parameter list below.
   */
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider;

  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  /**
   * TrackingManager is the only dependency that is not a repository type; it is resolved last in
   * get().
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers as given; none is called here, so building the factory does not create
   * any repository.
   */
  public Logout_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Assignments follow parameter order and make no null checks, so a null provider fails only
    // when get() reads it.
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.dismissedPromotionsRepositoryProvider = dismissedPromotionsRepositoryProvider;
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public Logout get() {
    // Each provider is read exactly once per call, from the user repository first to the tracking
    // manager last; any provider that builds its value lazily does so in this order.
    return newInstance(userRepositoryProvider.get(), authenticationRepositoryProvider.get(), inboxRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), allowanceRepositoryProvider.get(), dismissedPromotionsRepositoryProvider.get(), userFlagRepositoryProvider.get(), recentSearchRepositoryProvider.get(), trackingManagerProvider.get());
  }

  /**
   * create() is a plain wrapper around the constructor, taking the same twelve providers in the
   * same order.
   */
  public static Logout_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new Logout_Factory(userRepositoryProvider, authenticationRepositoryProvider, inboxRepositoryProvider, personalDetailsRepositoryProvider, deliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressRepositoryProvider, allowanceRepositoryProvider, dismissedPromotionsRepositoryProvider, userFlagRepositoryProvider, recentSearchRepositoryProvider, trackingManagerProvider);
  }

  /**
   * Takes the twelve resolved dependencies directly, so callers holding them can build a Logout
   * without any providers; the types are all distinct, so a swapped argument fails at compile
   * time.
   */
  public static Logout newInstance(UserRepository userRepository,
      AuthenticationRepository authenticationRepository, InboxRepository inboxRepository,
      PersonalDetailsRepository personalDetailsRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      CheckoutFormModeRepository checkoutFormModeRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      AllowanceRepository allowanceRepository,
      DismissedPromotionsRepository dismissedPromotionsRepository,
      UserFlagRepository userFlagRepository, RecentSearchRepository recentSearchRepository,
      TrackingManager trackingManager) {
    // Passes every dependency through unchanged and in parameter order.
    return new Logout(userRepository, authenticationRepository, inboxRepository, personalDetailsRepository, deliveryNoteRepository, checkoutFormModeRepository, deliveryAddressRepository, allowanceRepository, dismissedPromotionsRepository, userFlagRepository, recentSearchRepository, trackingManager);
  }
}
