/*
 * Registers the three provider methods of PreOrderTimePickerModule with the Dagger 1 runtime. The
 * runtime creates this adapter and then calls getBindings, which adds one binding per method,
 * keyed by the name of the type that method returns. For the two bindings that depend on a
 * concrete class, the linker calls attach to resolve that class's binding, and getDependencies
 * reports it for graph validation. get then passes the resolved instance to the matching module
 * method.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link PreOrderTimePickerModule}.
 */
public final class PreOrderTimePickerModule$$ModuleAdapter extends ModuleAdapter<PreOrderTimePickerModule> {
  /**
   * The members/ prefix marks a members-injection key, so PreOrderTimePickerView is the one type
   * whose fields this graph is declared to inject, rather than a type it constructs.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerView"};
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * There are no static injections and no included modules, so the three bindings below are
   * everything this module contributes itself.
   */
  private static final Class<?>[] INCLUDES = { };

  public PreOrderTimePickerModule$$ModuleAdapter() {
    // The flags declare that the module overrides nothing, is complete, and is not a library, and
    // the runtime uses them when it validates and merges these bindings.
    super(PreOrderTimePickerModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, PreOrderTimePickerModule module) {
    // Each key is a fully qualified type name, with $ separating a nested interface, and a
    // consumer's request must match one of these strings exactly to reach the adapter.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract$Presenter", new ProvidesPreOrderTimePickerPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract$View", new ProvidesPreOrderTimePickerViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimesFactory", new ProvidesPreOrderTimesFactoryProvidesAdapter(module));
  }

  /**
   * A provider method binding for {@link PreOrderTimePickerModule#providesPreOrderTimePickerPresenter(PreOrderTimePickerPresenter)}
   */
  public static final class ProvidesPreOrderTimePickerPresenterProvidesAdapter extends ProvidesBinding<PreOrderTimePickerContract.Presenter> implements Provider<PreOrderTimePickerContract.Presenter> {
    private final PreOrderTimePickerModule module;
    /**
     * This stays null until attach runs, and get dereferences it, so the linker must attach this
     * binding before any call to get.
     */
    private Binding<PreOrderTimePickerPresenter> presenter;

    public ProvidesPreOrderTimePickerPresenterProvidesAdapter(PreOrderTimePickerModule module) {
      // The true argument marks the binding as singleton, matching @Singleton on the module
      // method, so the graph reuses the first presenter produced. The last two strings name the
      // module and method for error messages.
      super("com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract$Presenter", true, "com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerModule", "providesPreOrderTimePickerPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The module class is passed as the requester so that a failed resolution can be reported
      // against it. The class loader is the one used to load the presenter class.
      presenter = (Binding<PreOrderTimePickerPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerPresenter", PreOrderTimePickerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the presenter binding lets graph validation follow the chain from the contract
      // interface down to the concrete class.
      getBindings.add(presenter);
    }

    @Override public PreOrderTimePickerContract.Presenter get() {
      // The concrete presenter comes from its own binding, and the module returns it unchanged,
      // typed as the contract Presenter.
      return module.providesPreOrderTimePickerPresenter(presenter.get());
    }
  }

  /**
   * A provider method binding for {@link PreOrderTimePickerModule#providesPreOrderTimePickerView()}
   */
  public static final class ProvidesPreOrderTimePickerViewProvidesAdapter extends ProvidesBinding<PreOrderTimePickerContract.View> implements Provider<PreOrderTimePickerContract.View> {
    private final PreOrderTimePickerModule module;

    /**
     * This adapter needs no other binding, so it overrides neither attach nor getDependencies.
     */
    public ProvidesPreOrderTimePickerViewProvidesAdapter(PreOrderTimePickerModule module) {
      super("com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract$View", true, "com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerModule", "providesPreOrderTimePickerView");
      this.module = module;
      setLibrary(false);
    }

    @Override public PreOrderTimePickerContract.View get() {
      // Returns the view object the module was constructed with, so every View request in this
      // graph yields that same object.
      return module.providesPreOrderTimePickerView();
    }
  }

  /**
   * A provider method binding for {@link PreOrderTimePickerModule#providesPreOrderTimesFactory(PreOrderTimesFactoryImpl)}
   */
  public static final class ProvidesPreOrderTimesFactoryProvidesAdapter extends ProvidesBinding<PreOrderTimesFactory> implements Provider<PreOrderTimesFactory> {
    private final PreOrderTimePickerModule module;
    /**
     * This is null until attach, so get relies on the linker having attached it first.
     */
    private Binding<PreOrderTimesFactoryImpl> factory;

    public ProvidesPreOrderTimesFactoryProvidesAdapter(PreOrderTimePickerModule module) {
      super("com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimesFactory", true, "com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerModule", "providesPreOrderTimesFactory");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      factory = (Binding<PreOrderTimesFactoryImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimesFactoryImpl", PreOrderTimePickerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(factory);
    }

    @Override public PreOrderTimesFactory get() {
      // The factory implementation is resolved through its own binding and handed back as the
      // PreOrderTimesFactory interface.
      return module.providesPreOrderTimesFactory(factory.get());
    }
  }
}
