/*
 * Registers OnboardingModule's three @Provides methods with the Dagger 1 object graph, as bindings
 * for Onboarding.View, Onboarding.Presenter and Holder<Boolean>. The presenter binding resolves
 * OnboardingPresenter in attach, reports it in getDependencies, and passes it to the module in
 * get. The other two call their module methods directly. All three are singletons, so each graph
 * keeps one view, one presenter and one holder.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.screens.onboarding.Onboarding;
import com.taltedex.acid.presentation.screens.onboarding.OnboardingPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OnboardingModule$$ModuleAdapter extends ModuleAdapter<OnboardingModule> {
  /**
   * OnboardingView is the single entry point whose fields this graph can inject.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.onboarding.OnboardingView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OnboardingModule$$ModuleAdapter() {
    // Complete true requires every dependency to resolve within this graph and its parent. Library
    // true allows bindings no entry point uses.
    super(OnboardingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, OnboardingModule module) {
    // Nested types are keyed by binary name with '$', so Onboarding.View is registered as
    // Onboarding$View. A lookup must use that exact form to match.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.onboarding.Onboarding$View", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.onboarding.Onboarding$Presenter", new ProvidePresenterProvidesAdapter(module));
    // The type argument is part of the key, so only requests for Holder<Boolean> resolve here. A
    // Holder with another type argument would not match.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<java.lang.Boolean>", new ProvidesHolderProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.presentation.helpers.Holder<java.lang.Boolean>}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvidesHolderProvidesAdapter
      extends ProvidesBinding<Holder<Boolean>>
      implements Provider<Holder<Boolean>> {
    private final OnboardingModule module;

    public ProvidesHolderProvidesAdapter(OnboardingModule module) {
      // Singleton: every injection in this graph shares one HolderImpl, so any change made through
      // it is visible to all of them.
      super("com.taltedex.acid.presentation.helpers.Holder<java.lang.Boolean>", true, "com.taltedex.acid.presentation.modules.viewgroups.OnboardingModule", "providesHolder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Holder<Boolean> get() {
      return module.providesHolder();
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.presentation.screens.onboarding.Onboarding.Presenter}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvidePresenterProvidesAdapter
      extends ProvidesBinding<Onboarding.Presenter>
      implements Provider<Onboarding.Presenter> {
    private final OnboardingModule module;
    /**
     * Assigned in attach; get before linking throws NullPointerException.
     */
    private Binding<OnboardingPresenter> presenter;

    public ProvidePresenterProvidesAdapter(OnboardingModule module) {
      super("com.taltedex.acid.presentation.screens.onboarding.Onboarding$Presenter", true, "com.taltedex.acid.presentation.modules.viewgroups.OnboardingModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the OnboardingPresenter binding, naming OnboardingModule as the requester and
      // supplying a class loader for loading that type.
      presenter = (Binding<OnboardingPresenter>)linker.requestBinding("com.taltedex.acid.presentation.screens.onboarding.OnboardingPresenter", OnboardingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting it lets validation confirm OnboardingPresenter resolves before get is used.
      getBindings.add(presenter);
    }

    @Override
    public Onboarding.Presenter get() {
      // Hands the resolved presenter to the module, which returns it as Onboarding.Presenter;
      // caching keeps that first instance.
      return module.providePresenter(presenter.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.presentation.screens.onboarding.Onboarding.View}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvideViewProvidesAdapter
      extends ProvidesBinding<Onboarding.View>
      implements Provider<Onboarding.View> {
    private final OnboardingModule module;

    public ProvideViewProvidesAdapter(OnboardingModule module) {
      // Singleton, but the module returns its stored field every time, so caching only skips
      // repeated calls.
      super("com.taltedex.acid.presentation.screens.onboarding.Onboarding$View", true, "com.taltedex.acid.presentation.modules.viewgroups.OnboardingModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Onboarding.View get() {
      return module.provideView();
    }
  }
}
