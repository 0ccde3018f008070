/*
 * Lets a Dagger 1 graph build GetCategoryColorImpl through its @Inject constructor. attach
 * requests the CategoryColorWebService binding, getDependencies reports it for validation, and get
 * constructs an instance with the service taken from that binding.
 */
package com.taltedex.acid.domain.usecases.categorycolor.implementations;

import com.taltedex.acid.data.staticrepo.api.CategoryColorWebService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link GetCategoryColorImpl}.
 */
public final class GetCategoryColorImpl$$InjectAdapter extends Binding<GetCategoryColorImpl> implements Provider<GetCategoryColorImpl> {
  private Binding<CategoryColorWebService> webService;

  public GetCategoryColorImpl$$InjectAdapter() {
    // The second key is the members-injection key. false means no singleton scoping, so each get
    // call creates a fresh GetCategoryColorImpl.
    super("com.taltedex.acid.domain.usecases.categorycolor.implementations.GetCategoryColorImpl", "members/com.taltedex.acid.domain.usecases.categorycolor.implementations.GetCategoryColorImpl", false, GetCategoryColorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Must run before get, because get reads webService.
    webService = (Binding<CategoryColorWebService>) linker.requestBinding("com.taltedex.acid.data.staticrepo.api.CategoryColorWebService", GetCategoryColorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(webService);
  }

  @Override
  public GetCategoryColorImpl get() {
    GetCategoryColorImpl result = new GetCategoryColorImpl(webService.get());
    return result;
  }

}
