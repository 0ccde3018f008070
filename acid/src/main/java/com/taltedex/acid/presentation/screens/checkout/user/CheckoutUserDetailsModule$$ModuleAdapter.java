/*
 * Registers the six provider methods of CheckoutUserDetailsModule with the Dagger 1 runtime for
 * the checkout user details screen. getBindings adds one ProvidesBinding per method, keyed by the
 * fully qualified name of the type each method returns. Five of the adapters depend on a concrete
 * class: attach resolves that class's binding through the linker, getDependencies reports it for
 * validation, and get passes the resolved instance to the module method. The view adapter needs no
 * other binding and returns the view the module holds.
 */
package com.taltedex.acid.presentation.screens.checkout.user;

import com.taltedex.acid.domain.usecases.address.GetLocalAutoCompleteSuggestions;
import com.taltedex.acid.domain.usecases.address.implementations.GetLocalAddressSuggestionsImpl;
import com.taltedex.acid.domain.usecases.users.UpdateUserPhoneNumber;
import com.taltedex.acid.domain.usecases.users.implementations.UpdateUserPhoneNumberImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link CheckoutUserDetailsModule}.
 */
public final class CheckoutUserDetailsModule$$ModuleAdapter extends ModuleAdapter<CheckoutUserDetailsModule> {
  /**
   * The members/ prefix marks a members-injection key, so CheckoutUserDetailsView is the one type
   * whose fields this module's graph is declared to inject.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsView"};
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CheckoutUserDetailsModule$$ModuleAdapter() {
    // The module is declared complete, not a library, and overriding nothing, and these flags
    // steer how the runtime validates and merges its bindings.
    super(CheckoutUserDetailsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, CheckoutUserDetailsModule module) {
    // Keys are type names with $ for nested interfaces, and a consumer's requested key must match
    // one of these strings exactly or the lookup fails.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsContract$View", new ProvidesUserDetailsCheckoutViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsContract$Presenter", new ProvidesUserDetailsCheckoutPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.user.FetchCheckoutUserDetailsData", new ProvidesFetchCheckoutUserDetailsDataProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.address.GetLocalAutoCompleteSuggestions", new ProvidesLocalSuggestionsProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.user.PersistCheckoutUserDetailsData", new ProvidesPersistCheckoutUserDetailsDataProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.UpdateUserPhoneNumber", new ProvidesUpdateUserPhoneNumberProvidesAdapter(module));
  }

  /**
   * A provider method binding for {@link CheckoutUserDetailsModule#providesUpdateUserPhoneNumber(UpdateUserPhoneNumberImpl)}
   */
  public static final class ProvidesUpdateUserPhoneNumberProvidesAdapter extends ProvidesBinding<UpdateUserPhoneNumber> implements Provider<UpdateUserPhoneNumber> {
    private final CheckoutUserDetailsModule module;
    /**
     * This holds the linker's binding for the implementation, not an instance, and stays null
     * until attach, so get relies on the linker attaching first.
     */
    private Binding<UpdateUserPhoneNumberImpl> impl;

    public ProvidesUpdateUserPhoneNumberProvidesAdapter(CheckoutUserDetailsModule module) {
      // The true argument marks the binding as singleton, matching @Singleton on the module
      // method, so repeated requests in this graph receive the first phone number updater
      // produced.
      super("com.taltedex.acid.domain.usecases.users.UpdateUserPhoneNumber", true, "com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsModule", "providesUpdateUserPhoneNumber");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The module class is passed as the requester so that resolution errors can name it. The
      // class loader is used to load the implementation class.
      impl = (Binding<UpdateUserPhoneNumberImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.UpdateUserPhoneNumberImpl", CheckoutUserDetailsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the implementation's binding lets validation check the whole chain from the
      // interface down to the concrete class.
      getBindings.add(impl);
    }

    @Override public UpdateUserPhoneNumber get() {
      // The implementation comes from its own binding, and the module returns it unchanged, typed
      // as the interface.
      return module.providesUpdateUserPhoneNumber(impl.get());
    }
  }

  /**
   * A provider method binding for {@link CheckoutUserDetailsModule#providesPersistCheckoutUserDetailsData(PersistCheckoutUserDetailsDataImpl)}
   */
  public static final class ProvidesPersistCheckoutUserDetailsDataProvidesAdapter extends ProvidesBinding<PersistCheckoutUserDetailsData> implements Provider<PersistCheckoutUserDetailsData> {
    private final CheckoutUserDetailsModule module;
    /**
     * This is null until attach, like the other dependency fields in this adapter set.
     */
    private Binding<PersistCheckoutUserDetailsDataImpl> impl;

    public ProvidesPersistCheckoutUserDetailsDataProvidesAdapter(CheckoutUserDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.checkout.user.PersistCheckoutUserDetailsData", true, "com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsModule", "providesPersistCheckoutUserDetailsData");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // This key names PersistCheckoutUserDetailsDataImpl in this same package, matching the
      // parameter type of the module method.
      impl = (Binding<PersistCheckoutUserDetailsDataImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.checkout.user.PersistCheckoutUserDetailsDataImpl", CheckoutUserDetailsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override public PersistCheckoutUserDetailsData get() {
      // The persistence implementation is resolved first, then exposed through the
      // PersistCheckoutUserDetailsData interface key.
      return module.providesPersistCheckoutUserDetailsData(impl.get());
    }
  }

  /**
   * A provider method binding for {@link CheckoutUserDetailsModule#providesLocalSuggestions(GetLocalAddressSuggestionsImpl)}
   */
  public static final class ProvidesLocalSuggestionsProvidesAdapter extends ProvidesBinding<GetLocalAutoCompleteSuggestions> implements Provider<GetLocalAutoCompleteSuggestions> {
    private final CheckoutUserDetailsModule module;
    /**
     * This field is named useCase, unlike the impl fields of its siblings, but it likewise holds
     * the linker's binding, not an instance.
     */
    private Binding<GetLocalAddressSuggestionsImpl> useCase;

    public ProvidesLocalSuggestionsProvidesAdapter(CheckoutUserDetailsModule module) {
      super("com.taltedex.acid.domain.usecases.address.GetLocalAutoCompleteSuggestions", true, "com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsModule", "providesLocalSuggestions");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Requests the address-suggestions implementation from the domain implementations package.
      // If it cannot be resolved, the linker reports the failure against
      // CheckoutUserDetailsModule.
      useCase = (Binding<GetLocalAddressSuggestionsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.implementations.GetLocalAddressSuggestionsImpl", CheckoutUserDetailsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override public GetLocalAutoCompleteSuggestions get() {
      // Returns the suggestions implementation as GetLocalAutoCompleteSuggestions, and because the
      // binding is singleton, the same object serves each request in this graph.
      return module.providesLocalSuggestions(useCase.get());
    }
  }

  /**
   * A provider method binding for {@link CheckoutUserDetailsModule#providesFetchCheckoutUserDetailsData(FetchCheckoutUserDetailsDataImpl)}
   */
  public static final class ProvidesFetchCheckoutUserDetailsDataProvidesAdapter extends ProvidesBinding<FetchCheckoutUserDetailsData> implements Provider<FetchCheckoutUserDetailsData> {
    private final CheckoutUserDetailsModule module;
    /**
     * This is null until attach, so calling get before linking would dereference null.
     */
    private Binding<FetchCheckoutUserDetailsDataImpl> impl;

    public ProvidesFetchCheckoutUserDetailsDataProvidesAdapter(CheckoutUserDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.checkout.user.FetchCheckoutUserDetailsData", true, "com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsModule", "providesFetchCheckoutUserDetailsData");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Resolves the concrete fetch implementation, which the interface key registered in
      // getBindings then maps to.
      impl = (Binding<FetchCheckoutUserDetailsDataImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.checkout.user.FetchCheckoutUserDetailsDataImpl", CheckoutUserDetailsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override public FetchCheckoutUserDetailsData get() {
      // The resolved fetch implementation passes through the module method and comes back
      // unchanged as FetchCheckoutUserDetailsData.
      return module.providesFetchCheckoutUserDetailsData(impl.get());
    }
  }

  /**
   * A provider method binding for {@link CheckoutUserDetailsModule#providesUserDetailsCheckoutPresenter(CheckoutUserDetailsPresenter)}
   */
  public static final class ProvidesUserDetailsCheckoutPresenterProvidesAdapter extends ProvidesBinding<CheckoutUserDetailsContract.Presenter> implements Provider<CheckoutUserDetailsContract.Presenter> {
    private final CheckoutUserDetailsModule module;
    /**
     * This holds the binding for the concrete presenter and is filled in by attach.
     */
    private Binding<CheckoutUserDetailsPresenter> presenter;

    public ProvidesUserDetailsCheckoutPresenterProvidesAdapter(CheckoutUserDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsContract$Presenter", true, "com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsModule", "providesUserDetailsCheckoutPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Resolves the concrete CheckoutUserDetailsPresenter, so that requests for the contract
      // Presenter key end up with that class.
      presenter = (Binding<CheckoutUserDetailsPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsPresenter", CheckoutUserDetailsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override public CheckoutUserDetailsContract.Presenter get() {
      // The presenter is obtained from its binding and returned as the contract Presenter, and the
      // singleton flag keeps one per graph.
      return module.providesUserDetailsCheckoutPresenter(presenter.get());
    }
  }

  /**
   * A provider method binding for {@link CheckoutUserDetailsModule#providesUserDetailsCheckoutView()}
   */
  public static final class ProvidesUserDetailsCheckoutViewProvidesAdapter extends ProvidesBinding<CheckoutUserDetailsContract.View> implements Provider<CheckoutUserDetailsContract.View> {
    private final CheckoutUserDetailsModule module;

    /**
     * This adapter overrides neither attach nor getDependencies, because the view comes from the
     * module rather than from another binding.
     */
    public ProvidesUserDetailsCheckoutViewProvidesAdapter(CheckoutUserDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsContract$View", true, "com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsModule", "providesUserDetailsCheckoutView");
      this.module = module;
      setLibrary(false);
    }

    @Override public CheckoutUserDetailsContract.View get() {
      // Returns the view object held by the module, which was set when the module was constructed.
      return module.providesUserDetailsCheckoutView();
    }
  }
}
