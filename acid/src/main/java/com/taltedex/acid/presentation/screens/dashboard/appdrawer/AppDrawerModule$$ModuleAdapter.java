/*
 * Registers the three AppDrawerModule providers with a Dagger 1 graph: the drawer view, the
 * presenter and the order notification service. getBindings wraps the module instance in one
 * adapter per provider method and files each adapter under the key of the interface it serves. An
 * adapter that needs an input resolves it in attach and reports it from getDependencies. Its get
 * then passes that input's current value to the module method. The linker must call attach before
 * get, or the dependency field is still null.
 */
package com.taltedex.acid.presentation.screens.dashboard.appdrawer;

import com.taltedex.acid.domain.notification.OrderNotificationService;
import com.taltedex.acid.domain.notification.OrderNotificationServiceImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of the {@code @Provides} declarations of
 * com.taltedex.acid.presentation.screens.dashboard.appdrawer.AppDrawerModule.
 */
public final class AppDrawerModule$$ModuleAdapter extends ModuleAdapter<AppDrawerModule> {
  /**
   * AppDrawerView is the only type whose members this module injects. The "members/" prefix marks
   * a field-injection key rather than a provide key.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.dashboard.appdrawer.AppDrawerView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AppDrawerModule$$ModuleAdapter() {
    super(AppDrawerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, AppDrawerModule module) {
    // Nested types appear in keys with '$', the binary-name form of AppDrawer.View.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dashboard.appdrawer.AppDrawer$View", new ProvideAppDrawerViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dashboard.appdrawer.AppDrawer$Presenter", new ProvidesAppDrawerViewPresenterProvidesAdapter(module));
    // The key is the interface, while the adapter below asks the graph for the concrete
    // OrderNotificationServiceImpl. A request for the interface is therefore served by whatever
    // that class's own binding yields.
    map.contributeProvidesBinding("com.taltedex.acid.domain.notification.OrderNotificationService", new ProvideOrderNotificationServiceProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.Binding <code>Binding&lt;T&gt;</code>} implementation which satisfies
   * Dagger's required API while avoiding reflection for method invocation.
   */
  public static final class ProvideAppDrawerViewProvidesAdapter extends ProvidesBinding<AppDrawer.View> implements Provider<AppDrawer.View> {
    private final AppDrawerModule module;

    public ProvideAppDrawerViewProvidesAdapter(AppDrawerModule module) {
      // false marks the binding unscoped. Each get still returns the same object, because the
      // module holds a single view.
      super("com.taltedex.acid.presentation.screens.dashboard.appdrawer.AppDrawer$View", false, "com.taltedex.acid.presentation.screens.dashboard.appdrawer.AppDrawerModule", "provideAppDrawerView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public AppDrawer.View get() {
      return module.provideAppDrawerView();
    }
  }

  /**
   * A {@link dagger.internal.Binding <code>Binding&lt;T&gt;</code>} implementation which satisfies
   * Dagger's required API while avoiding reflection for method invocation.
   */
  public static final class ProvidesAppDrawerViewPresenterProvidesAdapter extends ProvidesBinding<AppDrawer.Presenter> implements Provider<AppDrawer.Presenter> {
    private final AppDrawerModule module;

    private Binding<AppDrawerPresenter> presenter;

    public ProvidesAppDrawerViewPresenterProvidesAdapter(AppDrawerModule module) {
      // true mirrors @Singleton on providesAppDrawerViewPresenter, so the graph keeps the first
      // presenter it gets and hands that one out again.
      super("com.taltedex.acid.presentation.screens.dashboard.appdrawer.AppDrawer$Presenter", true, "com.taltedex.acid.presentation.screens.dashboard.appdrawer.AppDrawerModule", "providesAppDrawerViewPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The concrete AppDrawerPresenter is requested here, and get passes it to the module method
      // as the AppDrawer.Presenter.
      presenter = (Binding<AppDrawerPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.dashboard.appdrawer.AppDrawerPresenter", AppDrawerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only getBindings is filled, since the provider method takes its input as an argument and
      // no fields are injected.
      getBindings.add(presenter);
    }

    @Override
    public AppDrawer.Presenter get() {
      return module.providesAppDrawerViewPresenter(presenter.get());
    }
  }

  /**
   * A {@link dagger.internal.Binding <code>Binding&lt;T&gt;</code>} implementation which satisfies
   * Dagger's required API while avoiding reflection for method invocation.
   */
  public static final class ProvideOrderNotificationServiceProvidesAdapter extends ProvidesBinding<OrderNotificationService> implements Provider<OrderNotificationService> {
    private final AppDrawerModule module;

    private Binding<OrderNotificationServiceImpl> service;

    public ProvideOrderNotificationServiceProvidesAdapter(AppDrawerModule module) {
      // false marks the binding unscoped, so each request calls the module method again. Whether a
      // fresh service results depends on how OrderNotificationServiceImpl is bound.
      super("com.taltedex.acid.domain.notification.OrderNotificationService", false, "com.taltedex.acid.presentation.screens.dashboard.appdrawer.AppDrawerModule", "provideOrderNotificationService");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      service = (Binding<OrderNotificationServiceImpl>) linker.requestBinding("com.taltedex.acid.domain.notification.OrderNotificationServiceImpl", AppDrawerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public OrderNotificationService get() {
      // Forwards the resolved implementation unchanged; the module method only narrows its type to
      // the interface.
      return module.provideOrderNotificationService(service.get());
    }
  }
}
