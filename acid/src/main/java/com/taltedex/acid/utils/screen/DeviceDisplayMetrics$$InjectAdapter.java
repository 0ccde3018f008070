/*
 * Supplies DeviceDisplayMetrics instances to a Dagger object graph. attach requests the
 * android.util.DisplayMetrics binding, and getDependencies reports it so the graph can check that
 * it is satisfied. get wraps the object that binding yields in a new DeviceDisplayMetrics.
 */
package com.taltedex.acid.utils.screen;

import android.util.DisplayMetrics;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Factory class with a provide field mapped to a key denoting the type
 */
public final class DeviceDisplayMetrics$$InjectAdapter extends Binding<DeviceDisplayMetrics> implements Provider<DeviceDisplayMetrics> {
  private Binding<DisplayMetrics> displayMetrics;

  public DeviceDisplayMetrics$$InjectAdapter() {
    super("com.taltedex.acid.utils.screen.DeviceDisplayMetrics", "members/com.taltedex.acid.utils.screen.DeviceDisplayMetrics", false, DeviceDisplayMetrics.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    displayMetrics = (Binding<DisplayMetrics>) linker.requestBinding("android.util.DisplayMetrics", DeviceDisplayMetrics.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(displayMetrics);
  }

  @Override
  public DeviceDisplayMetrics get() {
    // Fails with a NullPointerException if called before attach has set the field.
    return new DeviceDisplayMetrics(displayMetrics.get());
  }

}
