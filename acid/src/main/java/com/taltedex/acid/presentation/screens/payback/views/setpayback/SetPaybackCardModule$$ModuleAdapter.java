/*
 * Registers the three @Provides methods of SetPaybackCardModule with Dagger 1's object graph as
 * bindings that can be looked up by key. getBindings creates one binding per key, and each binding
 * keeps the module instance. While the graph links, attach asks the Linker for the binding of the
 * concrete type that a provider method takes, and getDependencies reports that binding so the
 * graph can validate it. get then fetches the dependency and passes it through the module method.
 * attach has to run before get, since the dependency fields stay null until then.
 */
package com.taltedex.acid.presentation.screens.payback.views.setpayback;

import com.taltedex.acid.domain.payback.SetPaybackNumberForUser;
import com.taltedex.acid.domain.payback.implementations.SetPaybackNumberForUserImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for SetPaybackCardModule.
 */
public final class SetPaybackCardModule$$ModuleAdapter extends ModuleAdapter<SetPaybackCardModule> {
  /**
   * The "members/" prefix marks a members-injection key, so a graph that uses this module may
   * inject the fields of SetPaybackCardView.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardView", };
  /**
   * Both arrays are empty: the module injects no static fields and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SetPaybackCardModule$$ModuleAdapter() {
    // complete is true, so the graph treats this module's dependencies as resolvable within the
    // graph it joins. The module does not override existing keys and is not marked as a library
    // module.
    super(SetPaybackCardModule.class, INJECTS, STATIC_INJECTIONS, false /* no overrides */, INCLUDES, true /* complete */, false /* library */);
  }

  @Override
  public void getBindings(BindingsGroup map, SetPaybackCardModule module) {
    // Keys are binary class names, with $ before nested types. A key that differs from the one a
    // requester uses leaves that type unresolved.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCard$View", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCard$Presenter", new ProvidesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payback.SetPaybackNumberForUser", new ProvidesSetPaybackNumberForUserProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SetPaybackCard.View>} for {@link com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardModule#providesView()}.
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<SetPaybackCard.View>
      implements Provider<SetPaybackCard.View> {
    /**
     * Kept so that get can call providesView, which returns the view given to the module's
     * constructor.
     */
    private final SetPaybackCardModule module;

    public ProvidesViewProvidesAdapter(SetPaybackCardModule module) {
      // The true argument marks the binding as a singleton, so the graph reuses its first result.
      // The last two strings name the module and method that supply it.
      super("com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCard$View", true, "com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardModule", "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override public SetPaybackCard.View get() {
      return module.providesView();
    }
  }

  /**
   * A {@code Binding<SetPaybackCard.Presenter>} for {@link com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardModule#providesPresenter(SetPaybackCardPresenter)}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<SetPaybackCard.Presenter>
      implements Provider<SetPaybackCard.Presenter> {
    private final SetPaybackCardModule module;
    /**
     * Stays null until attach; get depends on it being set.
     */
    private Binding<SetPaybackCardPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(SetPaybackCardModule module) {
      super("com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCard$Presenter", true, "com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The module is passed as the requiring side of the request, and this class's loader is used
      // to look up the presenter type.
      presenter = (Binding<SetPaybackCardPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardPresenter", SetPaybackCardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the presenter binding lets the graph link and check it along with this one.
      getBindings.add(presenter);
    }

    @Override public SetPaybackCard.Presenter get() {
      // The concrete presenter is returned as the interface type; because the binding is a
      // singleton, later requests get the same object.
      return module.providesPresenter(presenter.get());
    }
  }

  /**
   * A {@code Binding<SetPaybackNumberForUser>} for {@link com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardModule#providesSetPaybackNumberForUser(SetPaybackNumberForUserImpl)}.
   */
  public static final class ProvidesSetPaybackNumberForUserProvidesAdapter extends ProvidesBinding<SetPaybackNumberForUser>
      implements Provider<SetPaybackNumberForUser> {
    private final SetPaybackCardModule module;
    private Binding<SetPaybackNumberForUserImpl> setPaybackNumberForUser;

    public ProvidesSetPaybackNumberForUserProvidesAdapter(SetPaybackCardModule module) {
      // false means the binding is not a singleton, so every request calls
      // providesSetPaybackNumberForUser again.
      super("com.taltedex.acid.domain.payback.SetPaybackNumberForUser", false, "com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardModule", "providesSetPaybackNumberForUser");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the implementation class by key; the interface key registered above resolves
      // through this binding.
      setPaybackNumberForUser = (Binding<SetPaybackNumberForUserImpl>) linker.requestBinding("com.taltedex.acid.domain.payback.implementations.SetPaybackNumberForUserImpl", SetPaybackCardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(setPaybackNumberForUser);
    }

    @Override public SetPaybackNumberForUser get() {
      // Each call returns whatever the implementation binding yields at that moment, with no
      // caching here.
      return module.providesSetPaybackNumberForUser(setPaybackNumberForUser.get());
    }
  }
}
