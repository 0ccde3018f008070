/*
 * Registers the four @Provides methods of ShowPaybackViewModule with Dagger 1's object graph as
 * keyed bindings, and lists ShowPaybackView for members injection. Each binding keeps the module
 * instance. The view binding returns the view held by the module, and the three others request a
 * concrete type in attach, report it from getDependencies, and in get pass its value through the
 * matching module method. attach must come before get, since the dependency fields start as null.
 * The view and presenter bindings are singletons; the remove and set use-case bindings are not.
 */
package com.taltedex.acid.presentation.screens.payback.views.showpayback;

import com.taltedex.acid.domain.payback.RemovePaybackNumberForUser;
import com.taltedex.acid.domain.payback.SetPaybackNumberForUser;
import com.taltedex.acid.domain.payback.implementations.RemovePaybackNumberForUserImpl;
import com.taltedex.acid.domain.payback.implementations.SetPaybackNumberForUserImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for ShowPaybackViewModule.
 */
public final class ShowPaybackViewModule$$ModuleAdapter extends ModuleAdapter<ShowPaybackViewModule> {
  /**
   * The "members/" key allows the graph that uses this module to inject the fields of
   * ShowPaybackView.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ShowPaybackViewModule$$ModuleAdapter() {
    // The module includes no other modules and injects no static fields. It is marked complete,
    // does not override existing keys, and is not marked as a library module.
    super(ShowPaybackViewModule.class, INJECTS, STATIC_INJECTIONS, false /* no overrides */, INCLUDES, true /* complete */, false /* library */);
  }

  @Override
  public void getBindings(BindingsGroup map, ShowPaybackViewModule module) {
    // The order of these four calls does not matter, because each key is independent. A key that
    // differs from what a requester asks for leaves that type unresolved.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPayback$View", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPayback$Presenter", new ProvidesPresenterProvidesAdapter(module));
    // Both the remove and the set use cases are bound here, so the show-payback view can offer
    // both actions through their interfaces.
    map.contributeProvidesBinding("com.taltedex.acid.domain.payback.RemovePaybackNumberForUser", new ProvidesRemovePaybackNumberForUserProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payback.SetPaybackNumberForUser", new ProvidesSetPaybackNumberForUserProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ShowPayback.View>} for {@link com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackViewModule#providesView()}.
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<ShowPayback.View>
      implements Provider<ShowPayback.View> {
    /**
     * Used by get to return the view passed to the module's constructor.
     */
    private final ShowPaybackViewModule module;

    public ProvidesViewProvidesAdapter(ShowPaybackViewModule module) {
      // The true argument makes the graph keep the first view it returns. The module and method
      // names label the binding's source.
      super("com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPayback$View", true, "com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackViewModule", "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override public ShowPayback.View get() {
      return module.providesView();
    }
  }

  /**
   * A {@code Binding<ShowPayback.Presenter>} for {@link com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackViewModule#providesPresenter(ShowPaybackPresenter)}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<ShowPayback.Presenter>
      implements Provider<ShowPayback.Presenter> {
    private final ShowPaybackViewModule module;
    /**
     * Set by attach; calling get before linking would dereference null.
     */
    private Binding<ShowPaybackPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(ShowPaybackViewModule module) {
      super("com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPayback$Presenter", true, "com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackViewModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the concrete ShowPaybackPresenter. The module is recorded as the side that
      // requires it, and this class's loader is used for the lookup.
      presenter = (Binding<ShowPaybackPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackPresenter", ShowPaybackViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Adding the presenter binding here puts it in the graph's linking and validation pass.
      getBindings.add(presenter);
    }

    @Override public ShowPayback.Presenter get() {
      // Because the presenter binding is a singleton, the graph calls this once and reuses the
      // result.
      return module.providesPresenter(presenter.get());
    }
  }

  /**
   * A {@code Binding<RemovePaybackNumberForUser>} for {@link com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackViewModule#providesRemovePaybackNumberForUser(RemovePaybackNumberForUserImpl)}.
   */
  public static final class ProvidesRemovePaybackNumberForUserProvidesAdapter extends ProvidesBinding<RemovePaybackNumberForUser>
      implements Provider<RemovePaybackNumberForUser> {
    private final ShowPaybackViewModule module;
    /**
     * Holds the binding for the implementation class, which is filled in during attach.
     */
    private Binding<RemovePaybackNumberForUserImpl> removePaybackNumberForUser;

    public ProvidesRemovePaybackNumberForUserProvidesAdapter(ShowPaybackViewModule module) {
      // Not a singleton (false), so each injection of RemovePaybackNumberForUser calls the module
      // method again.
      super("com.taltedex.acid.domain.payback.RemovePaybackNumberForUser", false, "com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackViewModule", "providesRemovePaybackNumberForUser");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The implementation type, not the interface, is requested. This keeps the interface key
      // from resolving to itself.
      removePaybackNumberForUser = (Binding<RemovePaybackNumberForUserImpl>) linker.requestBinding("com.taltedex.acid.domain.payback.implementations.RemovePaybackNumberForUserImpl", ShowPaybackViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported so that linking fails early if RemovePaybackNumberForUserImpl cannot be bound.
      getBindings.add(removePaybackNumberForUser);
    }

    @Override public RemovePaybackNumberForUser get() {
      // Fetches the implementation and returns it as the RemovePaybackNumberForUser interface.
      return module.providesRemovePaybackNumberForUser(removePaybackNumberForUser.get());
    }
  }

  /**
   * A {@code Binding<SetPaybackNumberForUser>} for {@link com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackViewModule#providesSetPaybackNumberForUser(SetPaybackNumberForUserImpl)}.
   */
  public static final class ProvidesSetPaybackNumberForUserProvidesAdapter extends ProvidesBinding<SetPaybackNumberForUser>
      implements Provider<SetPaybackNumberForUser> {
    private final ShowPaybackViewModule module;
    /**
     * Filled in during attach, like the other dependency fields.
     */
    private Binding<SetPaybackNumberForUserImpl> setPaybackNumberForUser;

    public ProvidesSetPaybackNumberForUserProvidesAdapter(ShowPaybackViewModule module) {
      // This key is also registered by SetPaybackCardModule's adapter with the same flags. It is
      // unscoped in both places.
      super("com.taltedex.acid.domain.payback.SetPaybackNumberForUser", false, "com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackViewModule", "providesSetPaybackNumberForUser");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Requests SetPaybackNumberForUserImpl by key, with this module recorded as the side that
      // requires it.
      setPaybackNumberForUser = (Binding<SetPaybackNumberForUserImpl>) linker.requestBinding("com.taltedex.acid.domain.payback.implementations.SetPaybackNumberForUserImpl", ShowPaybackViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lets linking check the implementation binding before any get call.
      getBindings.add(setPaybackNumberForUser);
    }

    @Override public SetPaybackNumberForUser get() {
      // No caching happens here, so the result is whatever the implementation binding produces for
      // this call.
      return module.providesSetPaybackNumberForUser(setPaybackNumberForUser.get());
    }
  }
}
