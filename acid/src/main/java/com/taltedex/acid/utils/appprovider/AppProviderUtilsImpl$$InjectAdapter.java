package com.taltedex.acid.utils.appprovider;

import com.taltedex.acid.utils.appinfo.AppInformation;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of {@code AppProviderUtilsImpl}.
 */
public final class AppProviderUtilsImpl$$InjectAdapter extends Binding<AppProviderUtilsImpl> implements Provider<AppProviderUtilsImpl> {
  private Binding<PreInstallChecker> preInstallChecker;

  private Binding<AppInformation> appInformation;

  public AppProviderUtilsImpl$$InjectAdapter() {
    // Keys use fully qualified names; false means a new instance per request.
    super("com.taltedex.acid.utils.appprovider.AppProviderUtilsImpl", "members/com.taltedex.acid.utils.appprovider.AppProviderUtilsImpl", false, AppProviderUtilsImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Both dependencies are requested by interface key, so whichever bindings the graph holds for
    // them are used.
    preInstallChecker = (Binding<PreInstallChecker>) linker.requestBinding("com.taltedex.acid.utils.appprovider.PreInstallChecker", AppProviderUtilsImpl.class, getClass().getClassLoader());
    appInformation = (Binding<AppInformation>) linker.requestBinding("com.taltedex.acid.utils.appinfo.AppInformation", AppProviderUtilsImpl.class, getClass().getClassLoader());
  }

  /**
   * Adds the constructor dependencies to {@code get}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Both must be listed so linking resolves them before get().
    get.add(preInstallChecker);
    get.add(appInformation);
  }

  /**
   * Returns a new instance of {@code AppProviderUtilsImpl}.
   */
  @Override
  public AppProviderUtilsImpl get() {
    // Argument order must match the constructor: checker, then app information.
    return new AppProviderUtilsImpl(preInstallChecker.get(), appInformation.get());
  }
}
