/*
 * Dagger binding that builds PermissionsCheckerImpl from the Context qualified with UiContext.
 * attach resolves that qualified binding, and getDependencies reports it for validation. get
 * constructs a new checker per call from the context's current value.
 */
package com.taltedex.acid.presentation.helpers.permissions;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PermissionsCheckerImpl$$InjectAdapter extends Binding<PermissionsCheckerImpl> implements Provider<PermissionsCheckerImpl> {
    private Binding<Context> context;

    public PermissionsCheckerImpl$$InjectAdapter() {
        super("com.taltedex.acid.presentation.helpers.permissions.PermissionsCheckerImpl", "members/com.taltedex.acid.presentation.helpers.permissions.PermissionsCheckerImpl", false, PermissionsCheckerImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // The UiContext qualifier is part of the key, so only a Context bound under that qualifier
        // satisfies it.
        context = (Binding<Context>) linker.requestBinding("@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context", PermissionsCheckerImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    @Override
    public PermissionsCheckerImpl get() {
        return new PermissionsCheckerImpl(context.get());
    }

}
