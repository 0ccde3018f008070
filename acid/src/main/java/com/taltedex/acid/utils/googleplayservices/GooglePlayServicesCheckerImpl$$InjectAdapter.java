/*
 * Tells Dagger how to build a GooglePlayServicesCheckerImpl. attach looks up the Context binding
 * and getDependencies reports it. Each get() then constructs a new instance from the current
 * Context.
 */
package com.taltedex.acid.utils.googleplayservices;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link GooglePlayServicesCheckerImpl}.
 *
 * Dependencies:
 * constructor parameter[0] key name: android.content.Context
 */
public final class GooglePlayServicesCheckerImpl$$InjectAdapter extends Binding<GooglePlayServicesCheckerImpl> implements Provider<GooglePlayServicesCheckerImpl> {
  private Binding<Context> context;

  public GooglePlayServicesCheckerImpl$$InjectAdapter() {
    // The false argument leaves the binding unscoped, so each get() returns a fresh object unless
    // a scope wraps it.
    super("com.taltedex.acid.utils.googleplayservices.GooglePlayServicesCheckerImpl", "members/com.taltedex.acid.utils.googleplayservices.GooglePlayServicesCheckerImpl", false, GooglePlayServicesCheckerImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Some module in the graph must bind Context, or linking fails.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", GooglePlayServicesCheckerImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public GooglePlayServicesCheckerImpl get() {
    GooglePlayServicesCheckerImpl result = new GooglePlayServicesCheckerImpl(context.get());
    return result;
  }
}
