/*
 * Dagger members-injection binding for OrderItemViewGroup. attach asks the linker for the
 * presenter and price formatter bindings by class-name key, and getDependencies reports both as
 * members dependencies. injectMembers then copies each binding's get() result into the view's
 * package-visible fields. attach must run before injectMembers, because both binding fields stay
 * null until then.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.presenters.OrderItemPresenter;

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
public final class OrderItemViewGroup$$InjectAdapter extends Binding<OrderItemViewGroup>
    implements MembersInjector<OrderItemViewGroup> {
  private Binding<OrderItemPresenter> mPresenter;
  private Binding<PriceFormatter> priceFormatter;

  /**
   * The provide key is null, so this adapter only injects members; false marks it as not a
   * singleton.
   */
  public OrderItemViewGroup$$InjectAdapter() {
    super(null, "members/com.taltedex.acid.presentation.views.viewgroups.OrderItemViewGroup", false, OrderItemViewGroup.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mPresenter = (Binding<OrderItemPresenter>) linker.requestBinding("com.taltedex.acid.presentation.presenters.OrderItemPresenter", OrderItemViewGroup.class, getClass().getClassLoader());
    priceFormatter = (Binding<PriceFormatter>) linker.requestBinding("com.taltedex.acid.presentation.helpers.PriceFormatter", OrderItemViewGroup.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(priceFormatter);
  }

  @Override
  public void injectMembers(OrderItemViewGroup object) {
    object.mPresenter = mPresenter.get();
    object.priceFormatter = priceFormatter.get();
  }
}
