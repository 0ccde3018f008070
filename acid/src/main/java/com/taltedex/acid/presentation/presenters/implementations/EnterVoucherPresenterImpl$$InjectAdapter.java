/*
 * Supplies EnterVoucherPresenterImpl instances to a Dagger object graph. attach asks the linker
 * for the event bus, string helper and view bindings, and getDependencies reports all three as
 * constructor dependencies. get builds a new presenter from their current values, so attach has to
 * run before get.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.presentation.views.EnterVoucherView;
import com.taltedex.acid.utils.StringUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection adapter for the EnterVoucherPresenterImpl.
 */
public final class EnterVoucherPresenterImpl$$InjectAdapter extends Binding<EnterVoucherPresenterImpl> implements Provider<EnterVoucherPresenterImpl> {
    private Binding<EventBus> bus;
    private Binding<StringUtils> stringUtils;
    private Binding<EnterVoucherView> view;

    public EnterVoucherPresenterImpl$$InjectAdapter() {
      // Registers the provision key and the members key for the presenter; false marks it as not a
      // singleton.
      super("com.taltedex.acid.presentation.presenters.implementations.EnterVoucherPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.EnterVoucherPresenterImpl", false, EnterVoucherPresenterImpl.class);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", EnterVoucherPresenterImpl.class, getClass().getClassLoader());
      stringUtils = (Binding<StringUtils>) linker.requestBinding("com.taltedex.acid.utils.StringUtils", EnterVoucherPresenterImpl.class, getClass().getClassLoader());
      view = (Binding<EnterVoucherView>) linker.requestBinding("com.taltedex.acid.presentation.views.EnterVoucherView", EnterVoucherPresenterImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectionBindings, Set<Binding<?>> injectMembersBindings) {
      // Nothing is added to the members set, since the presenter takes its dependencies only
      // through its constructor.
      injectionBindings.add(bus);
      injectionBindings.add(stringUtils);
      injectionBindings.add(view);
    }

    @Override
    public EnterVoucherPresenterImpl get() {
      // Argument order must match the constructor: bus, string helper, view.
      return new EnterVoucherPresenterImpl(bus.get(), stringUtils.get(), view.get());
    }
}
