/*
 * Supplies Dagger with the members-injection binding for SettingsViewGroup. attach looks up the
 * SettingsPresenter binding through the linker, getDependencies reports it as a members-injection
 * dependency, and injectMembers copies a presenter from it into the view's field. attach must run
 * before injectMembers, or the binding field is still null.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import com.taltedex.acid.presentation.presenters.SettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that creates and injects instances of {@code SettingsViewGroup}.
 *
 */
@SuppressWarnings("ALL")
public final class SettingsViewGroup$$InjectAdapter extends Binding<SettingsViewGroup> implements MembersInjector<SettingsViewGroup> {

    private Binding<SettingsPresenter> mSettingsPresenter;

    public SettingsViewGroup$$InjectAdapter() {
        // No provide key is passed, so this binding only fills the fields of a view that already
        // exists and does not construct one.
        super(null, "members/com.taltedex.acid.presentation.views.viewgroups.SettingsViewGroup", false,
                SettingsViewGroup.class);
    }

    @Override
    public void attach(Linker linker) {
        mSettingsPresenter = (Binding<SettingsPresenter>)linker.requestBinding("com.taltedex.acid.presentation.presenters.SettingsPresenter",
                SettingsViewGroup.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mSettingsPresenter);
    }

    @Override
    public void injectMembers(SettingsViewGroup object) {
        object.mSettingsPresenter = mSettingsPresenter.get();
    }

}
