/*
 * Dagger binding that builds PermissionRequesterImpl from the Context qualified with UiContext.
 * attach resolves that qualified binding, and getDependencies reports it for validation. get then
 * constructs a new requester each call from the context's current value.
 */
package com.taltedex.acid.presentation.helpers.permissions;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PermissionRequesterImpl$$InjectAdapter extends Binding<PermissionRequesterImpl> implements Provider<PermissionRequesterImpl> {
    private Binding<Context> context;

    public PermissionRequesterImpl$$InjectAdapter() {
        super("com.taltedex.acid.presentation.helpers.permissions.PermissionRequesterImpl", "members/com.taltedex.acid.presentation.helpers.permissions.PermissionRequesterImpl", false, PermissionRequesterImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key includes the UiContext qualifier, so an unqualified Context binding would not
        // satisfy it.
        context = (Binding<Context>) linker.requestBinding("@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context", PermissionRequesterImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    @Override
    public PermissionRequesterImpl get() {
        return new PermissionRequesterImpl(context.get());
    }

}
