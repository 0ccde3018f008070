/*
 * Builds SetHasDismissedPromotion objects for Dagger from one repository provider. get() asks that
 * provider for a repository and constructs a new use case on each call. create() wraps a provider
 * in a factory.
 */
package com.telvinor.android.domain.promotions.usecase;

import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetHasDismissedPromotion_Factory implements Factory<SetHasDismissedPromotion> {
  private final Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider;

  public SetHasDismissedPromotion_Factory(Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    this.dismissedPromotionsRepositoryProvider = dismissedPromotionsRepositoryProvider;
  }

  @Override
  public SetHasDismissedPromotion get() {
    return newInstance(dismissedPromotionsRepositoryProvider.get());
  }

  public static SetHasDismissedPromotion_Factory create(Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    return new SetHasDismissedPromotion_Factory(dismissedPromotionsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository; get() calls it after resolving the provider.
   */
  public static SetHasDismissedPromotion newInstance(DismissedPromotionsRepository dismissedPromotionsRepository) {
    return new SetHasDismissedPromotion(dismissedPromotionsRepository);
  }
}
