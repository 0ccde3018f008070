/*
 * Dagger member-injection binding for RestaurantInfoScreen: attach looks up the ScreenBundle
 * binding and the members binding of Path, getDependencies reports both, and injectMembers sets
 * mScreenBundle and then lets the Path binding inject its own members.
 */
package com.taltedex.acid.presentation.screens;

import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.path.Path;

import java.util.Set;

/**
 * A {@link Binding} inject adapter for {@link RestaurantInfoScreen}.
 */
public final class RestaurantInfoScreen$$InjectAdapter extends Binding<RestaurantInfoScreen>
        implements MembersInjector<RestaurantInfoScreen> {

    private Binding<ScreenBundle> mScreenBundle;

    private Binding<Path> supertype;

    /**
     * Constructs a new {@link RestaurantInfoScreen$$InjectAdapter}.
     */
    public RestaurantInfoScreen$$InjectAdapter() {
        // The first argument leaves out a provide key, so this binding serves only through its
        // members key, filling a screen that already exists.
        super(null, "members/com.taltedex.acid.presentation.screens.RestaurantInfoScreen", false,
                RestaurantInfoScreen.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(final Linker linker) {
        mScreenBundle = (Binding<ScreenBundle>) linker.requestBinding("com.taltedex.acid.presentation.helpers.screens.ScreenBundle",
                RestaurantInfoScreen.class, getClass().getClassLoader());
        supertype = (Binding<Path>) linker.requestBinding("members/flow.path.Path", RestaurantInfoScreen.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mScreenBundle);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(final RestaurantInfoScreen object) {
        // mScreenBundle is package-private in RestaurantInfoScreen, which lets this class in the
        // same package assign it directly.
        object.mScreenBundle = mScreenBundle.get();
        supertype.injectMembers(object);
    }
}
