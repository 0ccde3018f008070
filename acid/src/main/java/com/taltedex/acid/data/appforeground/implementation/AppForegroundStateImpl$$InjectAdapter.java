/*
 * Dagger 1 binding that supplies AppForegroundStateImpl by calling its no-argument constructor,
 * with no members to inject.
 */
package com.taltedex.acid.data.appforeground.implementation;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class AppForegroundStateImpl$$InjectAdapter extends Binding<AppForegroundStateImpl> implements Provider<AppForegroundStateImpl> {
  public AppForegroundStateImpl$$InjectAdapter() {
    // Keys for provision and members injection; the false flag marks the binding as not
    // singleton-scoped.
    super("com.taltedex.acid.data.appforeground.implementation.AppForegroundStateImpl", "members/com.taltedex.acid.data.appforeground.implementation.AppForegroundStateImpl", false, AppForegroundStateImpl.class);
  }

  @Override
  public AppForegroundStateImpl get() {
    return new AppForegroundStateImpl();
  }
}
