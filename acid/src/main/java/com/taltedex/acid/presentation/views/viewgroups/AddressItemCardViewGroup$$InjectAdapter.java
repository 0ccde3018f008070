/*
 * Field-injects the presenter into AddressItemCardViewGroup. attach asks the linker for the
 * AddressItemCardPresenter binding, getDependencies reports it, and injectMembers sets the field
 * from it. attach must run before injectMembers, since the binding field starts null.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import com.taltedex.acid.presentation.presenters.AddressItemCardPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} initialized for the {@link javax.inject.Inject} annotation.
 */
public final class AddressItemCardViewGroup$$InjectAdapter extends Binding<AddressItemCardViewGroup>
    implements MembersInjector<AddressItemCardViewGroup> {
  private Binding<AddressItemCardPresenter> presenter;

  public AddressItemCardViewGroup$$InjectAdapter() {
    // A null provide key plus the "members/" key make this binding inject fields into an existing
    // object only; it cannot construct one, and the false flag marks it non-singleton.
    super(null, "members/com.taltedex.acid.presentation.views.viewgroups.AddressItemCardViewGroup", false, AddressItemCardViewGroup.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<AddressItemCardPresenter>) linker.requestBinding("com.taltedex.acid.presentation.presenters.AddressItemCardPresenter", AddressItemCardViewGroup.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
  }

  @Override
  public void injectMembers(AddressItemCardViewGroup object) {
    object.presenter = presenter.get();
  }
}
