/*
 * Dagger members-injection binding for OrderSummaryLayout, covering its presenter, price formatter
 * and resources delegate. attach resolves each dependency through the linker by its class-name
 * key. getDependencies lists all three as members bindings so the graph links them. injectMembers
 * writes each binding's get() result into the matching field of the layout. attach has to complete
 * before injectMembers, because all three binding fields are null until then.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.presenters.OrderSummaryPresenter;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding between the fields of a class and the dependencies it expects.
 *
 * Used by the object graph to initialize instances.
 *
 */
public final class OrderSummaryLayout$$InjectAdapter extends Binding<OrderSummaryLayout>
    implements MembersInjector<OrderSummaryLayout> {
  private Binding<OrderSummaryPresenter> mPresenter;
  private Binding<PriceFormatter> priceFormatter;
  private Binding<ResourcesDelegate> mResources;

  /**
   * The null provide key means this adapter only injects members; false marks it as not a
   * singleton, and OrderSummaryLayout.class is recorded as the requester.
   */
  public OrderSummaryLayout$$InjectAdapter() {
    super(null, "members/com.taltedex.acid.presentation.views.viewgroups.OrderSummaryLayout", false, OrderSummaryLayout.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mPresenter = (Binding<OrderSummaryPresenter>) linker.requestBinding("com.taltedex.acid.presentation.presenters.OrderSummaryPresenter", OrderSummaryLayout.class, getClass().getClassLoader());
    priceFormatter = (Binding<PriceFormatter>) linker.requestBinding("com.taltedex.acid.presentation.helpers.PriceFormatter", OrderSummaryLayout.class, getClass().getClassLoader());
    // Each request passes OrderSummaryLayout as the requiring class and uses this adapter's own
    // class loader.
    mResources = (Binding<ResourcesDelegate>) linker.requestBinding("com.taltedex.acid.presentation.wrappers.ResourcesDelegate", OrderSummaryLayout.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(priceFormatter);
    injectMembersBindings.add(mResources);
  }

  @Override
  public void injectMembers(OrderSummaryLayout object) {
    // Fields are assigned directly, so they must stay non-private in OrderSummaryLayout.
    object.mPresenter = mPresenter.get();
    object.priceFormatter = priceFormatter.get();
    object.mResources = mResources.get();
  }
}
