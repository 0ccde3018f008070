/*
 * Dagger binding that builds an OCPItemContainerAdapterImpl from an injected LayoutInflater. The
 * linker's attach call resolves the inflater binding before get can use it, and getDependencies
 * lists it as the only dependency. The class has no injected fields, so there is no
 * members-injection step, and get simply calls the constructor.
 */
package com.taltedex.acid.presentation.views.adapters.ocp;

import android.view.LayoutInflater;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OCPItemContainerAdapterImpl$$InjectAdapter extends Binding<OCPItemContainerAdapterImpl> implements Provider<OCPItemContainerAdapterImpl> {
  private Binding<LayoutInflater> inflater;

  public OCPItemContainerAdapterImpl$$InjectAdapter() {
    // The false argument makes this binding not a singleton, so each get returns a new adapter.
    super("com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapterImpl", "members/com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapterImpl", false, OCPItemContainerAdapterImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", OCPItemContainerAdapterImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(inflater);
  }

  @Override
  public OCPItemContainerAdapterImpl get() {
    OCPItemContainerAdapterImpl result = new OCPItemContainerAdapterImpl(inflater.get());
    return result;
  }

}
