/*
 * Adapts CreditCardModule for a Dagger 1 graph, declaring CreditCardEntryView as a
 * members-injection entry point and contributing three bindings: the view, the presenter and the
 * card-details validator. The view binding returns the instance held by the module. The other two
 * request a concrete class's binding from the Linker in attach and hand its instance to the module
 * method on get, so attach must run before get. None of the three is marked singleton, so each
 * request calls the module method again.
 */
package com.taltedex.acid.presentation.screens.creditcard;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class CreditCardModule$$ModuleAdapter extends ModuleAdapter<CreditCardModule> {
  /**
   * The "members/" prefix makes this a members-injection key, so the graph can inject fields of an
   * existing CreditCardEntryView rather than construct one.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.creditcard.CreditCardEntryView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public CreditCardModule$$ModuleAdapter() {
    // Flags in order: overrides false, complete true (every dependency must be resolvable within
    // this graph and the graph it adds to) and library false (unused bindings are reported).
    super(CreditCardModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * There is no newModule override because the module's only constructor takes the view, so the
   * caller supplies the module instance, and every adapter here shares it.
   */
  @Override public void getBindings(BindingsGroup map, CreditCardModule module) {
    // Nested types use '$' in their keys, matching the binary class name CreditCardEntry$View.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry$View", new ProvidesCreditCardViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry$Presenter", new ProvidesCreditCardPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.creditcard.ValidateCreditCardDetails", new ProvidesValidateCreditCardDetailsProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.Binding<com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.View>} to be used by
   * {@link CreditCardModule#providesCreditCardView()}.
   */
  public static final class ProvidesCreditCardViewProvidesAdapter extends ProvidesBinding<CreditCardEntry.View> implements Provider<CreditCardEntry.View> {
    private final CreditCardModule module;

    public ProvidesCreditCardViewProvidesAdapter(CreditCardModule module) {
      // No attach or getDependencies here: the module method takes no parameters, so this binding
      // has nothing to link.
      super("com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry$View", false, "com.taltedex.acid.presentation.screens.creditcard.CreditCardModule", "providesCreditCardView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public CreditCardEntry.View get() {
      return module.providesCreditCardView();
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Presenter>} to be used by
   * {@link CreditCardModule#providesCreditCardPresenter(com.taltedex.acid.presentation.screens.creditcard.CreditCardEntryPresenter)}.
   */
  public static final class ProvidesCreditCardPresenterProvidesAdapter extends ProvidesBinding<CreditCardEntry.Presenter> implements Provider<CreditCardEntry.Presenter> {
    private final CreditCardModule module;
    private Binding<CreditCardEntryPresenter> presenter;

    public ProvidesCreditCardPresenterProvidesAdapter(CreditCardModule module) {
      super("com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry$Presenter", false, "com.taltedex.acid.presentation.screens.creditcard.CreditCardModule", "providesCreditCardPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete presenter class's binding; until this runs the presenter field is
      // null and get would throw.
      presenter = (Binding<CreditCardEntryPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.creditcard.CreditCardEntryPresenter", CreditCardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override
    public CreditCardEntry.Presenter get() {
      // The module returns the concrete presenter typed as the Presenter interface, so callers
      // depend only on the interface.
      return module.providesCreditCardPresenter(presenter.get());
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.taltedex.acid.presentation.screens.creditcard.ValidateCreditCardDetails>} to be used by
   * {@link CreditCardModule#providesValidateCreditCardDetails(com.taltedex.acid.presentation.screens.creditcard.ValidateCreditCardDetailsWithAdyen)}.
   */
  public static final class ProvidesValidateCreditCardDetailsProvidesAdapter extends ProvidesBinding<ValidateCreditCardDetails> implements Provider<ValidateCreditCardDetails> {
    private final CreditCardModule module;
    private Binding<ValidateCreditCardDetailsWithAdyen> useCase;

    public ProvidesValidateCreditCardDetailsProvidesAdapter(CreditCardModule module) {
      super("com.taltedex.acid.presentation.screens.creditcard.ValidateCreditCardDetails", false, "com.taltedex.acid.presentation.screens.creditcard.CreditCardModule", "providesValidateCreditCardDetails");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Links the concrete validator class that the module exposes as ValidateCreditCardDetails.
      useCase = (Binding<ValidateCreditCardDetailsWithAdyen>) linker.requestBinding("com.taltedex.acid.presentation.screens.creditcard.ValidateCreditCardDetailsWithAdyen", CreditCardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public ValidateCreditCardDetails get() {
      return module.providesValidateCreditCardDetails(useCase.get());
    }
  }
}
