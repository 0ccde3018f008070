/*
 * Dagger 1 binding that supplies CurrentTimeImpl through its package-private constructor, which
 * this adapter can call because it shares the package; the false flag marks it as not
 * singleton-scoped.
 */
package com.taltedex.acid.data.external.implementations;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class CurrentTimeImpl$$InjectAdapter extends Binding<CurrentTimeImpl> implements Provider<CurrentTimeImpl> {
  public CurrentTimeImpl$$InjectAdapter() {
    super("com.taltedex.acid.data.external.implementations.CurrentTimeImpl", "members/com.taltedex.acid.data.external.implementations.CurrentTimeImpl", false, CurrentTimeImpl.class);
  }

  @Override
  public CurrentTimeImpl get() {
    return new CurrentTimeImpl();
  }
}
