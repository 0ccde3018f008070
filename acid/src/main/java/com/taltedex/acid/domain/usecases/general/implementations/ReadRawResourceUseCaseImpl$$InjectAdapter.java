/*
 * Dagger binding that builds ReadRawResourceUseCaseImpl from a ResourcesDelegate. attach resolves
 * the delegate's binding by type name, and getDependencies reports it so it is linked first. get
 * then creates a new instance on every call, because the singleton flag passed to super is false.
 */
package com.taltedex.acid.domain.usecases.general.implementations;

import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReadRawResourceUseCaseImpl$$InjectAdapter extends Binding<ReadRawResourceUseCaseImpl> implements Provider<ReadRawResourceUseCaseImpl> {
  private Binding<ResourcesDelegate> resources;

  public ReadRawResourceUseCaseImpl$$InjectAdapter() {
    super("com.taltedex.acid.domain.usecases.general.implementations.ReadRawResourceUseCaseImpl", "members/com.taltedex.acid.domain.usecases.general.implementations.ReadRawResourceUseCaseImpl", false, ReadRawResourceUseCaseImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    resources = (Binding<ResourcesDelegate>) linker.requestBinding("com.taltedex.acid.presentation.wrappers.ResourcesDelegate", ReadRawResourceUseCaseImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
  }

  @Override
  public ReadRawResourceUseCaseImpl get() {
    // Relies on attach having set resources; before that, this line throws a NullPointerException.
    return new ReadRawResourceUseCaseImpl(resources.get());
  }
}
