/*
 * A Dagger factory for GetAdditivesAllergens: it stores a repository provider, and get() resolves
 * it and passes the repository to newInstance, which calls the constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAdditivesAllergens_Factory implements Factory<GetAdditivesAllergens> {
  /**
   * Resolved again on each get() and never cached by this factory.
   */
  private final Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider;

  public GetAdditivesAllergens_Factory(Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider) {
    this.additivesAllergensRepositoryProvider = additivesAllergensRepositoryProvider;
  }

  @Override
  public GetAdditivesAllergens get() {
    return newInstance(additivesAllergensRepositoryProvider.get());
  }

  /**
   * Static builder that wraps the provider without resolving it.
   */
  public static GetAdditivesAllergens_Factory create(Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider) {
    return new GetAdditivesAllergens_Factory(additivesAllergensRepositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already available.
   */
  public static GetAdditivesAllergens newInstance(AdditivesAllergensRepository additivesAllergensRepository) {
    return new GetAdditivesAllergens(additivesAllergensRepository);
  }
}
