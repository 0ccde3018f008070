/*
 * Wires the order-confirmation screen's provider methods into a Dagger 1 object graph. Each nested
 * adapter wraps one provider method of a single shared OrderConfirmationModule instance. The
 * linker first calls attach so the adapter can look up the bindings it depends on. getDependencies
 * then reports those bindings so the graph can be checked. get() afterwards pulls each dependency
 * and hands it to the module method. The module adapter lists which types the graph may
 * member-inject, which module it includes, and the key of every binding it contributes.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation;

import android.content.Context;

import com.taltedex.acid.domain.modules.SelfServiceModule;
import com.taltedex.acid.domain.notification.OrderNotificationService;
import com.taltedex.acid.domain.notification.OrderNotificationServiceImpl;
import com.taltedex.acid.domain.usecases.features.GetSupportedContactOption;
import com.taltedex.acid.domain.usecases.features.implementations.GetSupportedContactOptionUseCase;
import com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall;
import com.taltedex.acid.presentation.screens.common.actions.MakePhoneCallImpl;
import com.taltedex.acid.presentation.screens.orderconfirmation.process.OrderConfirmationProcess;
import com.taltedex.acid.presentation.screens.orderconfirmation.process.OrderConfirmationProcessImpl;
import com.taltedex.acid.presentation.screens.orderconfirmation.supportviews.FoodoraSupportView;
import com.taltedex.acid.presentation.screens.orderconfirmation.supportviews.PhoneSupportView;
import com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapter;
import com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapterImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Exposes the bindings provided by {@link OrderConfirmationModule} to the object graph.
 */
public final class OrderConfirmationModule$$ModuleAdapter extends ModuleAdapter<OrderConfirmationModule> {
  /**
   * The "members/" prefix marks a members-injection key, so the graph can fill the injectable
   * fields of an existing OrderConfirmationView rather than construct one.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * The bindings of SelfServiceModule join this graph alongside the ones registered here, so
   * dependencies such as the use case below may be satisfied from there.
   */
  private static final Class<?>[] INCLUDES = {
    SelfServiceModule.class,
  };

  public OrderConfirmationModule$$ModuleAdapter() {
    // The boolean arguments mirror the module annotation: it overrides nothing, it is declared
    // complete, and it is not a library module.
    super(OrderConfirmationModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Registers ten bindings keyed by fully qualified type name, with "$" for nested types such as
   * OrderConfirmationContract$View. A key must match the dependent's request string exactly or the
   * lookup fails. Every adapter receives the same module instance, so all calls reach one object
   * and its stored view.
   */
  @Override public void getBindings(BindingsGroup map, OrderConfirmationModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationContract$Presenter", new ProvidesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.process.OrderConfirmationProcess", new ProvidesProcessProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.notification.OrderNotificationService", new ProvideOrderNotificationServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationContract$View", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapter", new ProvidesItemAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.features.GetSupportedContactOption", new ProvidesGetSupportedContactOptionProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.supportviews.FoodoraSupportView", new ProvidesFoodoraSupportViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.LiveTrackingView", new ProvidesLiveTrackingViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.supportviews.PhoneSupportView", new ProvidesPhoneSupportViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall", new ProvidesMakePhoneCallerProvidesAdapter(module));
  }

  /**
   * Binds the MakePhoneCall interface by passing the MakePhoneCallImpl binding through
   * providesMakePhoneCaller.
   */
  public static final class ProvidesMakePhoneCallerProvidesAdapter extends ProvidesBinding<MakePhoneCall> implements Provider<MakePhoneCall> {
    private final OrderConfirmationModule module;
    private Binding<MakePhoneCallImpl> phoneCaller;

    public ProvidesMakePhoneCallerProvidesAdapter(OrderConfirmationModule module) {
      // The arguments are the provided key, the singleton flag (true, matching @Singleton on the
      // method), and the module class and method name that identify where the binding comes from.
      super("com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall", true, "com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationModule", "providesMakePhoneCaller");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Until the linker calls attach, phoneCaller is null and get() would fail with a
      // NullPointerException, so linking must come before any get. The cast is unchecked because
      // requestBinding returns a wildcard binding.
      phoneCaller = (Binding<MakePhoneCallImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.common.actions.MakePhoneCallImpl", OrderConfirmationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph validate and link it; a binding left out here
      // would not be checked before use.
      getBindings.add(phoneCaller);
    }

    @Override
    public MakePhoneCall get() {
      // Asks the dependency binding for an instance on every call; with the singleton flag set the
      // graph keeps the first result instead of calling again.
      return module.providesMakePhoneCaller(phoneCaller.get());
    }
  }

  /**
   * Needs two dependencies: a Context qualified with UiContext and a MakePhoneCall resolved
   * through the interface binding above.
   */
  public static final class ProvidesPhoneSupportViewProvidesAdapter extends ProvidesBinding<PhoneSupportView> implements Provider<PhoneSupportView> {
    private final OrderConfirmationModule module;
    private Binding<Context> context;
    private Binding<MakePhoneCall> makePhoneCall;

    public ProvidesPhoneSupportViewProvidesAdapter(OrderConfirmationModule module) {
      super("com.taltedex.acid.presentation.screens.orderconfirmation.supportviews.PhoneSupportView", true, "com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationModule", "providesPhoneSupportView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The "@...UiContext()/" prefix makes this the qualified key, so it resolves only to a
      // Context bound with @UiContext, never to a plain Context binding.
      context = (Binding<Context>) linker.requestBinding("@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context", OrderConfirmationModule.class, getClass().getClassLoader());
      // Requested by the interface key, so the instance comes through
      // ProvidesMakePhoneCallerProvidesAdapter, not straight from MakePhoneCallImpl.
      makePhoneCall = (Binding<MakePhoneCall>) linker.requestBinding("com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall", OrderConfirmationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(makePhoneCall);
    }

    @Override
    public PhoneSupportView get() {
      // The argument order follows the module method (context, makePhoneCall), even though the
      // view's constructor takes them the other way round.
      return module.providesPhoneSupportView(context.get(), makePhoneCall.get());
    }
  }

  /**
   * Builds the live-tracking view from the UiContext-qualified Context, once per graph because the
   * singleton flag is true.
   */
  public static final class ProvidesLiveTrackingViewProvidesAdapter extends ProvidesBinding<LiveTrackingView> implements Provider<LiveTrackingView> {
    private final OrderConfirmationModule module;
    private Binding<Context> context;

    public ProvidesLiveTrackingViewProvidesAdapter(OrderConfirmationModule module) {
      super("com.taltedex.acid.presentation.screens.orderconfirmation.LiveTrackingView", true, "com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationModule", "providesLiveTrackingView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context", OrderConfirmationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public LiveTrackingView get() {
      return module.providesLiveTrackingView(context.get());
    }
  }

  /**
   * Builds the context-only support view from the UiContext-qualified Context, kept as a singleton
   * like the tracking view.
   */
  public static final class ProvidesFoodoraSupportViewProvidesAdapter extends ProvidesBinding<FoodoraSupportView> implements Provider<FoodoraSupportView> {
    private final OrderConfirmationModule module;
    private Binding<Context> context;

    public ProvidesFoodoraSupportViewProvidesAdapter(OrderConfirmationModule module) {
      super("com.taltedex.acid.presentation.screens.orderconfirmation.supportviews.FoodoraSupportView", true, "com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationModule", "providesFoodoraSupportView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context", OrderConfirmationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public FoodoraSupportView get() {
      return module.providesFoodoraSupportView(context.get());
    }
  }

  /**
   * Exposes the concrete use case under its interface key; the use case binding itself must
   * resolve, for example from the included SelfServiceModule or the parent graph.
   */
  public static final class ProvidesGetSupportedContactOptionProvidesAdapter extends ProvidesBinding<GetSupportedContactOption> implements Provider<GetSupportedContactOption> {
    private final OrderConfirmationModule module;
    private Binding<GetSupportedContactOptionUseCase> useCase;

    public ProvidesGetSupportedContactOptionProvidesAdapter(OrderConfirmationModule module) {
      super("com.taltedex.acid.domain.usecases.features.GetSupportedContactOption", true, "com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationModule", "providesGetSupportedContactOption");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<GetSupportedContactOptionUseCase>) linker.requestBinding("com.taltedex.acid.domain.usecases.features.implementations.GetSupportedContactOptionUseCase", OrderConfirmationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public GetSupportedContactOption get() {
      return module.providesGetSupportedContactOption(useCase.get());
    }
  }

  /**
   * Maps the item-container adapter interface onto the binding for its implementation class.
   */
  public static final class ProvidesItemAdapterProvidesAdapter extends ProvidesBinding<OCPItemContainerAdapter> implements Provider<OCPItemContainerAdapter> {
    private final OrderConfirmationModule module;
    private Binding<OCPItemContainerAdapterImpl> adapter;

    public ProvidesItemAdapterProvidesAdapter(OrderConfirmationModule module) {
      super("com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapter", true, "com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationModule", "providesItemAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      adapter = (Binding<OCPItemContainerAdapterImpl>) linker.requestBinding("com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapterImpl", OrderConfirmationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adapter);
    }

    @Override
    public OCPItemContainerAdapter get() {
      return module.providesItemAdapter(adapter.get());
    }
  }

  /**
   * Has no attach or getDependencies overrides because providesView takes no arguments. It returns
   * the view given to the module's constructor, including null if null was given.
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<OrderConfirmationContract.View> implements Provider<OrderConfirmationContract.View> {
    private final OrderConfirmationModule module;

    public ProvidesViewProvidesAdapter(OrderConfirmationModule module) {
      super("com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationContract$View", true, "com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationModule", "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public OrderConfirmationContract.View get() {
      return module.providesView();
    }
  }

  public static final class ProvideOrderNotificationServiceProvidesAdapter extends ProvidesBinding<OrderNotificationService> implements Provider<OrderNotificationService> {
    private final OrderConfirmationModule module;
    private Binding<OrderNotificationServiceImpl> service;

    public ProvideOrderNotificationServiceProvidesAdapter(OrderConfirmationModule module) {
      super("com.taltedex.acid.domain.notification.OrderNotificationService", false, "com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationModule", "provideOrderNotificationService");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      service = (Binding<OrderNotificationServiceImpl>) linker.requestBinding("com.taltedex.acid.domain.notification.OrderNotificationServiceImpl", OrderConfirmationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public OrderNotificationService get() {
      return module.provideOrderNotificationService(service.get());
    }
  }

  /**
   * Not a singleton either, so every injection asks the OrderConfirmationProcessImpl binding
   * afresh.
   */
  public static final class ProvidesProcessProvidesAdapter extends ProvidesBinding<OrderConfirmationProcess> implements Provider<OrderConfirmationProcess> {
    private final OrderConfirmationModule module;
    private Binding<OrderConfirmationProcessImpl> process;

    public ProvidesProcessProvidesAdapter(OrderConfirmationModule module) {
      super("com.taltedex.acid.presentation.screens.orderconfirmation.process.OrderConfirmationProcess", false, "com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationModule", "providesProcess");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      process = (Binding<OrderConfirmationProcessImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.orderconfirmation.process.OrderConfirmationProcessImpl", OrderConfirmationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(process);
    }

    @Override
    public OrderConfirmationProcess get() {
      return module.providesProcess(process.get());
    }
  }

  /**
   * Binds the presenter interface to the OrderConfirmationPresenter binding, which the linker must
   * be able to resolve by that class name.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<OrderConfirmationContract.Presenter> implements Provider<OrderConfirmationContract.Presenter> {
    private final OrderConfirmationModule module;
    private Binding<OrderConfirmationPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(OrderConfirmationModule module) {
      super("com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationContract$Presenter", true, "com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      presenter = (Binding<OrderConfirmationPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationPresenter", OrderConfirmationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override
    public OrderConfirmationContract.Presenter get() {
      return module.providesPresenter(presenter.get());
    }
  }
}
