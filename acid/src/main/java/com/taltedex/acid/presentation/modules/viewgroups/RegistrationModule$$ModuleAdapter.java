/*
 * Registers RegistrationModule's view and presenter bindings with a Dagger 1 object graph, keyed
 * by the fully qualified interface names. The presenter provider resolves
 * RegistrationPresenterImpl through the linker in attach and lists it as a dependency. Its get
 * then hands that instance to the module. Both bindings are singletons and both are marked
 * library, matching the module annotation.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl;
import com.taltedex.acid.presentation.presenters.user.RegistrationPresenter;
import com.taltedex.acid.presentation.views.user.RegistrationView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class RegistrationModule$$ModuleAdapter extends ModuleAdapter<RegistrationModule> {
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.components.user.RegistrationViewGroup" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RegistrationModule$$ModuleAdapter() {
    // Here the trailing flags are complete false and library true. The module may rely on bindings
    // it does not declare, expected from the AuthenticationModule graph, and unused bindings are
    // not reported.
    super(RegistrationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, RegistrationModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.user.RegistrationView", new ProvideRegistrationViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.user.RegistrationPresenter", new ProvideRegistrationPresenterProvidesAdapter(module));
  }

  public static final class ProvideRegistrationViewProvidesAdapter extends ProvidesBinding<RegistrationView>
      implements Provider<RegistrationView> {
    private final RegistrationModule module;

    public ProvideRegistrationViewProvidesAdapter(RegistrationModule module) {
      // IS_SINGLETON caches the view per graph; since the module always returns its constructor
      // argument, the cached value is that same object.
      super("com.taltedex.acid.presentation.views.user.RegistrationView", IS_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.RegistrationModule", "provideRegistrationView");
      this.module = module;
      // Library bindings are exempt from the unused-binding check, so this binding may exist
      // without any injector asking for it.
      setLibrary(true);
    }

    @Override
    public RegistrationView get() {
      return module.provideRegistrationView();
    }
  }

  public static final class ProvideRegistrationPresenterProvidesAdapter extends ProvidesBinding<RegistrationPresenter>
      implements Provider<RegistrationPresenter> {
    private final RegistrationModule module;

    private Binding<RegistrationPresenterImpl> presenter;

    public ProvideRegistrationPresenterProvidesAdapter(RegistrationModule module) {
      // As a singleton, the first RegistrationPresenterImpl resolved is reused for every later
      // request in this graph.
      super("com.taltedex.acid.presentation.presenters.user.RegistrationPresenter", IS_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.RegistrationModule", "provideRegistrationPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Must run before get, since presenter is null until the linker fills it in.
      presenter = (Binding<RegistrationPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl", RegistrationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override
    public RegistrationPresenter get() {
      return module.provideRegistrationPresenter(presenter.get());
    }
  }
}
