/*
 * Registers the providers of SelfServiceEntryPointModule with a Dagger 1 object graph, so the
 * graph can hand out the entry-point view, presenter, list adapter and VersatileAdapter.
 * getBindings contributes one ProvidesBinding for each provides method. Each binding holds the
 * module instance, looks up its dependency when the linker calls attach, reports that dependency
 * from getDependencies, and in get passes the resolved value to the module method. Because attach
 * fills the dependency fields, it has to run before get.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint;

import com.taltedex.acid.domain.modules.SelfServiceModule;
import com.taltedex.acid.presentation.common.VersatileAdapter;
import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceEntryPointAdapter;
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceEntryPointAdapterImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to locate injectable members (like Activities, Fragments, and so on)
 * that require injection.
 */
public final class SelfServiceEntryPointModule$$ModuleAdapter extends ModuleAdapter<SelfServiceEntryPointModule> {
  /**
   * The "members/" prefix makes this a members-injection key, so the graph may inject the fields
   * of SelfServiceEntryPointView itself.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointView", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * Including SelfServiceModule pulls its bindings into the same graph whenever this module is
   * added.
   */
  private static final Class<?>[] INCLUDES = { SelfServiceModule.class,  };

  public SelfServiceEntryPointModule$$ModuleAdapter() {
    // The arguments after INCLUDES are overrides false, complete true and library false. There is
    // no newModule override, and the module has only a constructor that takes a view, so callers
    // must supply the module instance.
    super(SelfServiceEntryPointModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override 
  public void getBindings(BindingsGroup map, SelfServiceEntryPointModule module) {
    // Keys are fully qualified binary names, so nested types use "$" (SelfServiceEntryPoint$View).
    // They must match the keys that injection sites request, or the binding is not found.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPoint$View", new ProvidesSelfServiceEntryPointViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPoint$Presenter", new ProvidesSelfServiceEntryPointPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceEntryPointAdapter", new ProvidesSelfServiceEntryPointAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.common.VersatileAdapter", new ProvidesVersatileAdapterProvidesAdapter(module));
  }

  /**
   * This provides method is used to inject an instance of {@link com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPoint.View} to the application graph.This method will be called when {@link com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPoint.View} needs to be injected.
   */
  public static final class ProvidesSelfServiceEntryPointViewProvidesAdapter extends ProvidesBinding<SelfServiceEntryPoint.View> implements Provider<SelfServiceEntryPoint.View> {
    private final SelfServiceEntryPointModule module;

    public ProvidesSelfServiceEntryPointViewProvidesAdapter(SelfServiceEntryPointModule module) {
      // The arguments are the provided key, singleton true, and the declaring module and method
      // name, which Dagger uses when it reports errors.
      super("com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPoint$View", true, "com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointModule", "providesSelfServiceEntryPointView");
      this.module = module;
      // Matches library = false on the module, so this binding is not exempt from Dagger's check
      // for unused bindings.
      setLibrary(false);
    }

    @Override
    public SelfServiceEntryPoint.View get() {
      // Returns the view the module was constructed with. This binding has no dependencies, so it
      // overrides neither attach nor getDependencies.
      return module.providesSelfServiceEntryPointView();
    }
  }

  /**
   * This provides method is used to inject an instance of {@link com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPoint.Presenter} to the application graph.This method will be called when {@link com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPoint.Presenter} needs to be injected.
   */
  public static final class ProvidesSelfServiceEntryPointPresenterProvidesAdapter extends ProvidesBinding<SelfServiceEntryPoint.Presenter> implements Provider<SelfServiceEntryPoint.Presenter> {
    private final SelfServiceEntryPointModule module;
    /**
     * Stays null until attach runs, and get dereferences it.
     */
    private Binding<SelfServiceEntryPointPresenter> impl;

    public ProvidesSelfServiceEntryPointPresenterProvidesAdapter(SelfServiceEntryPointModule module) {
      super("com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPoint$Presenter", true, "com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointModule", "providesSelfServiceEntryPointPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked") 
    public void attach(Linker linker) {
      // Asks the linker for the concrete presenter by its key. The module class is named as the
      // requester for error reports, and this class's loader is used to find a binding for the
      // class.
      impl = (Binding<SelfServiceEntryPointPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointPresenter", SelfServiceEntryPointModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the edge lets graph validation see that this binding needs the presenter.
      // Without it, the dependency would be hidden from those checks.
      getBindings.add(impl);
    }

    @Override
    public SelfServiceEntryPoint.Presenter get() {
      // The binding is a singleton, so the linker caches the first result and the presenter is
      // resolved and returned once per graph, not on every request.
      return module.providesSelfServiceEntryPointPresenter(impl.get());
    }
  }

  /**
   * This provides method is used to inject an instance of {@link com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceEntryPointAdapter} to the application graph.This method will be called when {@link com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceEntryPointAdapter} needs to be injected.
   */
  public static final class ProvidesSelfServiceEntryPointAdapterProvidesAdapter extends ProvidesBinding<SelfServiceEntryPointAdapter> implements Provider<SelfServiceEntryPointAdapter> {
    private final SelfServiceEntryPointModule module;
    private Binding<SelfServiceEntryPointAdapterImpl> impl;

    public ProvidesSelfServiceEntryPointAdapterProvidesAdapter(SelfServiceEntryPointModule module) {
      super("com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceEntryPointAdapter", true, "com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointModule", "providesSelfServiceEntryPointAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked") 
    public void attach(Linker linker) {
      // Follows the same pattern as the presenter: the adapter interface is backed by the concrete
      // SelfServiceEntryPointAdapterImpl that the graph resolves.
      impl = (Binding<SelfServiceEntryPointAdapterImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceEntryPointAdapterImpl", SelfServiceEntryPointModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public SelfServiceEntryPointAdapter get() {
      return module.providesSelfServiceEntryPointAdapter(impl.get());
    }
  }

  /**
   * This provides method is used to inject an instance of {@link com.taltedex.acid.presentation.common.VersatileAdapter} to the application graph.This method will be called when {@link com.taltedex.acid.presentation.common.VersatileAdapter} needs to be injected.
   */
  public static final class ProvidesVersatileAdapterProvidesAdapter extends ProvidesBinding<VersatileAdapter> implements Provider<VersatileAdapter> {
    private final SelfServiceEntryPointModule module;
    /**
     * Resolved in attach from the PriceFormatter key. This module does not provide that key, so it
     * must come from another module in the graph or from a binding for the class itself.
     */
    private Binding<PriceFormatter> priceFormatter;

    public ProvidesVersatileAdapterProvidesAdapter(SelfServiceEntryPointModule module) {
      super("com.taltedex.acid.presentation.common.VersatileAdapter", true, "com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointModule", "providesVersatileAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked") 
    public void attach(Linker linker) {
      priceFormatter = (Binding<PriceFormatter>) linker.requestBinding("com.taltedex.acid.presentation.helpers.PriceFormatter", SelfServiceEntryPointModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(priceFormatter);
    }

    @Override
    public VersatileAdapter get() {
      // Each call to the module builds a new VersatileAdapterImpl, and singleton caching keeps
      // that to one per graph.
      return module.providesVersatileAdapter(priceFormatter.get());
    }
  }
}
