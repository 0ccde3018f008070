package com.taltedex.acid.presentation.views.adapters;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Inject}-annotated constructors, fields and methods.
 *
 * @generated
 */
public final class InfoItemAdapter$$InjectAdapter
        extends Binding<InfoItemAdapter>
        implements Provider<InfoItemAdapter>, MembersInjector<InfoItemAdapter> {
    private Binding<EventBus> bus;

    public InfoItemAdapter$$InjectAdapter() {
        super("com.taltedex.acid.presentation.views.adapters.InfoItemAdapter",
                "members/com.taltedex.acid.presentation.views.adapters.InfoItemAdapter",
                false,
                InfoItemAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<EventBus>)linker.requestBinding(
                "de.greenrobot.event.EventBus",
                InfoItemAdapter.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bus);
    }

    @Override
    public InfoItemAdapter get() {
        InfoItemAdapter result = new InfoItemAdapter();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(InfoItemAdapter object) {
        object.bus = bus.get();
    }
}
