package com.taltedex.acid.presentation.helpers;

import com.taltedex.acid.utils.StringUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<RegionalTextHelperImpl>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the RegionalTextHelperImpl methods marked with
 * {@literal @}{@link Inject}.
 * <li>Balking on field injections (there are none).
 * <li>Providing access to constructor parameters.
 * </ul>
 */
public final class RegionalTextHelperImpl$$InjectAdapter extends Binding<RegionalTextHelperImpl> implements Provider<RegionalTextHelperImpl> {
  private Binding<StringUtils> stringUtils;

  /**
   * The false marks it as not a singleton, so each get() builds a new instance.
   */
  public RegionalTextHelperImpl$$InjectAdapter() {
    super("com.taltedex.acid.presentation.helpers.RegionalTextHelperImpl", "members/com.taltedex.acid.presentation.helpers.RegionalTextHelperImpl", false, RegionalTextHelperImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Looked up by the StringUtils class name. A binding for it must exist in the graph for
    // linking to succeed.
    stringUtils = (Binding<StringUtils>) linker.requestBinding("com.taltedex.acid.utils.StringUtils", RegionalTextHelperImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // This is the only dependency, reported so the graph can check it for cycles.
    getBindings.add(stringUtils);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<RegionalTextHelperImpl>}.
   */
  @Override
  public RegionalTextHelperImpl get() {
    // Each call constructs a new helper around the linked StringUtils.
    return new RegionalTextHelperImpl(stringUtils.get());
  }

}
