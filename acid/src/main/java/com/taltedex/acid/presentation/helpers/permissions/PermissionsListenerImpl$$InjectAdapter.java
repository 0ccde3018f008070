/*
 * Dagger binding that assembles PermissionsListenerImpl from four collaborators: the event bus, a
 * permission requester, a rationale view and a permissions checker. attach resolves each binding
 * through the linker, and getDependencies reports all four for graph validation. get passes their
 * current values to the constructor in the order it declares them.
 */
package com.taltedex.acid.presentation.helpers.permissions;

import com.taltedex.acid.presentation.views.PermissionRationaleView;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

public final class PermissionsListenerImpl$$InjectAdapter extends Binding<PermissionsListenerImpl> implements Provider<PermissionsListenerImpl> {
    private Binding<EventBus> bus;
    private Binding<PermissionRequester> permissionRequester;
    private Binding<PermissionRationaleView> view;
    private Binding<PermissionsChecker> permissionChecker;

    public PermissionsListenerImpl$$InjectAdapter() {
        // The false flag leaves the binding unscoped, so each get yields a separate listener
        // instance.
        super("com.taltedex.acid.presentation.helpers.permissions.PermissionsListenerImpl", "members/com.taltedex.acid.presentation.helpers.permissions.PermissionsListenerImpl", false, PermissionsListenerImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", PermissionsListenerImpl.class, getClass().getClassLoader());
        // Interface keys such as PermissionRequester need a binding in the graph that supplies an
        // implementation, or linking fails.
        permissionRequester = (Binding<PermissionRequester>) linker.requestBinding("com.taltedex.acid.presentation.helpers.permissions.PermissionRequester", PermissionsListenerImpl.class, getClass().getClassLoader());
        view = (Binding<PermissionRationaleView>) linker.requestBinding("com.taltedex.acid.presentation.views.PermissionRationaleView", PermissionsListenerImpl.class, getClass().getClassLoader());
        permissionChecker = (Binding<PermissionsChecker>) linker.requestBinding("com.taltedex.acid.presentation.helpers.permissions.PermissionsChecker", PermissionsListenerImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(permissionRequester);
        getBindings.add(view);
        getBindings.add(permissionChecker);
    }

    @Override
    public PermissionsListenerImpl get() {
        // Argument order must match the constructor: bus, requester, rationale view, checker.
        return new PermissionsListenerImpl(bus.get(), permissionRequester.get(), view.get(), permissionChecker.get());
    }

}
