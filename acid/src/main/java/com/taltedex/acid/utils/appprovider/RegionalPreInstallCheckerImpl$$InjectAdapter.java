package com.taltedex.acid.utils.appprovider;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of {@code RegionalPreInstallCheckerImpl}.
 */
public final class RegionalPreInstallCheckerImpl$$InjectAdapter extends Binding<RegionalPreInstallCheckerImpl> implements Provider<RegionalPreInstallCheckerImpl> {
  private Binding<Context> context;

  public RegionalPreInstallCheckerImpl$$InjectAdapter() {
    // Keys must match the fully qualified class name; false means not singleton.
    super("com.taltedex.acid.utils.appprovider.RegionalPreInstallCheckerImpl", "members/com.taltedex.acid.utils.appprovider.RegionalPreInstallCheckerImpl", false, RegionalPreInstallCheckerImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The Context binding must exist in the graph, or linking fails.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", RegionalPreInstallCheckerImpl.class, getClass().getClassLoader());
  }

  /**
   * Adds the constructor dependencies to {@code get}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Listed so the linker resolves Context before get().
    get.add(context);
  }

  /**
   * Returns a new instance of {@code RegionalPreInstallCheckerImpl}.
   */
  @Override
  public RegionalPreInstallCheckerImpl get() {
    // New instance per call, built from the linked Context.
    return new RegionalPreInstallCheckerImpl(context.get());
  }
}
