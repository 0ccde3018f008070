/*
 * Members injector that fills PromotionCampaignView's mPresenter and mImageLoader from a Dagger
 * graph, using the bindings resolved in attach.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign;

import com.taltedex.acid.presentation.helpers.images.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PromotionCampaignView$$InjectAdapter extends Binding<PromotionCampaignView> implements MembersInjector<PromotionCampaignView> {
  private Binding<PromotionCampaign.Presenter> mPresenter;
  private Binding<ImageLoader> mImageLoader;

  public PromotionCampaignView$$InjectAdapter() {
    // The null provide key means this binding cannot create a PromotionCampaignView and can only
    // inject an existing one; false marks it as not singleton.
    super(null, "members/com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign.PromotionCampaignView", false, PromotionCampaignView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mPresenter = (Binding<PromotionCampaign.Presenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign.PromotionCampaign$Presenter", PromotionCampaignView.class, getClass().getClassLoader());
    mImageLoader = (Binding<ImageLoader>) linker.requestBinding("com.taltedex.acid.presentation.helpers.images.ImageLoader", PromotionCampaignView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are listed as members-injection dependencies, so the linker resolves them before
    // injectMembers runs.
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(mImageLoader);
  }

  @Override
  public void injectMembers(PromotionCampaignView object) {
    // Assigns the fields directly, which works only while they stay non-private and in this
    // package.
    object.mPresenter = mPresenter.get();
    object.mImageLoader = mImageLoader.get();
  }
}
