/*
 * Registers SplashActivityModule's two provider methods with a Dagger 1 graph and declares
 * SplashActivity as a class the graph can members-inject. The view binding returns the view the
 * module was built with. The presenter binding asks the linker for SplashActivityPresenterImpl in
 * attach and hands it to providesPresenter in get. Neither binding is a singleton, so every
 * injection calls the module method again.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.presentation.presenters.SplashActivityPresenter;
import com.taltedex.acid.presentation.presenters.implementations.SplashActivityPresenterImpl;
import com.taltedex.acid.presentation.views.SplashActivityView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * There is no newModule override, since the module has no no-argument constructor; its instance,
 * holding the view, has to be supplied when the graph is extended.
 */
public final class SplashActivityModule$$ModuleAdapter extends ModuleAdapter<SplashActivityModule> {
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };
  /**
   * The "members/" prefix marks a members-injection key, letting the graph inject the fields of an
   * existing SplashActivity.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.taltedex.acid.presentation.views.activities.SplashActivity",
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  public SplashActivityModule$$ModuleAdapter() {
    // Arguments are overrides=false, complete=false and library=false. complete=false allows the
    // presenter implementation to be resolved from the graph this module is added to.
    super(SplashActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, SplashActivityModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.SplashActivityView", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.SplashActivityPresenter", new ProvidesPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SplashActivityView>} which implements
   * {@link javax.inject.Provider}, forwarding requests for {@code SplashActivityView}
   * to {@code SplashActivityModule.providesView()}.
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<SplashActivityView>
      implements Provider<SplashActivityView> {
    private final SplashActivityModule module;

    public ProvidesViewProvidesAdapter(SplashActivityModule module) {
      // singleton=false means each request calls providesView, though it returns the same stored
      // view every time.
      super(
          "com.taltedex.acid.presentation.views.SplashActivityView",
          /* singleton= */ false,
          "com.taltedex.acid.presentation.modules.SplashActivityModule",
          "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public SplashActivityView get() {
      return module.providesView();
    }
  }

  /**
   * A {@code Binding<SplashActivityPresenter>} which implements
   * {@link javax.inject.Provider}, forwarding requests for {@code SplashActivityPresenter}
   * to {@code SplashActivityModule.providesPresenter()}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<SplashActivityPresenter>
      implements Provider<SplashActivityPresenter> {
    private final SplashActivityModule module;
    /**
     * Null until attach runs; get depends on attach having been called by the linker first.
     */
    private Binding<SplashActivityPresenterImpl> presenter;

    public ProvidesPresenterProvidesAdapter(SplashActivityModule module) {
      super(
          "com.taltedex.acid.presentation.presenters.SplashActivityPresenter",
          /* singleton= */ false,
          "com.taltedex.acid.presentation.modules.SplashActivityModule",
          "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // SplashActivityPresenterImpl has no provider in the module, so its key must be resolved
      // elsewhere in the graph.
      presenter = (Binding<SplashActivityPresenterImpl>) linker.requestBinding(
          "com.taltedex.acid.presentation.presenters.implementations.SplashActivityPresenterImpl",
          SplashActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override
    public SplashActivityPresenter get() {
      // Each call resolves the implementation binding again, so whether a new presenter is
      // produced depends on that binding's own scope.
      return module.providesPresenter(presenter.get());
    }
  }
}
