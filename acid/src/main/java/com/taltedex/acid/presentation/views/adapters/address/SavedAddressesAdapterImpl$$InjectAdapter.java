/*
 * Dagger binding that builds a SavedAddressesAdapterImpl from an injected LayoutInflater and then
 * runs the member injection declared for HeaderFooterRecyclerViewAdapter on it. The linker calls
 * attach first to resolve both bindings, and getDependencies reports them. get only works after
 * that. The first binding is used for construction and the second only for member injection.
 */
package com.taltedex.acid.presentation.views.adapters.address;

import android.view.LayoutInflater;

import com.taltedex.acid.presentation.views.adapters.HeaderFooterRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SavedAddressesAdapterImpl$$InjectAdapter extends Binding<SavedAddressesAdapterImpl> implements Provider<SavedAddressesAdapterImpl>, MembersInjector<SavedAddressesAdapterImpl> {
  private Binding<LayoutInflater> layoutInflater;
  private Binding<HeaderFooterRecyclerViewAdapter> supertype;

  public SavedAddressesAdapterImpl$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get call builds a new
    // adapter.
    super("com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapterImpl", "members/com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapterImpl", false, SavedAddressesAdapterImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", SavedAddressesAdapterImpl.class, getClass().getClassLoader());
    // The "members/" key asks only for injection into the superclass's fields, not for a way to
    // construct it.
    supertype = (Binding<HeaderFooterRecyclerViewAdapter>) linker.requestBinding("members/com.taltedex.acid.presentation.views.adapters.HeaderFooterRecyclerViewAdapter", SavedAddressesAdapterImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(layoutInflater);
    // The superclass binding goes in the members set because it is only used through
    // injectMembers, never get.
    injectMembersBindings.add(supertype);
  }

  @Override
  public SavedAddressesAdapterImpl get() {
    // Members are injected right after construction, so the superclass fields are set before the
    // instance is returned.
    SavedAddressesAdapterImpl result = new SavedAddressesAdapterImpl(layoutInflater.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SavedAddressesAdapterImpl object) {
    supertype.injectMembers(object);
  }
}
