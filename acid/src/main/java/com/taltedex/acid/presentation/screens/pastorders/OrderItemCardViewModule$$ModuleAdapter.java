/*
 * Maps each type the card view module offers to a binding that builds it by calling the module's
 * matching method. The graph calls getBindings to add one binding per type, keyed by a type
 * string. The linker then calls attach on each binding so it can request the bindings for the
 * arguments its module method takes, and getDependencies reports those bindings for graph
 * validation. Only after linking does get resolve those argument bindings and pass the values to
 * the module method, so every value goes through the one module instance handed to getBindings.
 */
package com.taltedex.acid.presentation.screens.pastorders;

import android.content.Context;

import com.taltedex.acid.domain.usecases.order.CreateOrderFromReorder;
import com.taltedex.acid.domain.usecases.order.RecreateOrderItem;
import com.taltedex.acid.domain.usecases.order.TakeUpdatedOrderItem;
import com.taltedex.acid.domain.usecases.order.ValidateOrderForReorder;
import com.taltedex.acid.domain.usecases.order.implementations.CreateOrderFromReorderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.RecreateOrderItemImpl;
import com.taltedex.acid.domain.usecases.order.implementations.TakeUpdatedOrderItemImpl;
import com.taltedex.acid.domain.usecases.order.implementations.ValidateOrderForReorderImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to call
 * {@link dagger.Module}s {@code @Provides} methods for any
 * graph.
 */
@SuppressWarnings("ALL")
public final class OrderItemCardViewModule$$ModuleAdapter extends ModuleAdapter<OrderItemCardViewModule> {
  /**
   * Members-injection key for the card view: the "members/" prefix marks a class whose fields get
   * injected, not a type that bindings provide.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.pastorders.OrderItemCardView", };
  /**
   * Empty: the module injects no static fields and includes no other modules, so dependencies it
   * does not provide, such as Context, must come from the graph it is added to.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OrderItemCardViewModule$$ModuleAdapter() {
    // The flags mirror the module annotation. complete false lets dependencies such as Context
    // stay unbound within this module, and library true stops bindings that nothing requests from
    // being reported.
    super(OrderItemCardViewModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, OrderItemCardViewModule module) {
    // Keys are type strings in which nested types use '$', as in OrderListItem$View. A key must
    // match the requesting side's string exactly, or the binding is not found.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.pastorders.OrderListItem$View", new ProvidesOrderListItemViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.pastorders.OrderListItem$Presenter", new ProvidesOrderListItemPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.pastorders.OpeningTimesProvider", new ProvidesOpeningTimesProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.pastorders.ReorderProcess", new ProvidesReorderProcessProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.pastorders.OrderRatingDialog", new ProvideOrderRatingDialogProvidesAdapter(module));
    // A generic key carries its full type argument, so a Holder of any other model type would not
    // match this binding.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.acid.presentation.models.orderlist.OrderListItemModel>", new ProvidesOrderListItemHolderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.CreateOrderFromReorder", new ProvideCreateOrderFromReorderProvidesAdapter(module));
    // Adapter names follow the module method, not the bound type, so the TakeUpdatedOrderItem key
    // is served by the adapter named after provideOrderItemValidator.
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.TakeUpdatedOrderItem", new ProvideOrderItemValidatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.RecreateOrderItem", new ProvideRecreateOrderItemProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.ValidateOrderForReorder", new ProvideValidateOrderForReorderProvidesAdapter(module));
  }

  /**
   * Provides the expected provides method return type {@link ValidateOrderForReorder} without creating a new
   * instance of the module {@link OrderItemCardViewModule}.
   */
  public static final class ProvideValidateOrderForReorderProvidesAdapter extends ProvidesBinding<ValidateOrderForReorder> implements Provider<ValidateOrderForReorder> {
    /**
     * Module instance whose method builds the value; every adapter created in one getBindings call
     * shares it.
     */
    private final OrderItemCardViewModule module;
    /**
     * Null until attach runs, so get only works after the linker has attached this binding.
     */
    private Binding<ValidateOrderForReorderImpl> useCase;

    public ProvideValidateOrderForReorderProvidesAdapter(OrderItemCardViewModule module) {
      // Passes the key, the singleton flag, and the module class and method names. The flag is
      // true here, matching @Singleton, so the graph keeps the first result and reuses it.
      super("com.taltedex.acid.domain.usecases.order.ValidateOrderForReorder", true, "com.taltedex.acid.presentation.screens.pastorders.OrderItemCardViewModule", "provideValidateOrderForReorder");
      this.module = module;
      // Marks this binding as library, so the graph does not flag it when nothing requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete implementation key. The module method only returns it as the
      // interface, so the graph must be able to produce ValidateOrderForReorderImpl itself.
      useCase = (Binding<ValidateOrderForReorderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.ValidateOrderForReorderImpl", OrderItemCardViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the one requested binding so validation can check that it is satisfiable.
      // injectMembersBindings stays untouched because nothing here is field-injected.
      getBindings.add(useCase);
    }

    @Override
    public ValidateOrderForReorder get() {
      // Resolves the implementation and passes it through the module method, which returns the
      // same object typed as the interface.
      return module.provideValidateOrderForReorder(useCase.get());
    }
  }

  /**
   * Provides the expected provides method return type {@link RecreateOrderItem} without creating a new
   * instance of the module {@link OrderItemCardViewModule}.
   */
  public static final class ProvideRecreateOrderItemProvidesAdapter extends ProvidesBinding<RecreateOrderItem> implements Provider<RecreateOrderItem> {
    private final OrderItemCardViewModule module;
    private Binding<RecreateOrderItemImpl> useCase;

    public ProvideRecreateOrderItemProvidesAdapter(OrderItemCardViewModule module) {
      // Same shape as the validate adapter: a singleton key with one implementation dependency,
      // linked in attach and passed through in get.
      super("com.taltedex.acid.domain.usecases.order.RecreateOrderItem", true, "com.taltedex.acid.presentation.screens.pastorders.OrderItemCardViewModule", "provideRecreateOrderItem");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Without this attach step, get would dereference a null binding.
      useCase = (Binding<RecreateOrderItemImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.RecreateOrderItemImpl", OrderItemCardViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public RecreateOrderItem get() {
      return module.provideRecreateOrderItem(useCase.get());
    }
  }

  /**
   * Provides the expected provides method return type {@link TakeUpdatedOrderItem} without creating a new
   * instance of the module {@link OrderItemCardViewModule}.
   */
  public static final class ProvideOrderItemValidatorProvidesAdapter extends ProvidesBinding<TakeUpdatedOrderItem> implements Provider<TakeUpdatedOrderItem> {
    private final OrderItemCardViewModule module;
    private Binding<TakeUpdatedOrderItemImpl> useCase;

    public ProvideOrderItemValidatorProvidesAdapter(OrderItemCardViewModule module) {
      // The method name given here, provideOrderItemValidator, differs from the bound type's name,
      // but it is the module method that get calls.
      super("com.taltedex.acid.domain.usecases.order.TakeUpdatedOrderItem", true, "com.taltedex.acid.presentation.screens.pastorders.OrderItemCardViewModule", "provideOrderItemValidator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests TakeUpdatedOrderItemImpl by its concrete key; the graph must be able to build
      // that class.
      useCase = (Binding<TakeUpdatedOrderItemImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.TakeUpdatedOrderItemImpl", OrderItemCardViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public TakeUpdatedOrderItem get() {
      return module.provideOrderItemValidator(useCase.get());
    }
  }

  /**
   * Provides the expected provides method return type {@link CreateOrderFromReorder} without creating a new
   * instance of the module {@link OrderItemCardViewModule}.
   */
  public static final class ProvideCreateOrderFromReorderProvidesAdapter extends ProvidesBinding<CreateOrderFromReorder> implements Provider<CreateOrderFromReorder> {
    private final OrderItemCardViewModule module;
    private Binding<CreateOrderFromReorderImpl> useCase;

    public ProvideCreateOrderFromReorderProvidesAdapter(OrderItemCardViewModule module) {
      // Singleton flag true, matching the @Singleton on provideCreateOrderFromReorder.
      super("com.taltedex.acid.domain.usecases.order.CreateOrderFromReorder", true, "com.taltedex.acid.presentation.screens.pastorders.OrderItemCardViewModule", "provideCreateOrderFromReorder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<CreateOrderFromReorderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.CreateOrderFromReorderImpl", OrderItemCardViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public CreateOrderFromReorder get() {
      // Runs once per graph, because the singleton flag makes the graph cache the returned use
      // case.
      return module.provideCreateOrderFromReorder(useCase.get());
    }
  }

  /**
   * Provides the expected provides method return type {@link Holder} of {@link OrderListItemModel} without creating a new
   * instance of the module {@link OrderItemCardViewModule}.
   */
  public static final class ProvidesOrderListItemHolderProvidesAdapter extends ProvidesBinding<Holder<OrderListItemModel>> implements Provider<Holder<OrderListItemModel>> {
    private final OrderItemCardViewModule module;

    public ProvidesOrderListItemHolderProvidesAdapter(OrderItemCardViewModule module) {
      // Singleton flag false: every request calls the module method, which creates a new holder,
      // so consumers never share one holder through this binding.
      super("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.acid.presentation.models.orderlist.OrderListItemModel>", false, "com.taltedex.acid.presentation.screens.pastorders.OrderItemCardViewModule", "providesOrderListItemHolder");
      this.module = module;
      setLibrary(true);
    }

    /**
     * No attach or getDependencies override is needed, because the module method takes no
     * arguments.
     */
    @Override
    public Holder<OrderListItemModel> get() {
      return module.providesOrderListItemHolder();
    }
  }

  /**
   * Provides the expected provides method return type {@link OrderRatingDialog} without creating a new
   * instance of the module {@link OrderItemCardViewModule}.
   */
  public static final class ProvideOrderRatingDialogProvidesAdapter extends ProvidesBinding<OrderRatingDialog> implements Provider<OrderRatingDialog> {
    private final OrderItemCardViewModule module;
    private Binding<Context> context;
    private Binding<OrderListItem.Presenter> presenter;

    public ProvideOrderRatingDialogProvidesAdapter(OrderItemCardViewModule module) {
      // Singleton flag true, so the first dialog built is reused. It keeps the context and
      // presenter resolved on that first call.
      super("com.taltedex.acid.presentation.screens.pastorders.OrderRatingDialog", true, "com.taltedex.acid.presentation.screens.pastorders.OrderItemCardViewModule", "provideOrderRatingDialog");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This module contributes no Context binding, so this request is met by the graph this
      // module is added to, which is why the adapter is marked incomplete.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", OrderItemCardViewModule.class, getClass().getClassLoader());
      // Requests the presenter by its interface key, which this same module provides. The dialog
      // therefore receives whatever providesOrderListItemPresenter returns.
      presenter = (Binding<OrderListItem.Presenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.pastorders.OrderListItem$Presenter", OrderItemCardViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both arguments are reported, so validation fails if either Context or the presenter cannot
      // be bound.
      getBindings.add(context);
      getBindings.add(presenter);
    }

    @Override
    public OrderRatingDialog get() {
      // The argument order matches the module method: context first, presenter second.
      return module.provideOrderRatingDialog(context.get(), presenter.get());
    }
  }

  /**
   * Provides the expected provides method return type {@link ReorderProcess} without creating a new
   * instance of the module {@link OrderItemCardViewModule}.
   */
  public static final class ProvidesReorderProcessProvidesAdapter extends ProvidesBinding<ReorderProcess> implements Provider<ReorderProcess> {
    private final OrderItemCardViewModule module;
    private Binding<ReorderProcessImpl> impl;

    public ProvidesReorderProcessProvidesAdapter(OrderItemCardViewModule module) {
      // Singleton flag false: no caching at this level, so each request yields whatever the
      // ReorderProcessImpl binding produces.
      super("com.taltedex.acid.presentation.screens.pastorders.ReorderProcess", false, "com.taltedex.acid.presentation.screens.pastorders.OrderItemCardViewModule", "providesReorderProcess");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The implementation key lives in this same package; the graph must be able to build it.
      impl = (Binding<ReorderProcessImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.pastorders.ReorderProcessImpl", OrderItemCardViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public ReorderProcess get() {
      // Returns the implementation unchanged, typed as ReorderProcess.
      return module.providesReorderProcess(impl.get());
    }
  }

  /**
   * Provides the expected provides method return type {@link OpeningTimesProvider} without creating a new
   * instance of the module {@link OrderItemCardViewModule}.
   */
  public static final class ProvidesOpeningTimesProvidesAdapter extends ProvidesBinding<OpeningTimesProvider> implements Provider<OpeningTimesProvider> {
    private final OrderItemCardViewModule module;
    private Binding<OpeningTimesProviderImpl> impl;

    public ProvidesOpeningTimesProvidesAdapter(OrderItemCardViewModule module) {
      // Not a singleton, so each request goes back to the implementation binding.
      super("com.taltedex.acid.presentation.screens.pastorders.OpeningTimesProvider", false, "com.taltedex.acid.presentation.screens.pastorders.OrderItemCardViewModule", "providesOpeningTimes");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete OpeningTimesProviderImpl key must be bindable by the graph for linking to
      // succeed.
      impl = (Binding<OpeningTimesProviderImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.pastorders.OpeningTimesProviderImpl", OrderItemCardViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public OpeningTimesProvider get() {
      // Passes the resolved implementation through the module method, which returns it as the
      // interface.
      return module.providesOpeningTimes(impl.get());
    }
  }

  /**
   * Provides the expected provides method return type {@link OrderListItem.Presenter} without creating a new
   * instance of the module {@link OrderItemCardViewModule}.
   */
  public static final class ProvidesOrderListItemPresenterProvidesAdapter extends ProvidesBinding<OrderListItem.Presenter> implements Provider<OrderListItem.Presenter> {
    private final OrderItemCardViewModule module;
    private Binding<OrderListItemPresenter> presenter;

    public ProvidesOrderListItemPresenterProvidesAdapter(OrderItemCardViewModule module) {
      // Not scoped at this level, so whether the card view and the cached rating dialog share one
      // presenter depends on how OrderListItemPresenter itself is bound.
      super("com.taltedex.acid.presentation.screens.pastorders.OrderListItem$Presenter", false, "com.taltedex.acid.presentation.screens.pastorders.OrderItemCardViewModule", "providesOrderListItemPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete presenter class. The dialog adapter in turn depends on this
      // adapter's interface key, which chains the two bindings.
      presenter = (Binding<OrderListItemPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.pastorders.OrderListItemPresenter", OrderItemCardViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override
    public OrderListItem.Presenter get() {
      // Returns the resolved presenter typed as the OrderListItem.Presenter interface.
      return module.providesOrderListItemPresenter(presenter.get());
    }
  }

  /**
   * Provides the expected provides method return type {@link OrderListItem.View} without creating a new
   * instance of the module {@link OrderItemCardViewModule}.
   */
  public static final class ProvidesOrderListItemViewProvidesAdapter extends ProvidesBinding<OrderListItem.View> implements Provider<OrderListItem.View> {
    private final OrderItemCardViewModule module;

    public ProvidesOrderListItemViewProvidesAdapter(OrderItemCardViewModule module) {
      // The singleton flag is false, yet each request still yields the same view, because the
      // module returns the instance it was constructed with.
      super("com.taltedex.acid.presentation.screens.pastorders.OrderListItem$View", false, "com.taltedex.acid.presentation.screens.pastorders.OrderItemCardViewModule", "providesOrderListItemView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public OrderListItem.View get() {
      // Needs no linked dependencies: the value comes straight from the module's field.
      return module.providesOrderListItemView();
    }
  }
}
