/*
 * Supplies RestaurantListDomainMapperImpl instances to a Dagger object graph. attach must run
 * first: it asks the linker for the ResourcesDelegate and CategorySortingQualifier bindings, keyed
 * by their class names. getDependencies then reports those two bindings so the graph resolves
 * them. get builds a new mapper from their current values on each call.
 */
package com.taltedex.acid.domain.mappers.implementations;

import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that constructs {@link com.taltedex.acid.domain.mappers.implementations.RestaurantListDomainMapperImpl}
 * with its injected dependencies.
 */
public final class RestaurantListDomainMapperImpl$$InjectAdapter
    extends Binding<RestaurantListDomainMapperImpl>
    implements Provider<RestaurantListDomainMapperImpl> {

  private Binding<ResourcesDelegate> resourcesDelegate;
  private Binding<CategorySortingQualifier> categorySortingQualifier;

  public RestaurantListDomainMapperImpl$$InjectAdapter() {
    // The first key is for provisioning and the second for members injection; false marks the
    // binding as not singleton, and the mapper class is recorded as the requester.
    super("com.taltedex.acid.domain.mappers.implementations.RestaurantListDomainMapperImpl", "members/com.taltedex.acid.domain.mappers.implementations.RestaurantListDomainMapperImpl", false, com.taltedex.acid.domain.mappers.implementations.RestaurantListDomainMapperImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Both fields stay null until attach runs, so calling get before linking fails; the mapper
    // class is passed as the requester of each dependency.
    resourcesDelegate = (Binding<ResourcesDelegate>) linker.requestBinding("com.taltedex.acid.presentation.wrappers.ResourcesDelegate", com.taltedex.acid.domain.mappers.implementations.RestaurantListDomainMapperImpl.class, getClass().getClassLoader());
    categorySortingQualifier = (Binding<CategorySortingQualifier>) linker.requestBinding("com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier", com.taltedex.acid.domain.mappers.implementations.RestaurantListDomainMapperImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only constructor dependencies go into getBindings; the members-injection set is left
    // untouched because the mapper has no injected fields.
    getBindings.add(resourcesDelegate);
    getBindings.add(categorySortingQualifier);
  }

  @Override
  public RestaurantListDomainMapperImpl get() {
    // Argument order must match the constructor: resources delegate first, sorting qualifier
    // second.
    RestaurantListDomainMapperImpl result = new RestaurantListDomainMapperImpl(resourcesDelegate.get(), categorySortingQualifier.get());
    return result;
  }

}
