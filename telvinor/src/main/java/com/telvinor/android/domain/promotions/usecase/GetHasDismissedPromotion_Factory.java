/*
 * Builds GetHasDismissedPromotion objects for Dagger from one repository provider. get() asks that
 * provider for a repository and constructs a new use case on each call. create() wraps a provider
 * in a factory.
 */
package com.telvinor.android.domain.promotions.usecase;

import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetHasDismissedPromotion_Factory implements Factory<GetHasDismissedPromotion> {
  private final Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider;

  public GetHasDismissedPromotion_Factory(Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    this.dismissedPromotionsRepositoryProvider = dismissedPromotionsRepositoryProvider;
  }

  @Override
  public GetHasDismissedPromotion get() {
    return newInstance(dismissedPromotionsRepositoryProvider.get());
  }

  public static GetHasDismissedPromotion_Factory create(Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    return new GetHasDismissedPromotion_Factory(dismissedPromotionsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository; get() calls it after resolving the provider.
   */
  public static GetHasDismissedPromotion newInstance(DismissedPromotionsRepository dismissedPromotionsRepository) {
    return new GetHasDismissedPromotion(dismissedPromotionsRepository);
  }
}
