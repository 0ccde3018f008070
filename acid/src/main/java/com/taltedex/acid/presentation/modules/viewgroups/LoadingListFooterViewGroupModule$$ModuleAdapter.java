/*
 * Registers LoadingListFooterViewGroupModule's two @Provides methods with the Dagger 1 object
 * graph, as bindings for the footer view and the footer presenter. During linking, the presenter
 * binding's attach requests the LoadingListFooterPresenterImpl binding and getDependencies reports
 * it. Its get then passes the resolved impl into the module method. Neither binding is marked
 * singleton, so each request runs its module method again.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.presenters.LoadingListFooterPresenter;
import com.taltedex.acid.presentation.presenters.implementations.LoadingListFooterPresenterImpl;
import com.taltedex.acid.presentation.views.LoadingListFooterView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class LoadingListFooterViewGroupModule$$ModuleAdapter extends ModuleAdapter<LoadingListFooterViewGroupModule> {
  /**
   * Single entry point: fields of LoadingListFooterViewGroup can be injected from the graph this
   * module extends.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.viewgroups.LoadingListFooterViewGroup", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public LoadingListFooterViewGroupModule$$ModuleAdapter() {
    // Complete true and library false match the module annotation's defaults, since it sets
    // neither. Overrides false means these keys cannot replace bindings already in AppModule's
    // graph.
    super(LoadingListFooterViewGroupModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, LoadingListFooterViewGroupModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.LoadingListFooterView", new ProvidesLoadingListFooterViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.LoadingListFooterPresenter", new ProvidesLoadingListFooterPresenterProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.presentation.views.LoadingListFooterView}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvidesLoadingListFooterViewProvidesAdapter
      extends ProvidesBinding<LoadingListFooterView>
      implements Provider<LoadingListFooterView> {
    private final LoadingListFooterViewGroupModule module;

    public ProvidesLoadingListFooterViewProvidesAdapter(LoadingListFooterViewGroupModule module) {
      // Not cached, yet the module returns its stored view field, so each call yields the same
      // view object.
      super("com.taltedex.acid.presentation.views.LoadingListFooterView", false, "com.taltedex.acid.presentation.modules.viewgroups.LoadingListFooterViewGroupModule", "providesLoadingListFooterView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public LoadingListFooterView get() {
      return module.providesLoadingListFooterView();
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.presentation.presenters.LoadingListFooterPresenter}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvidesLoadingListFooterPresenterProvidesAdapter
      extends ProvidesBinding<LoadingListFooterPresenter>
      implements Provider<LoadingListFooterPresenter> {
    private final LoadingListFooterViewGroupModule module;
    /**
     * Filled by attach; get throws NullPointerException if it is called before linking.
     */
    private Binding<LoadingListFooterPresenterImpl> presenter;

    public ProvidesLoadingListFooterPresenterProvidesAdapter(LoadingListFooterViewGroupModule module) {
      // False means no caching at this level. Two injections each trigger their own lookup of the
      // impl binding, so they receive distinct presenters unless that binding is scoped itself.
      super("com.taltedex.acid.presentation.presenters.LoadingListFooterPresenter", false, "com.taltedex.acid.presentation.modules.viewgroups.LoadingListFooterViewGroupModule", "providesLoadingListFooterPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The module class is recorded as the requester for error reporting, and the class loader
      // lets the linker load the impl class when no module binds it.
      presenter = (Binding<LoadingListFooterPresenterImpl>)linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.LoadingListFooterPresenterImpl", LoadingListFooterViewGroupModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets validation catch a missing impl binding before any get call.
      getBindings.add(presenter);
    }

    @Override
    public LoadingListFooterPresenter get() {
      // Fetches an impl from its binding on each call and returns it as the interface.
      return module.providesLoadingListFooterPresenter(presenter.get());
    }
  }
}
