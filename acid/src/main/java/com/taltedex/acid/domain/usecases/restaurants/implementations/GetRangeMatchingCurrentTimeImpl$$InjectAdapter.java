/*
 * Dagger binding that builds GetRangeMatchingCurrentTimeImpl from a FindCurrentAvailabilityRange.
 * attach resolves that binding by type name, and getDependencies reports it so it is linked first.
 * get then creates a new instance on each call.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations;

import com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetRangeMatchingCurrentTimeImpl$$InjectAdapter extends Binding<GetRangeMatchingCurrentTimeImpl> implements Provider<GetRangeMatchingCurrentTimeImpl> {
  private Binding<FindCurrentAvailabilityRange> findCurrentAvailabilityRange;

  public GetRangeMatchingCurrentTimeImpl$$InjectAdapter() {
    super("com.taltedex.acid.domain.usecases.restaurants.implementations.GetRangeMatchingCurrentTimeImpl", "members/com.taltedex.acid.domain.usecases.restaurants.implementations.GetRangeMatchingCurrentTimeImpl", false, GetRangeMatchingCurrentTimeImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    findCurrentAvailabilityRange = (Binding<FindCurrentAvailabilityRange>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange", GetRangeMatchingCurrentTimeImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(findCurrentAvailabilityRange);
  }

  @Override
  public GetRangeMatchingCurrentTimeImpl get() {
    // The impl's constructor is package-private. This call compiles because the binding is in the
    // same package.
    return new GetRangeMatchingCurrentTimeImpl(findCurrentAvailabilityRange.get());
  }
}
