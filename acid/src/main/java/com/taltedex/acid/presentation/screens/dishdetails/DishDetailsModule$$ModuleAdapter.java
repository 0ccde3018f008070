/*
 * Registers the four DishDetailsModule providers with a Dagger 1 graph: the dish details view, its
 * presenter, an allergens feature check and the menu item design use case. getBindings creates one
 * adapter per provider method around the single module instance and files each adapter under the
 * interface key it serves. Adapters with an input resolve it from the linker in attach and list it
 * in getDependencies so the graph can link it first. Each get then calls the matching module
 * method with that input's value, so attach must run before any get.
 */
package com.taltedex.acid.presentation.screens.dishdetails;

import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign;
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesignImpl;
import com.taltedex.acid.domain.usecases.features.IsMcDonaldsAllergensFeatureEnabled;
import com.taltedex.acid.domain.usecases.features.implementations.IsMcDonaldsAllergensFeatureEnabledUseCase;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of the {@code @Provides} declarations of
 * com.taltedex.acid.presentation.screens.dishdetails.DishDetailsModule.
 */
public final class DishDetailsModule$$ModuleAdapter extends ModuleAdapter<DishDetailsModule> {
  /**
   * DishDetailsView is the only members-injection target, so only its fields can be filled from
   * this graph.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.dishdetails.DishDetailsView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public DishDetailsModule$$ModuleAdapter() {
    super(DishDetailsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, DishDetailsModule module) {
    // Each contribution is filed under the interface key, with '$' separating the nested View and
    // Presenter types from DishDetails.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dishdetails.DishDetails$View", new ProvidesDishDetailsViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dishdetails.DishDetails$Presenter", new ProvidesDishDetailsPresenterProvidesAdapter(module));
    // This key and the design key below are both interfaces whose adapters request a concrete
    // class. The graph must be able to build those classes from their own bindings.
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.features.IsMcDonaldsAllergensFeatureEnabled", new ProvidesIsMcDonaldsAllergensFeatureEnabledProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign", new ProvidesGetMenuItemDesignProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.Binding <code>Binding&lt;T&gt;</code>} implementation which satisfies
   * Dagger's required API while avoiding reflection for method invocation.
   */
  public static final class ProvidesDishDetailsViewProvidesAdapter extends ProvidesBinding<DishDetails.View> implements Provider<DishDetails.View> {
    private final DishDetailsModule module;

    public ProvidesDishDetailsViewProvidesAdapter(DishDetailsModule module) {
      // true mirrors @Singleton on providesDishDetailsView. The module already returns one stored
      // view, so caching changes nothing the caller can see.
      super("com.taltedex.acid.presentation.screens.dishdetails.DishDetails$View", true, "com.taltedex.acid.presentation.screens.dishdetails.DishDetailsModule", "providesDishDetailsView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public DishDetails.View get() {
      // This adapter has no attach or getDependencies override because the view comes from the
      // module field and no input is resolved.
      return module.providesDishDetailsView();
    }
  }

  /**
   * A {@link dagger.internal.Binding <code>Binding&lt;T&gt;</code>} implementation which satisfies
   * Dagger's required API while avoiding reflection for method invocation.
   */
  public static final class ProvidesDishDetailsPresenterProvidesAdapter extends ProvidesBinding<DishDetails.Presenter> implements Provider<DishDetails.Presenter> {
    private final DishDetailsModule module;

    private Binding<DishDetailsPresenter> presenter;

    public ProvidesDishDetailsPresenterProvidesAdapter(DishDetailsModule module) {
      // true mirrors @Singleton, so the first presenter built is cached and reused for every later
      // request in this graph.
      super("com.taltedex.acid.presentation.screens.dishdetails.DishDetails$Presenter", true, "com.taltedex.acid.presentation.screens.dishdetails.DishDetailsModule", "providesDishDetailsPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the concrete DishDetailsPresenter, which get passes to the module as
      // DishDetails.Presenter.
      presenter = (Binding<DishDetailsPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.dishdetails.DishDetailsPresenter", DishDetailsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only getBindings is used, since the input reaches the module method as an argument rather
      // than through injected fields.
      getBindings.add(presenter);
    }

    @Override
    public DishDetails.Presenter get() {
      return module.providesDishDetailsPresenter(presenter.get());
    }
  }

  /**
   * A {@link dagger.internal.Binding <code>Binding&lt;T&gt;</code>} implementation which satisfies
   * Dagger's required API while avoiding reflection for method invocation.
   */
  public static final class ProvidesIsMcDonaldsAllergensFeatureEnabledProvidesAdapter extends ProvidesBinding<IsMcDonaldsAllergensFeatureEnabled> implements Provider<IsMcDonaldsAllergensFeatureEnabled> {
    private final DishDetailsModule module;

    private Binding<IsMcDonaldsAllergensFeatureEnabledUseCase> useCase;

    public ProvidesIsMcDonaldsAllergensFeatureEnabledProvidesAdapter(DishDetailsModule module) {
      // false marks the binding unscoped, so the module method runs on every request. Whether each
      // call gets a new use case depends on that class's own binding.
      super("com.taltedex.acid.domain.usecases.features.IsMcDonaldsAllergensFeatureEnabled", false, "com.taltedex.acid.presentation.screens.dishdetails.DishDetailsModule", "providesIsMcDonaldsAllergensFeatureEnabled");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The implementation class sits in a separate "implementations" package from its interface,
      // and its full name must appear here exactly as the key.
      useCase = (Binding<IsMcDonaldsAllergensFeatureEnabledUseCase>) linker.requestBinding("com.taltedex.acid.domain.usecases.features.implementations.IsMcDonaldsAllergensFeatureEnabledUseCase", DishDetailsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public IsMcDonaldsAllergensFeatureEnabled get() {
      // Forwards the resolved use case unchanged; the module only narrows it to the interface
      // type.
      return module.providesIsMcDonaldsAllergensFeatureEnabled(useCase.get());
    }
  }

  /**
   * A {@link dagger.internal.Binding <code>Binding&lt;T&gt;</code>} implementation which satisfies
   * Dagger's required API while avoiding reflection for method invocation.
   */
  public static final class ProvidesGetMenuItemDesignProvidesAdapter extends ProvidesBinding<GetMenuItemDesign> implements Provider<GetMenuItemDesign> {
    private final DishDetailsModule module;

    private Binding<GetMenuItemDesignImpl> impl;

    public ProvidesGetMenuItemDesignProvidesAdapter(DishDetailsModule module) {
      // Unscoped like the allergens binding above, with no caching at this level.
      super("com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign", false, "com.taltedex.acid.presentation.screens.dishdetails.DishDetailsModule", "providesGetMenuItemDesign");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the concrete GetMenuItemDesignImpl from the graph, so the design use case is
      // built by that class's own binding.
      impl = (Binding<GetMenuItemDesignImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesignImpl", DishDetailsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public GetMenuItemDesign get() {
      // Returns the value that impl resolves to right now, so it must not run before attach.
      return module.providesGetMenuItemDesign(impl.get());
    }
  }
}
