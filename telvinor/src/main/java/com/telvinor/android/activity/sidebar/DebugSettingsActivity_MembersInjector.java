/*
 * Dagger field injection for DebugSettingsActivity. The constructor keeps two providers, and
 * injectMembers fetches a value from each and writes it into the activity's lateinit fields
 * through the static setters. There is no base-class step here, unlike the injectors for
 * activities that have BaseActivity fields.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DebugSettingsActivity_MembersInjector implements MembersInjector<DebugSettingsActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public DebugSettingsActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.factoryProvider = factoryProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  public static MembersInjector<DebugSettingsActivity> create(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new DebugSettingsActivity_MembersInjector(factoryProvider, takeawayConfigurationProvider);
  }

  @Override
  public void injectMembers(DebugSettingsActivity instance) {
    // Factory goes in first. Both fields must be set before the activity's lazy viewModel is first
    // read, since that view model is built through factory.
    injectFactory(instance, factoryProvider.get());
    injectTakeawayConfiguration(instance, takeawayConfigurationProvider.get());
  }

  public static void injectFactory(DebugSettingsActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectTakeawayConfiguration(DebugSettingsActivity instance, TakeawayConfiguration takeawayConfiguration) {
    instance.takeawayConfiguration = takeawayConfiguration;
  }
}
