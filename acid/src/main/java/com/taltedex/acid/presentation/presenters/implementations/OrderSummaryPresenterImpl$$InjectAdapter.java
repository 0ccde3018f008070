package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.domain.usecases.users.GetUserSession;
import com.taltedex.acid.presentation.helpers.PriceCalculator;
import com.taltedex.acid.presentation.views.OrderSummaryView;
import com.taltedex.acid.utils.rx.ThreadTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code @Inject} annotated constructors.
 * This class acts as a {@link javax.inject.Provider} for instances of {@link OrderSummaryPresenterImpl}.
 * It will inject an instance using the {@code @Inject}
 * annotated constructor.
 */
public final class OrderSummaryPresenterImpl$$InjectAdapter extends Binding<OrderSummaryPresenterImpl> implements Provider<OrderSummaryPresenterImpl> {
  /**
   * One binding per constructor parameter. Each is set in attach and must be linked before get is
   * called.
   */
  private Binding<OrderSummaryView> view;
  private Binding<PriceCalculator> priceCalculator;
  private Binding<GetUserSession> getUserSession;
  private Binding<ThreadTransformer> threadTransformer;

  public OrderSummaryPresenterImpl$$InjectAdapter() {
    // The first key is the provide key, the second the members key. false means no singleton, so
    // each get builds a new presenter.
    super("com.taltedex.acid.presentation.presenters.implementations.OrderSummaryPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.OrderSummaryPresenterImpl", false, OrderSummaryPresenterImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified type name and must match the key its binding was registered
    // under, or linking fails. The presenter class is named as the requester.
    view = (Binding<OrderSummaryView>) linker.requestBinding("com.taltedex.acid.presentation.views.OrderSummaryView", OrderSummaryPresenterImpl.class, getClass().getClassLoader());
    priceCalculator = (Binding<PriceCalculator>) linker.requestBinding("com.taltedex.acid.presentation.helpers.PriceCalculator", OrderSummaryPresenterImpl.class, getClass().getClassLoader());
    getUserSession = (Binding<GetUserSession>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.GetUserSession", OrderSummaryPresenterImpl.class, getClass().getClassLoader());
    threadTransformer = (Binding<ThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.ThreadTransformer", OrderSummaryPresenterImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally gather the set of objects used to as dependencies along with this bindings when creating a graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled. The presenter has no injected fields, so injectMembersBindings
    // stays empty.
    getBindings.add(view);
    getBindings.add(priceCalculator);
    getBindings.add(getUserSession);
    getBindings.add(threadTransformer);
  }

  /**
   * Used internally to provide the object graph with instances of {@code OrderSummaryPresenterImpl}.
   * {@inheritDoc} The returned instance is fully injected.
   */
  @Override
  public OrderSummaryPresenterImpl get() {
    // Arguments follow the constructor's parameter order. Reordering or adding a parameter needs
    // the same change here.
    return new OrderSummaryPresenterImpl(view.get(), priceCalculator.get(), getUserSession.get(), threadTransformer.get());
  }
}
