/*
 * Registers DeepLinkScreenViewModule's three provider methods with the Dagger 1 graph: the screen
 * view, the presenter and the GetInitialScreen use case. The view binding returns the instance
 * stored in the module. The other two each request an implementation binding from the linker in
 * attach, then pass its instance to the module on get. All three bindings are singletons, so each
 * module method runs once per graph and later lookups reuse its result. The key strings must stay
 * in step with the interface names that requesters ask for.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.domain.usecases.abtests.GetInitialScreen;
import com.taltedex.acid.domain.usecases.abtests.GetInitialScreenImpl;
import com.taltedex.acid.presentation.presenters.DeepLinkScreenPresenter;
import com.taltedex.acid.presentation.presenters.implementations.DeepLinkScreenPresenterImpl;
import com.taltedex.acid.presentation.views.DeepLinkScreenView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DeepLinkScreenViewModule$$ModuleAdapter extends ModuleAdapter<DeepLinkScreenViewModule> {
  /**
   * Members-injection key: a graph built with this module may inject fields into
   * DeepLinkScreenViewGroup.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.viewgroups.DeepLinkScreenViewGroup" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DeepLinkScreenViewModule$$ModuleAdapter() {
    super(DeepLinkScreenViewModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, DeepLinkScreenViewModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.DeepLinkScreenView", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.DeepLinkScreenPresenter", new ProvidesPresenterProvidesAdapter(module));
    // The use case is bound in this screen-level module, so it resolves only in graphs that
    // include this module or bind the key some other way.
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.abtests.GetInitialScreen", new ProvidesGetInitialScreenProvidesAdapter(module));
  }

  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<DeepLinkScreenView>
      implements Provider<DeepLinkScreenView> {
    private final DeepLinkScreenViewModule module;

    public ProvidesViewProvidesAdapter(DeepLinkScreenViewModule module) {
      // The second argument true makes this binding a singleton. The strings after it name the
      // module and the method for error reporting.
      super("com.taltedex.acid.presentation.views.DeepLinkScreenView", true, "com.taltedex.acid.presentation.modules.viewgroups.DeepLinkScreenViewModule", "providesView");
      this.module = module;
      setLibrary(false);
    }


    @Override public DeepLinkScreenView get() {
      return module.providesView();
    }

  }

  public static final class ProvidesGetInitialScreenProvidesAdapter extends ProvidesBinding<GetInitialScreen>
      implements Provider<GetInitialScreen> {
    private final DeepLinkScreenViewModule module;
    /**
     * Set by attach. It holds the linker's binding for the concrete use case, not an instance, and
     * it stays null until linking.
     */
    private Binding<GetInitialScreenImpl> getInitialScreen;

    public ProvidesGetInitialScreenProvidesAdapter(DeepLinkScreenViewModule module) {
      super("com.taltedex.acid.domain.usecases.abtests.GetInitialScreen", true, "com.taltedex.acid.presentation.modules.viewgroups.DeepLinkScreenViewModule", "providesGetInitialScreen");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the concrete class by its full name and names this module as the requester, so a
      // missing binding is reported against it.
      getInitialScreen = (Binding<GetInitialScreenImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.abtests.GetInitialScreenImpl", DeepLinkScreenViewModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists the use-case binding so graph validation covers it. No members-injection
      // dependencies are added.
      getBindings.add(getInitialScreen);
    }

    @Override public GetInitialScreen get() {
      // Gets the use-case instance from its binding and returns it as the GetInitialScreen
      // interface. This runs only on the first request, since the binding is a singleton.
      return module.providesGetInitialScreen(getInitialScreen.get());
    }

  }

  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<DeepLinkScreenPresenter>
      implements Provider<DeepLinkScreenPresenter> {
    private final DeepLinkScreenViewModule module;
    private Binding<DeepLinkScreenPresenterImpl> presenter;

    public ProvidesPresenterProvidesAdapter(DeepLinkScreenViewModule module) {
      super("com.taltedex.acid.presentation.presenters.DeepLinkScreenPresenter", true, "com.taltedex.acid.presentation.modules.viewgroups.DeepLinkScreenViewModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Runs during linking, before get. If this step were skipped, presenter would stay null and
      // get would fail.
      presenter = (Binding<DeepLinkScreenPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.DeepLinkScreenPresenterImpl", DeepLinkScreenViewModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The presenter implementation is the only dependency reported for this binding.
      getBindings.add(presenter);
    }

    @Override public DeepLinkScreenPresenter get() {
      // Hands the linked implementation to the module, which returns it unchanged as the
      // interface. The singleton flag caches the result per graph.
      return module.providesPresenter(presenter.get());
    }

  }
}
