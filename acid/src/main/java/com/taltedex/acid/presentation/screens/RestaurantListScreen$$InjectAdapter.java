/*
 * Lets Dagger fill the screenBundle field of a RestaurantListScreen: attach resolves a binding for
 * ScreenBundle and one for Path's members through the Linker, getDependencies lists both as
 * member-injection dependencies, and injectMembers assigns the field before delegating to Path.
 */
package com.taltedex.acid.presentation.screens;

import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.path.Path;

import java.util.Set;

/**
 * A {@link Binding} inject adapter for {@link RestaurantListScreen}.
 */
public final class RestaurantListScreen$$InjectAdapter extends Binding<RestaurantListScreen>
        implements MembersInjector<RestaurantListScreen> {

    private Binding<ScreenBundle> screenBundle;

    private Binding<Path> supertype;

    /**
     * Constructs a new {@link RestaurantListScreen$$InjectAdapter}.
     */
    public RestaurantListScreen$$InjectAdapter() {
        super(null, "members/com.taltedex.acid.presentation.screens.RestaurantListScreen", false,
                RestaurantListScreen.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(final Linker linker) {
        screenBundle = (Binding<ScreenBundle>) linker.requestBinding("com.taltedex.acid.presentation.helpers.screens.ScreenBundle",
                RestaurantListScreen.class, getClass().getClassLoader());
        // The members/ prefix asks the Linker for Path's member injector rather than for a way to
        // create a Path.
        supertype = (Binding<Path>) linker.requestBinding("members/flow.path.Path", RestaurantListScreen.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        // Both go into the member set and none into getBindings, since this binding never
        // constructs the screen itself.
        injectMembersBindings.add(screenBundle);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(final RestaurantListScreen object) {
        object.screenBundle = screenBundle.get();
        supertype.injectMembers(object);
    }
}
