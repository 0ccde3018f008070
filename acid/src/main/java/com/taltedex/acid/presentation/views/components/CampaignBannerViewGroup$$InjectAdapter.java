/*
 * Dagger members injector for CampaignBannerViewGroup. attach asks the linker for the
 * CampaignBannerPresenter binding, getDependencies reports it to the graph, and injectMembers
 * copies an instance from it into the view's mPresenter field. attach must run before
 * injectMembers, since the binding field is null until then.
 */
package com.taltedex.acid.presentation.views.components;

import com.taltedex.acid.presentation.presenters.CampaignBannerPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CampaignBannerViewGroup$$InjectAdapter extends Binding<CampaignBannerViewGroup> implements MembersInjector<CampaignBannerViewGroup> {
    private Binding<CampaignBannerPresenter> mPresenter;

    public CampaignBannerViewGroup$$InjectAdapter() {
        // No provide key is passed, so this binding only injects members of a view that already
        // exists; false marks it as not a singleton.
        super(null, "members/com.taltedex.acid.presentation.views.components.CampaignBannerViewGroup", false, CampaignBannerViewGroup.class);
    }

    @Override
    public void attach(Linker linker) {
        mPresenter = (Binding<CampaignBannerPresenter>) linker.requestBinding("com.taltedex.acid.presentation.presenters.CampaignBannerPresenter", CampaignBannerViewGroup.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> dependencies) {
        dependencies.add(mPresenter);
    }

    @Override
    public void injectMembers(CampaignBannerViewGroup object) {
        object.mPresenter = mPresenter.get();
    }
}
