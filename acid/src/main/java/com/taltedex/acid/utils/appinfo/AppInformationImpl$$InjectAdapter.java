package com.taltedex.acid.utils.appinfo;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of {@code AppInformationImpl}.
 */
public final class AppInformationImpl$$InjectAdapter extends Binding<AppInformationImpl> implements Provider<AppInformationImpl> {
  private Binding<Context> context;

  public AppInformationImpl$$InjectAdapter() {
    // Keys must match the fully qualified class name; false marks the binding as not singleton.
    super("com.taltedex.acid.utils.appinfo.AppInformationImpl", "members/com.taltedex.acid.utils.appinfo.AppInformationImpl", false, AppInformationImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Must run before get(); the context field stays null until linking.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", AppInformationImpl.class, getClass().getClassLoader());
  }

  /**
   * Adds the constructor dependencies to {@code get}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    get.add(context);
  }

  /**
   * Returns a new instance of {@code AppInformationImpl}.
   */
  @Override
  public AppInformationImpl get() {
    // Creates a new instance on every call.
    return new AppInformationImpl(context.get());
  }
}
