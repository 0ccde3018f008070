/*
 * Dagger factory that builds SavePersonalDetails from a repository provider and a mapper provider.
 * Every get() creates a new instance, and with it new LiveData holders, so a screen observing one
 * instance sees only saves made through that same instance.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavePersonalDetails_Factory implements Factory<SavePersonalDetails> {
  /**
   * Kept unqueried until get() runs.
   */
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  public SavePersonalDetails_Factory(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
  }

  @Override
  public SavePersonalDetails get() {
    // Repository first, then mapper, matching the constructor.
    return newInstance(personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get());
  }

  public static SavePersonalDetails_Factory create(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider) {
    return new SavePersonalDetails_Factory(personalDetailsRepositoryProvider, personalDetailsMapperProvider);
  }

  /**
   * Builds the use case from ready dependencies; as with get(), it starts with empty LiveData.
   */
  public static SavePersonalDetails newInstance(PersonalDetailsRepository personalDetailsRepository, PersonalDetailsMapper personalDetailsMapper) {
    return new SavePersonalDetails(personalDetailsRepository, personalDetailsMapper);
  }
}
