/*
 * Tells a Dagger 1 object graph how to build the three objects that OrderItemModule offers, and
 * which class the graph may inject. getBindings registers one provider per type, keyed by the
 * fully qualified type name. The view and FootNoteUtil providers call straight into the module.
 * The presenter provider first has the linker resolve OrderItemPresenterImpl in attach, then
 * passes that instance to the module in get. Only the FootNoteUtil binding is a singleton.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.presenters.OrderItemPresenter;
import com.taltedex.acid.presentation.presenters.implementations.OrderItemPresenterImpl;
import com.taltedex.acid.presentation.views.OrderItemView;
import com.taltedex.acid.utils.FootNoteUtil;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OrderItemModule$$ModuleAdapter extends ModuleAdapter<OrderItemModule> {
  /**
   * The "members/" prefix keys a members-injection request, so the graph may inject the fields of
   * OrderItemViewGroup, matching the injects list on the module.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.viewgroups.OrderItemViewGroup" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OrderItemModule$$ModuleAdapter() {
    // The arguments are, in order: module class, injects, static injections, overrides, includes,
    // complete and library. So this module overrides nothing, it must be complete on its own plus
    // its parent graph, and unused bindings are not excused.
    super(OrderItemModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, OrderItemModule module) {
    // Each key must equal the fully qualified name that other bindings request; a mismatch leaves
    // that dependency unresolved.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.OrderItemView", new ProvidesOrderItemViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.OrderItemPresenter", new ProvidesOrderItemPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.FootNoteUtil", new ProvideFootNoteUtilProvidesAdapter(module));
  }

  public static final class ProvidesOrderItemViewProvidesAdapter extends ProvidesBinding<OrderItemView>
      implements Provider<OrderItemView> {
    private final OrderItemModule module;

    public ProvidesOrderItemViewProvidesAdapter(OrderItemModule module) {
      // NOT_SINGLETON means each request calls the module method again, although that method
      // always returns the same stored view.
      super("com.taltedex.acid.presentation.views.OrderItemView", NOT_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.OrderItemModule", "providesOrderItemView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public OrderItemView get() {
      return module.providesOrderItemView();
    }
  }

  public static final class ProvidesOrderItemPresenterProvidesAdapter extends ProvidesBinding<OrderItemPresenter>
      implements Provider<OrderItemPresenter> {
    private final OrderItemModule module;

    private Binding<OrderItemPresenterImpl> presenter;

    public ProvidesOrderItemPresenterProvidesAdapter(OrderItemModule module) {
      super("com.taltedex.acid.presentation.presenters.OrderItemPresenter", NOT_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.OrderItemModule", "providesOrderItemPresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the concrete presenter through the linker. The field stays null until this runs,
      // so get only works after the graph has linked this binding.
      presenter = (Binding<OrderItemPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.OrderItemPresenterImpl", OrderItemModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets graph validation confirm that OrderItemPresenterImpl can be
      // built before anything is requested.
      getBindings.add(presenter);
    }

    @Override
    public OrderItemPresenter get() {
      return module.providesOrderItemPresenter(presenter.get());
    }
  }

  public static final class ProvideFootNoteUtilProvidesAdapter extends ProvidesBinding<FootNoteUtil>
      implements Provider<FootNoteUtil> {
    private final OrderItemModule module;

    public ProvideFootNoteUtilProvidesAdapter(OrderItemModule module) {
      // IS_SINGLETON makes the graph keep the first FootNoteUtil it gets, so every injection from
      // this graph shares that one instance, matching @Singleton on the module method.
      super("com.taltedex.acid.utils.FootNoteUtil", IS_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.OrderItemModule", "provideFootNoteUtil");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public FootNoteUtil get() {
      return module.provideFootNoteUtil();
    }
  }
}
