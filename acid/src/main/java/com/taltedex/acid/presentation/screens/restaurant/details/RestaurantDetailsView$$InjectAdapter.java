/*
 * Fills RestaurantDetailsView's injected fields from the graph. attach looks up one binding per
 * field, and getDependencies reports those bindings as members-injection dependencies so the graph
 * can validate them. injectMembers, which needs attach to have run, reads each binding and writes
 * the value straight into the view's package-visible fields.
 */
package com.taltedex.acid.presentation.screens.restaurant.details;

import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.view.BadgeFactoryProvider;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} implementation.
 */
public final class RestaurantDetailsView$$InjectAdapter extends Binding<RestaurantDetailsView> implements MembersInjector<RestaurantDetailsView> {
  private Binding<RestaurantDetails.Presenter> mPresenter;
  private Binding<PriceFormatter> priceFormatter;
  private Binding<BadgeFactoryProvider> mBadgeFactoryProvider;
  private Binding<Unsubscriber> mUnsubscriber;
  private Binding<ThreadTransformer> mThreadTransformer;

  public RestaurantDetailsView$$InjectAdapter() {
    // The null provide key means this binding never constructs the view. Android inflates it, and
    // only its fields are filled here.
    super(null, "members/com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetailsView", false, RestaurantDetailsView.class);
  }

  @Override
  public void attach(Linker linker) {
    // This key is served by RestaurantDetailsModule, so it resolves only in the scoped graph that
    // bindData builds.
    mPresenter = (Binding<RestaurantDetails.Presenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetails$Presenter", RestaurantDetailsView.class, getClass().getClassLoader());
    priceFormatter = (Binding<PriceFormatter>) linker.requestBinding("com.taltedex.acid.presentation.helpers.PriceFormatter", RestaurantDetailsView.class, getClass().getClassLoader());
    mBadgeFactoryProvider = (Binding<BadgeFactoryProvider>) linker.requestBinding("com.taltedex.acid.presentation.view.BadgeFactoryProvider", RestaurantDetailsView.class, getClass().getClassLoader());
    // The key carries the Composite qualifier, so it matches only an Unsubscriber bound with that
    // annotation, not an unqualified one.
    mUnsubscriber = (Binding<Unsubscriber>) linker.requestBinding("@com.taltedex.acid.utils.rx.subscriptions.Composite()/com.taltedex.acid.utils.rx.Unsubscriber", RestaurantDetailsView.class, getClass().getClassLoader());
    mThreadTransformer = (Binding<ThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.ThreadTransformer", RestaurantDetailsView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(priceFormatter);
    injectMembersBindings.add(mBadgeFactoryProvider);
    injectMembersBindings.add(mUnsubscriber);
    injectMembersBindings.add(mThreadTransformer);
  }

  @Override
  public void injectMembers(RestaurantDetailsView object) {
    // Each binding's get runs on every injection, and each call overwrites whatever the fields
    // held before.
    object.mPresenter = mPresenter.get();
    object.priceFormatter = priceFormatter.get();
    object.mBadgeFactoryProvider = mBadgeFactoryProvider.get();
    object.mUnsubscriber = mUnsubscriber.get();
    object.mThreadTransformer = mThreadTransformer.get();
  }
}
