/*
 * Supplies DeviceDensityProvider instances to a Dagger object graph. attach looks up the
 * DisplayMetricsWrapper binding and getDependencies reports it. get wraps whatever that binding
 * yields in a new provider, so attach must run before get, since the field is null until then.
 */
package com.taltedex.acid.utils.screen;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Factory class with a provide field mapped to a key denoting the type
 */
public final class DeviceDensityProvider$$InjectAdapter extends Binding<DeviceDensityProvider> implements Provider<DeviceDensityProvider> {
  private Binding<DisplayMetricsWrapper> displayMetrics;

  public DeviceDensityProvider$$InjectAdapter() {
    super("com.taltedex.acid.utils.screen.DeviceDensityProvider", "members/com.taltedex.acid.utils.screen.DeviceDensityProvider", false, DeviceDensityProvider.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key has no qualifier, so only a DisplayMetricsWrapper binding without an annotation
    // satisfies it.
    displayMetrics = (Binding<DisplayMetricsWrapper>) linker.requestBinding("com.taltedex.acid.utils.screen.DisplayMetricsWrapper", DeviceDensityProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(displayMetrics);
  }

  @Override
  public DeviceDensityProvider get() {
    return new DeviceDensityProvider(displayMetrics.get());
  }

}
