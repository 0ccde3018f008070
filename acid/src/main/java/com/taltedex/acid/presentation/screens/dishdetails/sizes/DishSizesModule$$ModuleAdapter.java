/*
 * Registers DishSizesModule's two providers under the keys of the DishSizes View and Presenter
 * interfaces. It also declares DishSizesView as the type whose members this module injects. The
 * view provider simply returns the module's view. The presenter provider asks the Linker for a
 * DishSizesPresenter binding in attach and reports it as a dependency. In get it passes the
 * resolved instance to providesPresenter, so attach must run before get.
 */
package com.taltedex.acid.presentation.screens.dishdetails.sizes;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link DishSizesModule}.
 */
public final class DishSizesModule$$ModuleAdapter extends ModuleAdapter<DishSizesModule> {
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizesView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DishSizesModule$$ModuleAdapter() {
    // The module is marked not complete, so any dependency it does not provide itself must come
    // from the graph it is added to.
    super(DishSizesModule.class, INJECTS, STATIC_INJECTIONS,
        false /* overrides */,
        INCLUDES,
        true /* injectAll */, false /* complete */);
  }

  @Override
  public void getBindings(BindingsGroup map, DishSizesModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizes$View", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizes$Presenter", new ProvidesPresenterProvidesAdapter(module));
  }

  /**
   * A {@code javac} compiled exposed binding of {@link DishSizesModule#providesView}.
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<DishSizes.View> implements Provider<DishSizes.View> {
    private final DishSizesModule module;

    public ProvidesViewProvidesAdapter(DishSizesModule module) {
      // The true flag makes the provided view a singleton, matching @Singleton on providesView.
      super("com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizes$View", true, "com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizesModule", "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public DishSizes.View get() {
      return module.providesView();
    }
  }

  /**
   * A {@code javac} compiled exposed binding of {@link DishSizesModule#providesPresenter}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<DishSizes.Presenter> implements Provider<DishSizes.Presenter> {
    private Binding<DishSizesPresenter> presenter;

    private final DishSizesModule module;

    public ProvidesPresenterProvidesAdapter(DishSizesModule module) {
      super("com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizes$Presenter", true, "com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizesModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key is the concrete presenter class, so the presenter is built through its own
      // constructor injection, which takes the DishSizes View binding.
      presenter = (Binding<DishSizesPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizesPresenter", DishSizesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override
    public DishSizes.Presenter get() {
      // presenter stays null until attach has run.
      return module.providesPresenter(presenter.get());
    }
  }
}
