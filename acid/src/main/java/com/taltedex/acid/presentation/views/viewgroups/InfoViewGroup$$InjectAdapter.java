/*
 * Dagger 1 members injector for InfoViewGroup. attach asks the linker for the WebsiteDelegate and
 * InfoViewPresenter bindings. getDependencies reports both as members-injection dependencies, and
 * injectMembers writes each binding's current value into the view's package-private fields. attach
 * must run before the other two methods, because both binding fields stay null until it does.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import com.taltedex.acid.presentation.presenters.InfoViewPresenter;
import com.taltedex.acid.presentation.wrappers.WebsiteDelegate;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class InfoViewGroup$$InjectAdapter extends Binding<InfoViewGroup> implements MembersInjector<InfoViewGroup> {
    private Binding<WebsiteDelegate> mWebsiteDelegate;
    private Binding<InfoViewPresenter> mPresenter;

    public InfoViewGroup$$InjectAdapter() {
        // A null provide key means this binding can only fill fields of an InfoViewGroup that
        // already exists, never construct one, and false means it is not a singleton.
        super(null, "members/com.taltedex.acid.presentation.views.viewgroups.InfoViewGroup", false, InfoViewGroup.class);
    }

    @Override
    public void attach(Linker linker) {
        mWebsiteDelegate = (Binding<WebsiteDelegate>) linker.requestBinding("com.taltedex.acid.presentation.wrappers.WebsiteDelegate", InfoViewGroup.class, getClass().getClassLoader());
        mPresenter = (Binding<InfoViewPresenter>) linker.requestBinding("com.taltedex.acid.presentation.presenters.InfoViewPresenter", InfoViewGroup.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mWebsiteDelegate);
        injectMembersBindings.add(mPresenter);
    }

    @Override
    public void injectMembers(InfoViewGroup object) {
        object.mWebsiteDelegate = mWebsiteDelegate.get();
        object.mPresenter = mPresenter.get();
    }
}
