/*
 * Registers with Dagger the four providers declared by DishExtrasModule, and marks
 * DishExtrasViewImpl as a members-injection entry point. getBindings adds one binding per
 * provider, keyed by its fully qualified type name, and each binding calls the matching module
 * method on the module instance it was given. A binding that takes an argument first resolves it
 * through the Linker in attach, then reports it in getDependencies, and only then fetches it in
 * get, so attach must run before get. The singleton flag passed to each binding mirrors the
 * @Singleton marks on the module methods.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras;

import com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies.ChoiceStrategyFactory;
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies.ChoiceStrategyFactoryImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules. It constructs the {@link Binding}s from the methods in a module. It is
 * used for both static and entry points into the object graph.
 */
public final class DishExtrasModule$$ModuleAdapter extends ModuleAdapter<DishExtrasModule> {
  /**
   * The "members/" prefix is the key form for field injection of DishExtrasViewImpl, as opposed to
   * providing an instance of it.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasViewImpl", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * No newModule is defined here; getBindings is handed the module instance, whose constructor
   * needs the view, so this adapter never constructs one itself.
   */
  public DishExtrasModule$$ModuleAdapter() {
    super(DishExtrasModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Each key must match the key that another binding requests, such as the DishExtrasPresenterImpl
   * key in attach below; a mistyped type name would leave that dependency unresolved at link time.
   */
  @Override
  public void getBindings(BindingsGroup bindings, DishExtrasModule module) {
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasView", new ProvideDishExtrasViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasAdapter", new ProvidesDishDetailsExpandableAdapterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasPresenter", new ProvidesDishExtrasPresenterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies.ChoiceStrategyFactory", new ProvidesChoiceStrategyFactoryProvidesAdapter(module));
  }

  /**
   * Provides method for calling {@link DishExtrasModule#provideDishExtrasView()}.
   */
  public static final class ProvideDishExtrasViewProvidesAdapter extends ProvidesBinding<DishExtrasView> implements Provider<DishExtrasView> {
    private final DishExtrasModule module;

    public ProvideDishExtrasViewProvidesAdapter(DishExtrasModule module) {
      // The second argument, true, marks the binding singleton, matching @Singleton on
      // provideDishExtrasView.
      super("com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasView", true, "com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasModule", "provideDishExtrasView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public DishExtrasView get() {
      // Returns the view the module was built with; there are no dependencies, so attach is not
      // overridden.
      return module.provideDishExtrasView();
    }
  }

  /**
   * Provides method for calling {@link DishExtrasModule#providesDishDetailsExpandableAdapter()}.
   */
  public static final class ProvidesDishDetailsExpandableAdapterProvidesAdapter extends ProvidesBinding<DishExtrasAdapter> implements Provider<DishExtrasAdapter> {
    private final DishExtrasModule module;

    public ProvidesDishDetailsExpandableAdapterProvidesAdapter(DishExtrasModule module) {
      // false means not singleton: every request calls the module method and gets a new, empty
      // DishExtrasAdapter.
      super("com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasAdapter", false, "com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasModule", "providesDishDetailsExpandableAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public DishExtrasAdapter get() {
      return module.providesDishDetailsExpandableAdapter();
    }
  }

  /**
   * Provides method for calling {@link DishExtrasModule#providesDishExtrasPresenter(DishExtrasPresenterImpl presenter)}.
   */
  public static final class ProvidesDishExtrasPresenterProvidesAdapter extends ProvidesBinding<DishExtrasPresenter> implements Provider<DishExtrasPresenter> {
    private final DishExtrasModule module;
    /**
     * Set in attach and null until the linker has run, so get would fail before then.
     */
    private Binding<DishExtrasPresenterImpl> presenter;

    public ProvidesDishExtrasPresenterProvidesAdapter(DishExtrasModule module) {
      super("com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasPresenter", true, "com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasModule", "providesDishExtrasPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Asks the linker for the concrete presenter binding on behalf of DishExtrasModule, using
      // the class loader that loaded this adapter.
      presenter = (Binding<DishExtrasPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasPresenterImpl", DishExtrasModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed as a get-dependency, because an instance is needed, rather than as a
      // members-injection dependency.
      getBindings.add(presenter);
    }

    @Override
    public DishExtrasPresenter get() {
      // Fetches the DishExtrasPresenterImpl and passes it to the module, which returns it as the
      // DishExtrasPresenter.
      return module.providesDishExtrasPresenter(presenter.get());
    }
  }

  /**
   * Provides method for calling {@link DishExtrasModule#providesChoiceStrategyFactory(ChoiceStrategyFactoryImpl factory)}.
   */
  public static final class ProvidesChoiceStrategyFactoryProvidesAdapter extends ProvidesBinding<ChoiceStrategyFactory> implements Provider<ChoiceStrategyFactory> {
    private final DishExtrasModule module;
    private Binding<ChoiceStrategyFactoryImpl> factory;

    public ProvidesChoiceStrategyFactoryProvidesAdapter(DishExtrasModule module) {
      super("com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies.ChoiceStrategyFactory", true, "com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasModule", "providesChoiceStrategyFactory");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Follows the same pattern as the presenter binding: the concrete factory is resolved here
      // and handed to providesChoiceStrategyFactory in get.
      factory = (Binding<ChoiceStrategyFactoryImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies.ChoiceStrategyFactoryImpl", DishExtrasModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(factory);
    }

    @Override
    public ChoiceStrategyFactory get() {
      return module.providesChoiceStrategyFactory(factory.get());
    }
  }
}
