/*
 * Supplies UsedLibrariesListMapperImpl instances to a Dagger object graph. attach must run before
 * get: it resolves the StringUtils binding through the linker by class name. getDependencies
 * reports that single binding, and get constructs a new mapper around its current value on each
 * call.
 */
package com.taltedex.acid.domain.mappers.implementations;

import com.taltedex.acid.utils.StringUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that constructs {@link com.taltedex.acid.domain.mappers.implementations.UsedLibrariesListMapperImpl}
 * with its injected dependencies.
 */
public final class UsedLibrariesListMapperImpl$$InjectAdapter
    extends Binding<UsedLibrariesListMapperImpl>
    implements Provider<UsedLibrariesListMapperImpl> {

  private Binding<StringUtils> stringUtils;

  public UsedLibrariesListMapperImpl$$InjectAdapter() {
    // Provisioning key, members-injection key, a false non-singleton flag and the requesting
    // class, in that order.
    super("com.taltedex.acid.domain.mappers.implementations.UsedLibrariesListMapperImpl", "members/com.taltedex.acid.domain.mappers.implementations.UsedLibrariesListMapperImpl", false, com.taltedex.acid.domain.mappers.implementations.UsedLibrariesListMapperImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The binding stays null until attach runs, so get is only usable after linking.
    stringUtils = (Binding<StringUtils>) linker.requestBinding("com.taltedex.acid.utils.StringUtils", com.taltedex.acid.domain.mappers.implementations.UsedLibrariesListMapperImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The members-injection set is left empty because the mapper has no injected fields.
    getBindings.add(stringUtils);
  }

  @Override
  public UsedLibrariesListMapperImpl get() {
    UsedLibrariesListMapperImpl result = new UsedLibrariesListMapperImpl(stringUtils.get());
    return result;
  }

}
