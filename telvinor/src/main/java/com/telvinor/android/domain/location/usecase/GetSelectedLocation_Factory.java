/*
 * Builds GetSelectedLocation objects for Dagger's object graph. The graph keeps one factory, made
 * by create around a provider of SelectedLocationRepository. Each get call pulls a repository from
 * that provider and passes it to newInstance, which is the single place the constructor is called.
 */
package com.telvinor.android.domain.location.usecase;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSelectedLocation_Factory implements Factory<GetSelectedLocation> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  public GetSelectedLocation_Factory(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  @Override
  public GetSelectedLocation get() {
    // The provider is asked again on every call, so this method returns a fresh object each time.
    return newInstance(selectedLocationRepositoryProvider.get());
  }

  public static GetSelectedLocation_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new GetSelectedLocation_Factory(selectedLocationRepositoryProvider);
  }

  public static GetSelectedLocation newInstance(
      SelectedLocationRepository selectedLocationRepository) {
    return new GetSelectedLocation(selectedLocationRepository);
  }
}
