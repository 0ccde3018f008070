/*
 * Exposes ten order and payment bindings of OrderFlowModule to a Dagger 1 object graph, each keyed
 * by the fully qualified interface name. The graph builds the adapter, calls newModule to get a
 * module instance, then calls getBindings to register one provider per interface. Every provider
 * follows the same sequence: attach asks the Linker for the binding of a concrete class,
 * getDependencies reports that binding so the graph can validate it, and get pulls the concrete
 * instance and passes it through the matching module method. Every provider is marked singleton,
 * so the graph keeps the first object each one returns.
 */
package com.taltedex.acid.presentation.modules.order;

import com.taltedex.acid.domain.payment.ConvertOrderToResult;
import com.taltedex.acid.domain.payment.ConvertOrderToResultImpl;
import com.taltedex.acid.domain.payment.ConvertValidateOrderError;
import com.taltedex.acid.domain.payment.ConvertValidateOrderNetworkError;
import com.taltedex.acid.domain.usecases.order.AddItemToOrder;
import com.taltedex.acid.domain.usecases.order.CreateOrder;
import com.taltedex.acid.domain.usecases.order.DeleteOrder;
import com.taltedex.acid.domain.usecases.order.EditItemInOrder;
import com.taltedex.acid.domain.usecases.order.FinalizeOrder;
import com.taltedex.acid.domain.usecases.order.RemoveItemFromOrder;
import com.taltedex.acid.domain.usecases.order.UpdateOrder;
import com.taltedex.acid.domain.usecases.order.ValidateOrder;
import com.taltedex.acid.domain.usecases.order.implementations.AddItemToOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.CreateOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.DeleteOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.EditItemInOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.FinalizeOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.RemoveItemFromOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.UpdateOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.ValidateOrderImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Registers the bindings supplied by {@link OrderFlowModule}.
 */
public final class OrderFlowModule$$ModuleAdapter extends ModuleAdapter<OrderFlowModule> {
  /**
   * Empty because the module lists no entry-point types for injection.
   */
  private static final String[] INJECTS = {
  };

  /**
   * No class receives static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * The module includes no other modules, so the only bindings it adds are the ones registered in
   * getBindings.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public OrderFlowModule$$ModuleAdapter() {
    // The flags mirror the module annotation. Overrides is false, so these bindings may not
    // replace others. Complete is false, so the concrete classes may be bound outside this module.
    // Library is true, so a binding that nothing injects is not reported as unused.
    super(OrderFlowModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public OrderFlowModule newModule() {
    return new OrderFlowModule();
  }

  @Override
  public void getBindings(BindingsGroup map, OrderFlowModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.CreateOrder", new ProvidesCreateOrderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.AddItemToOrder", new ProvidesAddItemToOrderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.EditItemInOrder", new ProvidesEditItemInOrderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.RemoveItemFromOrder", new ProvidesRemoveItemFromOrderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.UpdateOrder", new ProvidesStoreOrderInLocalStorageProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.DeleteOrder", new ProvidesDeleteOrderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.ValidateOrder", new ProvidesValidateOrderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.FinalizeOrder", new ProvidesFinalizeOrderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payment.ConvertOrderToResult", new ProvidesConvertOrderToResultProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payment.ConvertValidateOrderError", new ProvidesConvertValidateOrderErrorProvidesAdapter(module));
  }

  /**
   * Provider for ConvertValidateOrderError. Its one dependency is the binding for
   * ConvertValidateOrderNetworkError, held in converter.
   */
  public static final class ProvidesConvertValidateOrderErrorProvidesAdapter extends ProvidesBinding<ConvertValidateOrderError> implements Provider<ConvertValidateOrderError> {
    private final OrderFlowModule module;
    /**
     * This field is null until attach runs, so attach must come before getDependencies or get.
     */
    private Binding<ConvertValidateOrderNetworkError> converter;

    public ProvidesConvertValidateOrderErrorProvidesAdapter(OrderFlowModule module) {
      // The arguments are the key, a singleton flag set to true, the module class name and the
      // provides method name that this binding stands for.
      super("com.taltedex.acid.domain.payment.ConvertValidateOrderError", true, "com.taltedex.acid.presentation.modules.order.OrderFlowModule", "providesConvertValidateOrderError");
      this.module = module;
      // Library mode lets the graph accept this binding even if nothing requests
      // ConvertValidateOrderError.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key requested is the concrete converter class, not the interface, so the Linker must
      // resolve a binding for ConvertValidateOrderNetworkError itself. The module class and class
      // loader tell the Linker which module required it and how to load it.
      converter = (Binding<ConvertValidateOrderNetworkError>) linker.requestBinding("com.taltedex.acid.domain.payment.ConvertValidateOrderNetworkError", OrderFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the first set is filled; this provider injects no members, so injectMembersBindings
      // is left as it is.
      getBindings.add(converter);
    }

    @Override
    public ConvertValidateOrderError get() {
      // Each call asks the dependency binding for an instance and hands it to the module method,
      // which returns it unchanged. Reuse of one instance comes from the singleton flag, not from
      // this method.
      return module.providesConvertValidateOrderError(converter.get());
    }
  }

  /**
   * This provider has the same shape as the one above, for ConvertOrderToResult backed by
   * ConvertOrderToResultImpl.
   */
  public static final class ProvidesConvertOrderToResultProvidesAdapter extends ProvidesBinding<ConvertOrderToResult> implements Provider<ConvertOrderToResult> {
    private final OrderFlowModule module;
    private Binding<ConvertOrderToResultImpl> converter;

    public ProvidesConvertOrderToResultProvidesAdapter(OrderFlowModule module) {
      super("com.taltedex.acid.domain.payment.ConvertOrderToResult", true, "com.taltedex.acid.presentation.modules.order.OrderFlowModule", "providesConvertOrderToResult");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The cast is unchecked because requestBinding is looked up by string. The key string alone
      // decides which binding comes back, so it and the field's type must name the same class.
      converter = (Binding<ConvertOrderToResultImpl>) linker.requestBinding("com.taltedex.acid.domain.payment.ConvertOrderToResultImpl", OrderFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(converter);
    }

    @Override
    public ConvertOrderToResult get() {
      // The ConvertOrderToResultImpl instance is returned typed as the ConvertOrderToResult
      // interface.
      return module.providesConvertOrderToResult(converter.get());
    }
  }

  /**
   * Provider for FinalizeOrder, backed by the binding for FinalizeOrderImpl.
   */
  public static final class ProvidesFinalizeOrderProvidesAdapter extends ProvidesBinding<FinalizeOrder> implements Provider<FinalizeOrder> {
    private final OrderFlowModule module;
    private Binding<FinalizeOrderImpl> useCase;

    public ProvidesFinalizeOrderProvidesAdapter(OrderFlowModule module) {
      super("com.taltedex.acid.domain.usecases.order.FinalizeOrder", true, "com.taltedex.acid.presentation.modules.order.OrderFlowModule", "providesFinalizeOrder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The dependency key is the class in the implementations package, not the FinalizeOrder
      // interface this provider is registered under.
      useCase = (Binding<FinalizeOrderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.FinalizeOrderImpl", OrderFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public FinalizeOrder get() {
      // The FinalizeOrderImpl instance is returned typed as FinalizeOrder.
      return module.providesFinalizeOrder(useCase.get());
    }
  }

  /**
   * Provider for ValidateOrder, backed by the binding for ValidateOrderImpl.
   */
  public static final class ProvidesValidateOrderProvidesAdapter extends ProvidesBinding<ValidateOrder> implements Provider<ValidateOrder> {
    private final OrderFlowModule module;
    private Binding<ValidateOrderImpl> useCase;

    public ProvidesValidateOrderProvidesAdapter(OrderFlowModule module) {
      super("com.taltedex.acid.domain.usecases.order.ValidateOrder", true, "com.taltedex.acid.presentation.modules.order.OrderFlowModule", "providesValidateOrder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Like the other use-case providers, this resolves the implementation class by its full
      // implementations-package name.
      useCase = (Binding<ValidateOrderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.ValidateOrderImpl", OrderFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public ValidateOrder get() {
      return module.providesValidateOrder(useCase.get());
    }
  }

  /**
   * Provider for DeleteOrder, backed by the binding for DeleteOrderImpl.
   */
  public static final class ProvidesDeleteOrderProvidesAdapter extends ProvidesBinding<DeleteOrder> implements Provider<DeleteOrder> {
    private final OrderFlowModule module;
    private Binding<DeleteOrderImpl> useCase;

    public ProvidesDeleteOrderProvidesAdapter(OrderFlowModule module) {
      super("com.taltedex.acid.domain.usecases.order.DeleteOrder", true, "com.taltedex.acid.presentation.modules.order.OrderFlowModule", "providesDeleteOrder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<DeleteOrderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.DeleteOrderImpl", OrderFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public DeleteOrder get() {
      // The module method returns its argument, so the value is the DeleteOrderImpl instance
      // itself.
      return module.providesDeleteOrder(useCase.get());
    }
  }

  /**
   * Registered under the UpdateOrder key, although the class and module method use the
   * StoreOrderInLocalStorage name. A rename must change the class, the method name string in the
   * constructor, the call in get and the module method together.
   */
  public static final class ProvidesStoreOrderInLocalStorageProvidesAdapter extends ProvidesBinding<UpdateOrder> implements Provider<UpdateOrder> {
    private final OrderFlowModule module;
    private Binding<UpdateOrderImpl> useCase;

    public ProvidesStoreOrderInLocalStorageProvidesAdapter(OrderFlowModule module) {
      // The last argument names providesStoreOrderInLocalStorage, the module method that get
      // calls.
      super("com.taltedex.acid.domain.usecases.order.UpdateOrder", true, "com.taltedex.acid.presentation.modules.order.OrderFlowModule", "providesStoreOrderInLocalStorage");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The dependency is UpdateOrderImpl, matching the UpdateOrder key rather than the method
      // name.
      useCase = (Binding<UpdateOrderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.UpdateOrderImpl", OrderFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public UpdateOrder get() {
      return module.providesStoreOrderInLocalStorage(useCase.get());
    }
  }

  /**
   * Provider for RemoveItemFromOrder, backed by the binding for RemoveItemFromOrderImpl.
   */
  public static final class ProvidesRemoveItemFromOrderProvidesAdapter extends ProvidesBinding<RemoveItemFromOrder> implements Provider<RemoveItemFromOrder> {
    private final OrderFlowModule module;
    private Binding<RemoveItemFromOrderImpl> useCase;

    public ProvidesRemoveItemFromOrderProvidesAdapter(OrderFlowModule module) {
      super("com.taltedex.acid.domain.usecases.order.RemoveItemFromOrder", true, "com.taltedex.acid.presentation.modules.order.OrderFlowModule", "providesRemoveItemFromOrder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<RemoveItemFromOrderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.RemoveItemFromOrderImpl", OrderFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public RemoveItemFromOrder get() {
      return module.providesRemoveItemFromOrder(useCase.get());
    }
  }

  /**
   * Provider for EditItemInOrder, backed by the binding for EditItemInOrderImpl.
   */
  public static final class ProvidesEditItemInOrderProvidesAdapter extends ProvidesBinding<EditItemInOrder> implements Provider<EditItemInOrder> {
    private final OrderFlowModule module;
    private Binding<EditItemInOrderImpl> useCase;

    public ProvidesEditItemInOrderProvidesAdapter(OrderFlowModule module) {
      super("com.taltedex.acid.domain.usecases.order.EditItemInOrder", true, "com.taltedex.acid.presentation.modules.order.OrderFlowModule", "providesEditItemInOrder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<EditItemInOrderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.EditItemInOrderImpl", OrderFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public EditItemInOrder get() {
      // The module method called here is package-private, which is reachable because this adapter
      // is in the same package.
      return module.providesEditItemInOrder(useCase.get());
    }
  }

  /**
   * Provider for AddItemToOrder, backed by the binding for AddItemToOrderImpl.
   */
  public static final class ProvidesAddItemToOrderProvidesAdapter extends ProvidesBinding<AddItemToOrder> implements Provider<AddItemToOrder> {
    private final OrderFlowModule module;
    private Binding<AddItemToOrderImpl> useCase;

    public ProvidesAddItemToOrderProvidesAdapter(OrderFlowModule module) {
      super("com.taltedex.acid.domain.usecases.order.AddItemToOrder", true, "com.taltedex.acid.presentation.modules.order.OrderFlowModule", "providesAddItemToOrder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<AddItemToOrderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.AddItemToOrderImpl", OrderFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public AddItemToOrder get() {
      return module.providesAddItemToOrder(useCase.get());
    }
  }

  /**
   * Provider for CreateOrder, backed by the binding for CreateOrderImpl; getBindings registers it
   * first.
   */
  public static final class ProvidesCreateOrderProvidesAdapter extends ProvidesBinding<CreateOrder> implements Provider<CreateOrder> {
    private final OrderFlowModule module;
    private Binding<CreateOrderImpl> useCase;

    public ProvidesCreateOrderProvidesAdapter(OrderFlowModule module) {
      super("com.taltedex.acid.domain.usecases.order.CreateOrder", true, "com.taltedex.acid.presentation.modules.order.OrderFlowModule", "providesCreateOrder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The graph must be able to build CreateOrderImpl from some binding; with complete set to
      // false, that binding may come from outside this module.
      useCase = (Binding<CreateOrderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.CreateOrderImpl", OrderFlowModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public CreateOrder get() {
      // This returns the CreateOrderImpl instance typed as CreateOrder.
      return module.providesCreateOrder(useCase.get());
    }
  }
}
