/*
 * Registers UsedLibrariesViewModule's three providers with a Dagger object graph, keyed by the
 * full names of the view, adapter and presenter types. It also declares that the graph can inject
 * members of UsedLibrariesViewGroup. The graph links each binding's dependencies through attach,
 * reports them through getDependencies and gets values through get, which calls the matching
 * module method. The view and presenter bindings are singletons, and the adapter binding is not.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import android.view.LayoutInflater;

import com.taltedex.acid.presentation.presenters.UsedLibrariesPresenter;
import com.taltedex.acid.presentation.presenters.implementations.UsedLibrariesPresenterImpl;
import com.taltedex.acid.presentation.views.UsedLibrariesView;
import com.taltedex.acid.presentation.views.adapters.UsedLibrariesAdapter;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class UsedLibrariesViewModule$$ModuleAdapter extends ModuleAdapter<UsedLibrariesViewModule> {
  /**
   * The members/ prefix marks a key for injecting the fields of UsedLibrariesViewGroup, not for
   * providing one.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.viewgroups.UsedLibrariesViewGroup" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public UsedLibrariesViewModule$$ModuleAdapter() {
    // In order: no overrides, no static injections or includes, incomplete so LayoutInflater and
    // ResourcesDelegate may come from other modules, and library.
    super(UsedLibrariesViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, UsedLibrariesViewModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.UsedLibrariesView", new ProvidesUsedLibrariesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.adapters.UsedLibrariesAdapter", new ProvidesUsedLibrariesAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.UsedLibrariesPresenter", new ProvidesUsedLibrariesPresenterProvidesAdapter(module));
  }

  /**
   * Needs no dependencies, so it overrides neither attach nor getDependencies.
   */
  public static final class ProvidesUsedLibrariesViewProvidesAdapter extends ProvidesBinding<UsedLibrariesView>
      implements Provider<UsedLibrariesView> {
    private final UsedLibrariesViewModule module;

    public ProvidesUsedLibrariesViewProvidesAdapter(UsedLibrariesViewModule module) {
      // IS_SINGLETON matches @Singleton; get returns the view the module stores, the same one each
      // time.
      super("com.taltedex.acid.presentation.views.UsedLibrariesView", IS_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.UsedLibrariesViewModule", "providesUsedLibrariesView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public UsedLibrariesView get() {
      return module.providesUsedLibrariesView();
    }
  }

  public static final class ProvidesUsedLibrariesAdapterProvidesAdapter extends ProvidesBinding<UsedLibrariesAdapter>
      implements Provider<UsedLibrariesAdapter> {
    private final UsedLibrariesViewModule module;
    private Binding<LayoutInflater> inflater;
    private Binding<ResourcesDelegate> resources;

    public ProvidesUsedLibrariesAdapterProvidesAdapter(UsedLibrariesViewModule module) {
      // NOT_SINGLETON: each injection gets a new UsedLibrariesAdapter built from the current
      // inflater and resources.
      super("com.taltedex.acid.presentation.views.adapters.UsedLibrariesAdapter", NOT_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.UsedLibrariesViewModule", "providesUsedLibrariesAdapter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Both keys must match the names under which other bindings in the graph register
      // LayoutInflater and ResourcesDelegate.
      inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", UsedLibrariesViewModule.class, getClass().getClassLoader());
      resources = (Binding<ResourcesDelegate>) linker.requestBinding("com.taltedex.acid.presentation.wrappers.ResourcesDelegate", UsedLibrariesViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing both lets graph validation find a missing dependency before get runs.
      getBindings.add(inflater);
      getBindings.add(resources);
    }

    @Override
    public UsedLibrariesAdapter get() {
      // Each call builds a fresh adapter, and each dependency value comes from its own binding's
      // get.
      return module.providesUsedLibrariesAdapter(inflater.get(), resources.get());
    }
  }

  public static final class ProvidesUsedLibrariesPresenterProvidesAdapter extends ProvidesBinding<UsedLibrariesPresenter>
      implements Provider<UsedLibrariesPresenter> {
    private final UsedLibrariesViewModule module;
    private Binding<UsedLibrariesPresenterImpl> impl;

    public ProvidesUsedLibrariesPresenterProvidesAdapter(UsedLibrariesViewModule module) {
      // Singleton, so every injection in the graph shares the one presenter object.
      super("com.taltedex.acid.presentation.presenters.UsedLibrariesPresenter", IS_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.UsedLibrariesViewModule", "providesUsedLibrariesPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The dependency is the concrete UsedLibrariesPresenterImpl, which the graph must be able to
      // build or find under that key.
      impl = (Binding<UsedLibrariesPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.UsedLibrariesPresenterImpl", UsedLibrariesViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public UsedLibrariesPresenter get() {
      // Returns the implementation unchanged as the UsedLibrariesPresenter interface.
      return module.providesUsedLibrariesPresenter(impl.get());
    }
  }
}
