/*
 * Dagger binding that builds GetUsedLibrariesUseCaseImpl through its constructor. The linker calls
 * attach first, which resolves bindings for the raw-resource reader and the library-list mapper by
 * their fully qualified type names. getDependencies then reports both bindings as
 * get-dependencies, so they are linked before this one. Finally, get asks each binding for an
 * instance and passes them to the constructor in its parameter order.
 */
package com.taltedex.acid.domain.usecases.general.implementations;

import com.taltedex.acid.domain.mappers.UsedLibrariesListMapper;
import com.taltedex.acid.domain.usecases.general.ReadRawResourceUseCase;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetUsedLibrariesUseCaseImpl$$InjectAdapter extends Binding<GetUsedLibrariesUseCaseImpl> implements Provider<GetUsedLibrariesUseCaseImpl> {
  private Binding<ReadRawResourceUseCase> readRawResourceUseCase;
  private Binding<UsedLibrariesListMapper> mapper;

  public GetUsedLibrariesUseCaseImpl$$InjectAdapter() {
    // Arguments are the provide key, the members-injection key, false so that no singleton is kept
    // and each get builds a new instance, and the class that requires the binding.
    super("com.taltedex.acid.domain.usecases.general.implementations.GetUsedLibrariesUseCaseImpl", "members/com.taltedex.acid.domain.usecases.general.implementations.GetUsedLibrariesUseCaseImpl", false, GetUsedLibrariesUseCaseImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    readRawResourceUseCase = (Binding<ReadRawResourceUseCase>) linker.requestBinding("com.taltedex.acid.domain.usecases.general.ReadRawResourceUseCase", GetUsedLibrariesUseCaseImpl.class, getClass().getClassLoader());
    mapper = (Binding<UsedLibrariesListMapper>) linker.requestBinding("com.taltedex.acid.domain.mappers.UsedLibrariesListMapper", GetUsedLibrariesUseCaseImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(readRawResourceUseCase);
    getBindings.add(mapper);
  }

  @Override
  public GetUsedLibrariesUseCaseImpl get() {
    // attach must have run first, otherwise both binding fields are still null here.
    return new GetUsedLibrariesUseCaseImpl(readRawResourceUseCase.get(), mapper.get());
  }
}
