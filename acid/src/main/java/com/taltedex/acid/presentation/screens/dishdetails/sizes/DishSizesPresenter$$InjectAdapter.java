package com.taltedex.acid.presentation.screens.dishdetails.sizes;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javac} compiled adapter for {@link DishSizesPresenter}.
 */
public final class DishSizesPresenter$$InjectAdapter extends Binding<DishSizesPresenter> implements Provider<DishSizesPresenter> {
  private Binding<DishSizes.View> view;

  public DishSizesPresenter$$InjectAdapter() {
    // False means it is not a singleton itself. Sharing a single presenter comes from the
    // @Singleton on providesPresenter.
    super("com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizesPresenter", "members/com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizesPresenter", false, DishSizesPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Resolves to the DishSizes$View binding contributed by DishSizesModule, so the presenter
    // receives the module's view.
    view = (Binding<DishSizes.View>) linker.requestBinding("com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizes$View", DishSizesPresenter.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(view);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public DishSizesPresenter get() {
    // The view must be linked by attach before this runs.
    DishSizesPresenter result = new DishSizesPresenter(view.get());
    return result;
  }

}
