/*
 * Supplies a PersonalInformationDataSource by calling providePersonalInformationDataSource on a
 * stored ContactFormModule, with a RequestHelper resolved at get time. The module is held
 * directly, while the helper comes through a provider. The module is therefore fixed when create
 * runs, but the helper is fetched again on each call.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidePersonalInformationDataSourceFactory implements Factory<PersonalInformationDataSource> {
  private final ContactFormModule module;

  private final Provider<RequestHelper> requestHelperProvider;

  public ContactFormModule_ProvidePersonalInformationDataSourceFactory(ContactFormModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public PersonalInformationDataSource get() {
    return providePersonalInformationDataSource(module, requestHelperProvider.get());
  }

  public static ContactFormModule_ProvidePersonalInformationDataSourceFactory create(
      ContactFormModule module, Provider<RequestHelper> requestHelperProvider) {
    return new ContactFormModule_ProvidePersonalInformationDataSourceFactory(module, requestHelperProvider);
  }

  public static PersonalInformationDataSource providePersonalInformationDataSource(
      ContactFormModule instance, RequestHelper requestHelper) {
    // The module method's result is checked with checkNotNullFromProvides, so a null data source
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalInformationDataSource(requestHelper));
  }
}
