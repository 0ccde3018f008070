/*
 * Dagger binding that supplies TrackerStateImpl. attach resolves the SharedPreferences binding
 * qualified with TrackerStatePrefs, getDependencies reports it to the graph, and get passes that
 * preferences instance to the constructor. attach must run before get.
 */
package com.taltedex.acid.data.storage.implementations;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TrackerStateImpl$$InjectAdapter extends Binding<TrackerStateImpl> implements Provider<TrackerStateImpl> {
  private Binding<SharedPreferences> trackerSharedPreferences;

  public TrackerStateImpl$$InjectAdapter() {
    // Not a singleton binding, so each get() constructs a new TrackerStateImpl.
    super("com.taltedex.acid.data.storage.implementations.TrackerStateImpl", "members/com.taltedex.acid.data.storage.implementations.TrackerStateImpl", false, TrackerStateImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key includes the qualifier, so only the preferences bound under TrackerStatePrefs are
    // injected, not an unqualified SharedPreferences.
    trackerSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.taltedex.acid.data.storage.preferences.annotations.TrackerStatePrefs()/android.content.SharedPreferences", TrackerStateImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(trackerSharedPreferences);
  }

  @Override
  public TrackerStateImpl get() {
    TrackerStateImpl result = new TrackerStateImpl(trackerSharedPreferences.get());
    return result;
  }

}
