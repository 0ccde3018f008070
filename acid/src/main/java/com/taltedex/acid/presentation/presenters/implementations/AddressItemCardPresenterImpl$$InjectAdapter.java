/*
 * Builds AddressItemCardPresenterImpl instances for a Dagger object graph. The linker resolves the
 * view binding in attach, and getDependencies reports it so the graph can link it. Each get call
 * then constructs a fresh presenter around that view.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.presentation.views.AddressItemCardView;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddressItemCardPresenterImpl$$InjectAdapter extends Binding<AddressItemCardPresenterImpl>
      implements Provider<AddressItemCardPresenterImpl> {
    private Binding<AddressItemCardView> view;

    public AddressItemCardPresenterImpl$$InjectAdapter() {
      // The false flag marks the binding as not a singleton, and the last argument names the class
      // that requires it.
      super("com.taltedex.acid.presentation.presenters.implementations.AddressItemCardPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.AddressItemCardPresenterImpl", false, AddressItemCardPresenterImpl.class);
    }

    @Override
    public void attach(Linker linker) {
      view = (Binding<AddressItemCardView>) linker.requestBinding("com.taltedex.acid.presentation.views.AddressItemCardView", AddressItemCardPresenterImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectionBindings, Set<Binding<?>> injectMembersBindings){
      injectionBindings.add(view);
    }

    @Override
    public AddressItemCardPresenterImpl get() {
      // Depends on attach having run first, because view is null until then.
      return new AddressItemCardPresenterImpl(view.get());
    }
  }
