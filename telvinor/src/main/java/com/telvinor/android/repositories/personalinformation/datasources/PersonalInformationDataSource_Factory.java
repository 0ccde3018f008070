/*
 * Creates PersonalInformationDataSource objects for Dagger. The stored RequestHelper provider is
 * resolved on each get() call and handed to newInstance, which invokes the data source's
 * constructor.
 */
package com.telvinor.android.repositories.personalinformation.datasources;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationDataSource_Factory implements Factory<PersonalInformationDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public PersonalInformationDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public PersonalInformationDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static PersonalInformationDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new PersonalInformationDataSource_Factory(requestHelperProvider);
  }

  /**
   * Does the same construction as get() but takes a RequestHelper that is already resolved, for
   * use without Dagger's providers.
   */
  public static PersonalInformationDataSource newInstance(RequestHelper requestHelper) {
    return new PersonalInformationDataSource(requestHelper);
  }
}
