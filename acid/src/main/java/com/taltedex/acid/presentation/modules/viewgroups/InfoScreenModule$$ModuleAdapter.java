/*
 * Exposes InfoScreenModule's three @Provides methods to the Dagger 1 object graph as bindings for
 * InfoView, InfoViewPresenter and InfoItemAdapter. The constructor declares the entry point and
 * the module's flags, and getBindings registers one ProvidesBinding per key. During linking the
 * graph calls attach on each binding to resolve its dependencies, then getDependencies to report
 * them for validation. At injection time it calls get, which forwards to the matching module
 * method. Only the presenter binding has a dependency, so it is the only one whose get relies on
 * attach having run first.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.presenters.InfoViewPresenter;
import com.taltedex.acid.presentation.presenters.implementations.InfoViewPresenterImpl;
import com.taltedex.acid.presentation.views.InfoView;
import com.taltedex.acid.presentation.views.adapters.InfoItemAdapter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InfoScreenModule$$ModuleAdapter extends ModuleAdapter<InfoScreenModule> {
  /**
   * The "members/" prefix marks a members-injection key, declaring InfoViewGroup as the class
   * whose fields this graph may inject.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.viewgroups.InfoViewGroup", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public InfoScreenModule$$ModuleAdapter() {
    // Arguments in order: module class, entry points, no static injections, overrides false, no
    // includes, complete true, library false. Complete true means every dependency must resolve
    // within this graph and its parent.
    super(InfoScreenModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, InfoScreenModule module) {
    // Keys are fully qualified type names. Because overrides is false, another module in the same
    // graph binding one of these keys would clash instead of replacing it.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.InfoView", new ProvideInfoViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.InfoViewPresenter", new ProvidesInfoViewPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.adapters.InfoItemAdapter", new ProvidesInfoItemAdapterProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.presentation.views.adapters.InfoItemAdapter}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvidesInfoItemAdapterProvidesAdapter
      extends ProvidesBinding<InfoItemAdapter>
      implements Provider<InfoItemAdapter> {
    private final InfoScreenModule module;

    public ProvidesInfoItemAdapterProvidesAdapter(InfoScreenModule module) {
      // The false argument means this binding is not a singleton. Each get therefore runs
      // providesInfoItemAdapter again, and since that method calls new, every injection receives a
      // distinct adapter.
      super("com.taltedex.acid.presentation.views.adapters.InfoItemAdapter", false, "com.taltedex.acid.presentation.modules.viewgroups.InfoScreenModule", "providesInfoItemAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public InfoItemAdapter get() {
      return module.providesInfoItemAdapter();
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.presentation.presenters.InfoViewPresenter}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvidesInfoViewPresenterProvidesAdapter
      extends ProvidesBinding<InfoViewPresenter>
      implements Provider<InfoViewPresenter> {
    private final InfoScreenModule module;
    /**
     * Null until attach runs, so calling get before the graph is linked throws
     * NullPointerException.
     */
    private Binding<InfoViewPresenterImpl> infoViewPresenter;

    public ProvidesInfoViewPresenterProvidesAdapter(InfoScreenModule module) {
      // The true argument mirrors @Singleton on the module method. The graph caches the first
      // presenter returned and hands that same instance to every later request in this graph.
      super("com.taltedex.acid.presentation.presenters.InfoViewPresenter", true, "com.taltedex.acid.presentation.modules.viewgroups.InfoScreenModule", "providesInfoViewPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Asks the linker for the concrete InfoViewPresenterImpl binding, recording InfoScreenModule
      // as the requester for error reporting. The class loader is passed so the linker can load
      // that class when no module binds it.
      infoViewPresenter = (Binding<InfoViewPresenterImpl>)linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.InfoViewPresenterImpl", InfoScreenModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the impl binding lets graph validation check that it resolves, rather than a
      // missing dependency surfacing only when get runs.
      getBindings.add(infoViewPresenter);
    }

    @Override
    public InfoViewPresenter get() {
      // Obtains the impl from its own binding and passes it to the module, which returns it typed
      // as the interface.
      return module.providesInfoViewPresenter(infoViewPresenter.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.presentation.views.InfoView}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvideInfoViewProvidesAdapter
      extends ProvidesBinding<InfoView>
      implements Provider<InfoView> {
    private final InfoScreenModule module;

    public ProvideInfoViewProvidesAdapter(InfoScreenModule module) {
      // Not cached, yet the module returns its stored view field on every call, so all callers
      // still receive the same view object.
      super("com.taltedex.acid.presentation.views.InfoView", false, "com.taltedex.acid.presentation.modules.viewgroups.InfoScreenModule", "provideInfoView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public InfoView get() {
      return module.provideInfoView();
    }
  }
}
