/*
 * Registers SettingsScreenModule's view and presenter bindings with a Dagger 1 object graph, keyed
 * by the fully qualified interface names. The view provider returns the module's stored view. The
 * presenter provider gets a SettingsPresenterImpl binding from the linker in attach and passes its
 * instance through the module in get. Both bindings are singletons and both are marked library.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.presenters.SettingsPresenter;
import com.taltedex.acid.presentation.presenters.implementations.SettingsPresenterImpl;
import com.taltedex.acid.presentation.views.SettingsView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsScreenModule$$ModuleAdapter extends ModuleAdapter<SettingsScreenModule> {
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.viewgroups.SettingsViewGroup" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SettingsScreenModule$$ModuleAdapter() {
    // complete false and library true mirror the module annotation, so this module may depend on
    // bindings it does not declare.
    super(SettingsScreenModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, SettingsScreenModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.SettingsView", new ProvidesSettingsViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.SettingsPresenter", new ProvidesSettingsPresenterProvidesAdapter(module));
  }

  public static final class ProvidesSettingsViewProvidesAdapter extends ProvidesBinding<SettingsView>
      implements Provider<SettingsView> {
    private final SettingsScreenModule module;

    public ProvidesSettingsViewProvidesAdapter(SettingsScreenModule module) {
      super("com.taltedex.acid.presentation.views.SettingsView", IS_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.SettingsScreenModule", "providesSettingsView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SettingsView get() {
      return module.providesSettingsView();
    }
  }

  public static final class ProvidesSettingsPresenterProvidesAdapter extends ProvidesBinding<SettingsPresenter>
      implements Provider<SettingsPresenter> {
    private final SettingsScreenModule module;

    /**
     * Holds the resolved implementation binding; it is set only in attach.
     */
    private Binding<SettingsPresenterImpl> impl;

    public ProvidesSettingsPresenterProvidesAdapter(SettingsScreenModule module) {
      super("com.taltedex.acid.presentation.presenters.SettingsPresenter", IS_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.SettingsScreenModule", "providesSettingsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // SettingsScreenModule.class is given as the requester for error messages, and the adapter's
      // class loader is used to find the implementation class.
      impl = (Binding<SettingsPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.SettingsPresenterImpl", SettingsScreenModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public SettingsPresenter get() {
      // Being a singleton binding, this runs once per graph and later requests reuse the result.
      return module.providesSettingsPresenter(impl.get());
    }
  }
}
