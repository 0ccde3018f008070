package com.taltedex.acid.presentation.screens.dishdetails.sizes;

import com.taltedex.acid.presentation.helpers.PriceFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javac} compiled adapter for {@link DishSizesAdapter}.
 */
public final class DishSizesAdapter$$InjectAdapter extends Binding<DishSizesAdapter> implements Provider<DishSizesAdapter> {
  private Binding<PriceFormatter> priceFormatter;

  public DishSizesAdapter$$InjectAdapter() {
    // Keys by provision and by members of DishSizesAdapter. False means it is not a singleton, so
    // each get() builds a new adapter.
    super("com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizesAdapter", "members/com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizesAdapter", false, DishSizesAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Looked up by PriceFormatter's fully qualified name, and must be resolved before get() is
    // called.
    priceFormatter = (Binding<PriceFormatter>) linker.requestBinding("com.taltedex.acid.presentation.helpers.PriceFormatter", DishSizesAdapter.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(priceFormatter);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public DishSizesAdapter get() {
    // Only constructor injection is used; no fields are injected afterwards.
    DishSizesAdapter result = new DishSizesAdapter(priceFormatter.get());
    return result;
  }

}
