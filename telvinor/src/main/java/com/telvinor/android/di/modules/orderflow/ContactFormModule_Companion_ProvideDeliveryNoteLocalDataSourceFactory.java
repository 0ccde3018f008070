/*
 * Provides DeliveryNoteLocalDataSource by fetching an ApplicationDatabase from the held provider
 * and passing it to ContactFormModule's companion. Only the provider is stored, so each get()
 * builds a new data source over whatever database the provider returns.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory implements Factory<DeliveryNoteLocalDataSource> {
  private final Provider<ApplicationDatabase> databaseProvider;

  public ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory(Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeliveryNoteLocalDataSource get() {
    return provideDeliveryNoteLocalDataSource(databaseProvider.get());
  }

  public static ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory create(Provider<ApplicationDatabase> databaseProvider) {
    return new ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory(databaseProvider);
  }

  /**
   * Callable without a factory instance; Dagger's null check throws when the module returns null.
   */
  public static DeliveryNoteLocalDataSource provideDeliveryNoteLocalDataSource(ApplicationDatabase database) {
    return Preconditions.checkNotNullFromProvides(ContactFormModule.Companion.provideDeliveryNoteLocalDataSource(database));
  }
}
