/*
 * Registers AddressItemCardViewModule's two provider methods with the Dagger 1 object graph as
 * bindings keyed by type-name strings. getBindings gives the graph one binding per key. The linker
 * then calls attach on the presenter binding so it can resolve AddressItemCardPresenterImpl. Only
 * after linking does get forward to the module's methods. Neither binding is marked singleton, so
 * each request goes back to the module.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.presenters.AddressItemCardPresenter;
import com.taltedex.acid.presentation.presenters.implementations.AddressItemCardPresenterImpl;
import com.taltedex.acid.presentation.views.AddressItemCardView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AddressItemCardViewModule$$ModuleAdapter extends ModuleAdapter<AddressItemCardViewModule> {
  /**
   * The members/ prefix marks a members-injection key: a graph holding this module may inject
   * fields into AddressItemCardViewGroup.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.viewgroups.AddressItemCardViewGroup" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AddressItemCardViewModule$$ModuleAdapter() {
    super(AddressItemCardViewModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, AddressItemCardViewModule module) {
    // Keys are fully qualified type names and must match the strings that requesters use, or the
    // dependency stays unresolved when the graph links.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.AddressItemCardView", new ProvidesAddressListItemViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.AddressItemCardPresenter", new ProvidesAddressListItemPresenterProvidesAdapter(module));
  }

  public static final class ProvidesAddressListItemViewProvidesAdapter extends ProvidesBinding<AddressItemCardView>
      implements Provider<AddressItemCardView> {
    private final AddressItemCardViewModule module;

    public ProvidesAddressListItemViewProvidesAdapter(AddressItemCardViewModule module) {
      // The second argument false means the binding is not a singleton, so get runs on every
      // request. The last two strings name the module and the method for error messages.
      super("com.taltedex.acid.presentation.views.AddressItemCardView", false, "com.taltedex.acid.presentation.modules.viewgroups.AddressItemCardViewModule", "providesAddressListItemView");
      this.module = module;
      setLibrary(false);
    }


    @Override public AddressItemCardView get() {
      return module.providesAddressListItemView();
    }

  }

  public static final class ProvidesAddressListItemPresenterProvidesAdapter extends ProvidesBinding<AddressItemCardPresenter>
      implements Provider<AddressItemCardPresenter> {
    private final AddressItemCardViewModule module;
    private Binding<AddressItemCardPresenterImpl> presenter;

    public ProvidesAddressListItemPresenterProvidesAdapter(AddressItemCardViewModule module) {
      super("com.taltedex.acid.presentation.presenters.AddressItemCardPresenter", false, "com.taltedex.acid.presentation.modules.viewgroups.AddressItemCardViewModule", "providesAddressListItemPresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Runs during linking, before any get. Until then presenter is null, so an earlier get would
      // throw a NullPointerException.
      presenter = (Binding<AddressItemCardPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.AddressItemCardPresenterImpl", AddressItemCardViewModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the one dependency so the graph can check that it can be satisfied. This binding
      // needs no members injection, so the second set is left alone.
      getBindings.add(presenter);
    }

    @Override public AddressItemCardPresenter get() {
      // Asks the implementation binding for an instance and returns it as the interface type.
      // Whether that instance is shared depends on how AddressItemCardPresenterImpl itself is
      // bound.
      return module.providesAddressListItemPresenter(presenter.get());
    }

  }
}
