/*
 * Factory for the checkout form-mode memory data source, created through the module's companion
 * function with a null check on the result.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory implements Factory<CheckoutFormModeMemoryDataSource> {
  @Override
  public CheckoutFormModeMemoryDataSource get() {
    // Every get() builds a new data source. Having one instance across requests depends on the
    // wrapping component honouring the module's @Singleton.
    return provideCheckoutFormModeMemoryDataSource();
  }

  public static ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFormModeMemoryDataSource provideCheckoutFormModeMemoryDataSource() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideCheckoutFormModeMemoryDataSource());
  }

  /**
   * One factory instance, made by the JVM on first access, serves all create() calls.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory INSTANCE = new ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory();
  }
}
