/*
 * Lets a Dagger object graph create InfoViewPresenterImpl. attach resolves five bindings by their
 * fully qualified type keys: view, list adapter, info item provider, event bus and marketing
 * tracker. getDependencies reports them as constructor dependencies so the graph can link them.
 * get calls the constructor with each binding's current value, producing a new presenter per call.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.presentation.helpers.info.InfoItemProvider;
import com.taltedex.acid.presentation.views.InfoView;
import com.taltedex.acid.presentation.views.adapters.InfoItemAdapter;
import com.taltedex.acid.utils.tracking.MarketingTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection adapter for the InfoViewPresenterImpl.
 */
public final class InfoViewPresenterImpl$$InjectAdapter extends Binding<InfoViewPresenterImpl> implements Provider<InfoViewPresenterImpl> {

    private Binding<InfoView> view;
    private Binding<InfoItemAdapter> adapter;
    private Binding<InfoItemProvider> infoItemProvider;
    private Binding<EventBus> bus;
    private Binding<MarketingTracker> marketingTracker;

    public InfoViewPresenterImpl$$InjectAdapter() {
        // The first key serves provision and the members/ key serves member injection; false means
        // no single shared instance is kept.
        super("com.taltedex.acid.presentation.presenters.implementations.InfoViewPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.InfoViewPresenterImpl", false, InfoViewPresenterImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        view = (Binding<InfoView>) linker.requestBinding("com.taltedex.acid.presentation.views.InfoView", InfoViewPresenterImpl.class, getClass().getClassLoader());
        adapter = (Binding<InfoItemAdapter>) linker.requestBinding("com.taltedex.acid.presentation.views.adapters.InfoItemAdapter", InfoViewPresenterImpl.class, getClass().getClassLoader());
        infoItemProvider = (Binding<InfoItemProvider>) linker.requestBinding("com.taltedex.acid.presentation.helpers.info.InfoItemProvider", InfoViewPresenterImpl.class, getClass().getClassLoader());
        bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", InfoViewPresenterImpl.class, getClass().getClassLoader());
        marketingTracker = (Binding<MarketingTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.MarketingTracker", InfoViewPresenterImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectionBindings, Set<Binding<?>> injectMembersBindings) {
        // All five go into the constructor set; the members set stays empty because the presenter
        // has no injected fields.
        injectionBindings.add(view);
        injectionBindings.add(adapter);
        injectionBindings.add(infoItemProvider);
        injectionBindings.add(bus);
        injectionBindings.add(marketingTracker);
    }

    @Override
    public InfoViewPresenterImpl get() {
        // Order follows the constructor signature, and since the five types differ, a swapped
        // argument would not compile; the fields must still have been set by attach first.
        return new InfoViewPresenterImpl(view.get(), adapter.get(), infoItemProvider.get(), bus.get(), marketingTracker.get());
    }
}
