/*
 * Registers a single Dagger 1 provides binding for SubsectionListModule and names
 * SubsectionListView as its members-injection entry point. Dagger calls newModule to get a module
 * instance and then getBindings, which contributes ProvidesSubsectionListAdapterProvidesAdapter
 * under the SubsectionListAdapter key. That binding has attach requested by the linker first,
 * which resolves bindings for FindCurrentAvailabilityRange and MenuSection.Presenter. Later get
 * calls pull both values and pass them to the module's provider method.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection;

import com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange;
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSection;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@linkplain dagger.Provides @Provides} methods for {@link SubsectionListModule}.
 */
public final class SubsectionListModule$$ModuleAdapter extends ModuleAdapter<SubsectionListModule> {
  /**
   * Keys prefixed with "members/" ask the graph to inject fields of the named class rather than
   * provide the class itself.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SubsectionListView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SubsectionListModule$$ModuleAdapter() {
    // The boolean arguments mark the module as not overriding other bindings, incomplete so its
    // dependencies may come from other modules, and not a library.
    super(SubsectionListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override public SubsectionListModule newModule() {
    return new SubsectionListModule();
  }

  @Override public void getBindings(BindingsGroup map, SubsectionListModule module) {
    // The binding key is the fully qualified adapter class name, so any request for
    // SubsectionListAdapter is served by this provider.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SubsectionListAdapter", new ProvidesSubsectionListAdapterProvidesAdapter(module));
  }

  /**
   * A {@linkplain javax.inject.Provider provider} implementation for a {@linkplain
   * SubsectionListModule#providesSubsectionListAdapter(com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange,
   * com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSection.Presenter)
   * provider method} for use with a {@linkplain dagger.Module Module}.
   */
  public static final class ProvidesSubsectionListAdapterProvidesAdapter extends ProvidesBinding<SubsectionListAdapter> implements Provider<SubsectionListAdapter> {
    private final SubsectionListModule module;
    /**
     * Null until attach runs; get would fail if called on an unlinked binding.
     */
    private Binding<FindCurrentAvailabilityRange> findCurrentAvailabilityRange;
    private Binding<MenuSection.Presenter> presenter;

    public ProvidesSubsectionListAdapterProvidesAdapter(SubsectionListModule module) {
      // The false flag means the binding is not a singleton, so each get builds a new adapter.
      super("com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SubsectionListAdapter", false, "com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SubsectionListModule", "providesSubsectionListAdapter");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Looks up both dependency bindings by key, using this module as the requester so resolution
     * errors can point back to it.
     */
    @Override public void attach(Linker linker) {
      findCurrentAvailabilityRange = (Binding<FindCurrentAvailabilityRange>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange", SubsectionListModule.class, getClass().getClassLoader());
      presenter = (Binding<MenuSection.Presenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSection$Presenter", SubsectionListModule.class, getClass().getClassLoader());
    }

    /**
     * Reports both dependencies as get-bindings so the linker resolves them before this binding is
     * used; nothing is members-injected here.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(findCurrentAvailabilityRange);
      getBindings.add(presenter);
    }

    /**
     * Fetches current values from both dependency bindings on every call and hands them to the
     * module method.
     */
    @Override public SubsectionListAdapter get() {
      return module.providesSubsectionListAdapter(findCurrentAvailabilityRange.get(), presenter.get());
    }
  }
}
