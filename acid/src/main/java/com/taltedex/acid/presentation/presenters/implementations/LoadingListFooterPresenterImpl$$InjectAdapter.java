/*
 * Gives a Dagger object graph a way to build LoadingListFooterPresenterImpl. attach looks up the
 * footer view and event bus bindings through the linker, and getDependencies exposes them as the
 * constructor's dependencies. get builds a fresh presenter from them each time it is called.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.presentation.views.LoadingListFooterView;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection adapter for the LoadingListFooterPresenterImpl.
 */
public final class LoadingListFooterPresenterImpl$$InjectAdapter extends Binding<LoadingListFooterPresenterImpl> implements Provider<LoadingListFooterPresenterImpl> {
    private Binding<LoadingListFooterView> view;
    private Binding<EventBus> bus;

    public LoadingListFooterPresenterImpl$$InjectAdapter() {
      // Provision and members keys for the presenter; false marks it as not a singleton.
      super("com.taltedex.acid.presentation.presenters.implementations.LoadingListFooterPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.LoadingListFooterPresenterImpl", false, LoadingListFooterPresenterImpl.class);
    }

    @Override
    public void attach(Linker linker) {
      view = (Binding<LoadingListFooterView>) linker.requestBinding("com.taltedex.acid.presentation.views.LoadingListFooterView", LoadingListFooterPresenterImpl.class, getClass().getClassLoader());
      // Both bindings must be set here before get, which dereferences them.
      bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", LoadingListFooterPresenterImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectionBindings, Set<Binding<?>> injectMembersBindings) {
      injectionBindings.add(view);
      injectionBindings.add(bus);
    }

    @Override
    public LoadingListFooterPresenterImpl get() {
      // View comes first, then bus, matching the constructor.
      return new LoadingListFooterPresenterImpl(view.get(), bus.get());
    }
}
