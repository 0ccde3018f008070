/*
 * Fills LoyaltyPointsActivity's single injected field, the view model factory. The provider's
 * get() is called once per injectMembers call, and injectFactory writes the result straight into
 * the activity.
 */
package com.telvinor.android.activity;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoyaltyPointsActivity_MembersInjector implements MembersInjector<LoyaltyPointsActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public LoyaltyPointsActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoyaltyPointsActivity> create(Provider<ViewModelInjectionFactory> factoryProvider) {
    return new LoyaltyPointsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyPointsActivity instance) {
    // A repeated injection calls get() again and overwrites the field.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LoyaltyPointsActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
