/*
 * Provides the Dagger members-injection binding for UsedLibrariesViewGroup. attach resolves the
 * UsedLibrariesPresenter binding by its key through the linker, and getDependencies registers it
 * as a members-injection dependency. injectMembers then sets the view's mPresenter from it, so
 * attach has to run first or injectMembers dereferences a null binding.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import com.taltedex.acid.presentation.presenters.UsedLibrariesPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that creates and injects instances of {@code UsedLibrariesViewGroup}.
 *
 */
@SuppressWarnings("ALL")
public final class UsedLibrariesViewGroup$$InjectAdapter extends Binding<UsedLibrariesViewGroup> implements MembersInjector<UsedLibrariesViewGroup> {

    private Binding<UsedLibrariesPresenter> mPresenter;

    public UsedLibrariesViewGroup$$InjectAdapter() {
        // With no provide key, this binding only fills the fields of a view created elsewhere.
        super(null, "members/com.taltedex.acid.presentation.views.viewgroups.UsedLibrariesViewGroup", false,
                UsedLibrariesViewGroup.class);
    }

    @Override
    public void attach(Linker linker) {
        mPresenter = (Binding<UsedLibrariesPresenter>)linker.requestBinding("com.taltedex.acid.presentation.presenters.UsedLibrariesPresenter",
                UsedLibrariesViewGroup.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mPresenter);
    }

    @Override
    public void injectMembers(UsedLibrariesViewGroup object) {
        object.mPresenter = mPresenter.get();
    }

}
