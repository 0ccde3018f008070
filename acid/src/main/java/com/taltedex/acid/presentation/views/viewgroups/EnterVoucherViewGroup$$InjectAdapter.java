/*
 * Field-injects mPresenter into EnterVoucherViewGroup. attach looks up the EnterVoucherPresenter
 * binding, getDependencies registers it as a members-injection dependency, and injectMembers
 * assigns its instance. attach must run first, since mPresenter starts null.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import com.taltedex.acid.presentation.presenters.EnterVoucherPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} initialized for the {@link javax.inject.Inject} annotation.
 */
public final class EnterVoucherViewGroup$$InjectAdapter extends Binding<EnterVoucherViewGroup>
    implements MembersInjector<EnterVoucherViewGroup> {
  private Binding<EnterVoucherPresenter> mPresenter;

  public EnterVoucherViewGroup$$InjectAdapter() {
    // A "members/" key with a null provide key makes this an injector for existing instances only;
    // it cannot construct the view.
    super(null, "members/com.taltedex.acid.presentation.views.viewgroups.EnterVoucherViewGroup", false, EnterVoucherViewGroup.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mPresenter = (Binding<EnterVoucherPresenter>) linker.requestBinding("com.taltedex.acid.presentation.presenters.EnterVoucherPresenter", EnterVoucherViewGroup.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
  }

  @Override
  public void injectMembers(EnterVoucherViewGroup object) {
    object.mPresenter = mPresenter.get();
  }
}
