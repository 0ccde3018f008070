/*
 * Dagger 1 members injector for LoadingListFooterViewGroup. attach requests the
 * LoadingListFooterPresenter binding from the linker, getDependencies lists it as a
 * members-injection dependency, and injectMembers assigns its value to the view's presenter field.
 * The binding field is null until attach runs, so the other two calls depend on it.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import com.taltedex.acid.presentation.presenters.LoadingListFooterPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LoadingListFooterViewGroup$$InjectAdapter extends Binding<LoadingListFooterViewGroup> implements MembersInjector<LoadingListFooterViewGroup> {
    private Binding<LoadingListFooterPresenter> presenter;

    public LoadingListFooterViewGroup$$InjectAdapter() {
        // A null provide key with no singleton flag means this binding only injects an existing
        // view.
        super(null, "members/com.taltedex.acid.presentation.views.viewgroups.LoadingListFooterViewGroup", false, LoadingListFooterViewGroup.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<LoadingListFooterPresenter>) linker.requestBinding("com.taltedex.acid.presentation.presenters.LoadingListFooterPresenter", LoadingListFooterViewGroup.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenter);
    }

    @Override
    public void injectMembers(LoadingListFooterViewGroup object) {
        object.presenter = presenter.get();
    }
}
