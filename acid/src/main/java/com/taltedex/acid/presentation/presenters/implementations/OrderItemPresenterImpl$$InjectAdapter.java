/*
 * Lets a Dagger object graph produce OrderItemPresenterImpl. attach resolves the order item view,
 * string helper, footnote helper and price calculator bindings through the linker, and
 * getDependencies reports those four as constructor dependencies. get then passes their current
 * values to the constructor, creating a new presenter on every call. attach must complete before
 * get, or the fields are still null.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.presentation.helpers.PriceCalculator;
import com.taltedex.acid.presentation.views.OrderItemView;
import com.taltedex.acid.utils.FootNoteUtil;
import com.taltedex.acid.utils.StringUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection adapter for the OrderItemPresenterImpl.
 */
public final class OrderItemPresenterImpl$$InjectAdapter extends Binding<OrderItemPresenterImpl> implements Provider<OrderItemPresenterImpl> {

    private Binding<OrderItemView> view;
    private Binding<StringUtils> stringUtils;
    private Binding<FootNoteUtil> footNoteUtil;
    private Binding<PriceCalculator> priceCalculator;

    public OrderItemPresenterImpl$$InjectAdapter() {
        // False marks the binding as not a singleton; the members/ key is the one used for member
        // injection.
        super("com.taltedex.acid.presentation.presenters.implementations.OrderItemPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.OrderItemPresenterImpl", false, OrderItemPresenterImpl.class);
    }

    @Override
    public void attach(Linker linker) {

        view = (Binding<OrderItemView>) linker.requestBinding("com.taltedex.acid.presentation.views.OrderItemView", OrderItemPresenterImpl.class, getClass().getClassLoader());
        stringUtils = (Binding<StringUtils>) linker.requestBinding("com.taltedex.acid.utils.StringUtils", OrderItemPresenterImpl.class, getClass().getClassLoader());
        footNoteUtil = (Binding<FootNoteUtil>) linker.requestBinding("com.taltedex.acid.utils.FootNoteUtil", OrderItemPresenterImpl.class, getClass().getClassLoader());
        priceCalculator = (Binding<PriceCalculator>) linker.requestBinding("com.taltedex.acid.presentation.helpers.PriceCalculator", OrderItemPresenterImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectionBindings, Set<Binding<?>> injectMembersBindings) {
        // Only the constructor set is filled because the presenter receives everything through its
        // constructor.
        injectionBindings.add(view);
        injectionBindings.add(stringUtils);
        injectionBindings.add(footNoteUtil);
        injectionBindings.add(priceCalculator);
    }

    @Override
    public OrderItemPresenterImpl get() {
        // Argument order matches the constructor parameters: view, string helper, footnote helper,
        // price calculator.
        return new OrderItemPresenterImpl(view.get(), stringUtils.get(), footNoteUtil.get(), priceCalculator.get());
    }
}
