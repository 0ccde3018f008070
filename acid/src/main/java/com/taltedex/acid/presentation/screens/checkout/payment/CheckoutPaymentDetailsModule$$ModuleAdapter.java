/*
 * Supplies the checkout payment details screen's bindings to a Dagger 1 graph: its view, its
 * presenter, a coupon check and two payback-number operations. getBindings registers one adapter
 * per interface key. Each adapter holds the module, requests the concrete implementation from the
 * Linker in attach, and on get calls the matching module method. The payback set and remove
 * adapters are created non-singleton, so the adapter caches nothing, while the other three are
 * cached per graph.
 */
package com.taltedex.acid.presentation.screens.checkout.payment;

import com.taltedex.acid.domain.payback.RemovePaybackNumberForUser;
import com.taltedex.acid.domain.payback.SetPaybackNumberForUser;
import com.taltedex.acid.domain.payback.implementations.RemovePaybackNumberForUserImpl;
import com.taltedex.acid.domain.payback.implementations.SetPaybackNumberForUserImpl;
import com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicable;
import com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicableImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link CheckoutPaymentDetailsModule}.
 */
public final class CheckoutPaymentDetailsModule$$ModuleAdapter extends ModuleAdapter<CheckoutPaymentDetailsModule> {
  /**
   * The members/ key lets the graph inject CheckoutPaymentDetailsViewGroup's fields.
   * PaybackCardView is not listed here because PaybackCardModule, which adds to this module,
   * declares it.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsViewGroup", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CheckoutPaymentDetailsModule$$ModuleAdapter() {
    // The flags are overrides=false, complete=true and library=false. The module has only a
    // view-taking constructor, so a caller must build the instance, and getBindings receives that
    // instance.
    super(CheckoutPaymentDetailsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, CheckoutPaymentDetailsModule module) {
    // Keys use the binary names of the nested contract interfaces. A key that differs from an
    // injection point's type leaves that dependency unresolved.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsContract$View", new ProvidesCheckoutPaymentDetailsViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsContract$Presenter", new ProvidesCheckoutPaymentDetailsPresenterProvidesAdapter(module));
    // The payback keys are in the domain package although the module is in presentation, because a
    // key follows the bound type's package, not the module's.
    map.contributeProvidesBinding("com.taltedex.acid.domain.payback.SetPaybackNumberForUser", new ProvidesSetPaybackNumberForUserProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payback.RemovePaybackNumberForUser", new ProvidesRemovePaybackNumberForUserProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicable", new ProvidesIsCouponApplicableProvidesAdapter(module));
  }

  /**
   * A {@code Binding<CheckoutPaymentDetailsContract.View>} which implements
   * {@link javax.inject.Provider#get()} by invoking {@link CheckoutPaymentDetailsModule#providesCheckoutPaymentDetailsView}.
   */
  public static final class ProvidesCheckoutPaymentDetailsViewProvidesAdapter extends ProvidesBinding<CheckoutPaymentDetailsContract.View> implements Provider<CheckoutPaymentDetailsContract.View> {
    private final CheckoutPaymentDetailsModule module;

    public ProvidesCheckoutPaymentDetailsViewProvidesAdapter(CheckoutPaymentDetailsModule module) {
      // The second argument, true, makes the binding singleton, following @Singleton on
      // providesCheckoutPaymentDetailsView. The module would return its stored view on every call
      // regardless.
      super("com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsContract$View", true, "com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsModule", "providesCheckoutPaymentDetailsView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public CheckoutPaymentDetailsContract.View get() {
      return module.providesCheckoutPaymentDetailsView();
    }
  }

  /**
   * A {@code Binding<CheckoutPaymentDetailsContract.Presenter>} which implements
   * {@link javax.inject.Provider#get()} by invoking {@link CheckoutPaymentDetailsModule#providesCheckoutPaymentDetailsPresenter}.
   */
  public static final class ProvidesCheckoutPaymentDetailsPresenterProvidesAdapter extends ProvidesBinding<CheckoutPaymentDetailsContract.Presenter> implements Provider<CheckoutPaymentDetailsContract.Presenter> {
    private final CheckoutPaymentDetailsModule module;

    private Binding<CheckoutPaymentDetailsPresenter> presenter;

    public ProvidesCheckoutPaymentDetailsPresenterProvidesAdapter(CheckoutPaymentDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsContract$Presenter", true, "com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsModule", "providesCheckoutPaymentDetailsPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete presenter binding while the graph links. get depends on this having
      // run, since the field stays null until then.
      presenter = (Binding<CheckoutPaymentDetailsPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsPresenter", CheckoutPaymentDetailsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the dependency lets graph validation report a missing
      // CheckoutPaymentDetailsPresenter binding up front rather than at first use.
      getBindings.add(presenter);
    }

    @Override
    public CheckoutPaymentDetailsContract.Presenter get() {
      // Fetches the concrete presenter and returns it through the module as the contract
      // interface.
      return module.providesCheckoutPaymentDetailsPresenter(presenter.get());
    }
  }

  /**
   * A {@code Binding<SetPaybackNumberForUser>} which implements
   * {@link javax.inject.Provider#get()} by invoking {@link CheckoutPaymentDetailsModule#providesSetPaybackNumberForUser}.
   */
  public static final class ProvidesSetPaybackNumberForUserProvidesAdapter extends ProvidesBinding<SetPaybackNumberForUser> implements Provider<SetPaybackNumberForUser> {
    private final CheckoutPaymentDetailsModule module;

    private Binding<SetPaybackNumberForUserImpl> setPaybackNumberForUser;

    public ProvidesSetPaybackNumberForUserProvidesAdapter(CheckoutPaymentDetailsModule module) {
      // The second argument is false, matching the absence of @Singleton on
      // providesSetPaybackNumberForUser. Each get therefore asks the SetPaybackNumberForUserImpl
      // binding again, and whether callers share an instance depends on that binding's own scope.
      super("com.taltedex.acid.domain.payback.SetPaybackNumberForUser", false, "com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsModule", "providesSetPaybackNumberForUser");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the implementation from the domain implementations package. The key must be its
      // fully qualified name or linking fails.
      setPaybackNumberForUser = (Binding<SetPaybackNumberForUserImpl>) linker.requestBinding("com.taltedex.acid.domain.payback.implementations.SetPaybackNumberForUserImpl", CheckoutPaymentDetailsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(setPaybackNumberForUser);
    }

    @Override
    public SetPaybackNumberForUser get() {
      // Nothing is cached here, so two injection points in the same graph each make a separate
      // call through this method.
      return module.providesSetPaybackNumberForUser(setPaybackNumberForUser.get());
    }
  }

  /**
   * A {@code Binding<RemovePaybackNumberForUser>} which implements
   * {@link javax.inject.Provider#get()} by invoking {@link CheckoutPaymentDetailsModule#providesRemovePaybackNumberForUser}.
   */
  public static final class ProvidesRemovePaybackNumberForUserProvidesAdapter extends ProvidesBinding<RemovePaybackNumberForUser> implements Provider<RemovePaybackNumberForUser> {
    private final CheckoutPaymentDetailsModule module;

    private Binding<RemovePaybackNumberForUserImpl> removePaybackNumberForUser;

    public ProvidesRemovePaybackNumberForUserProvidesAdapter(CheckoutPaymentDetailsModule module) {
      // Also non-singleton, like the set adapter, so both payback operations are scoped alike and
      // differently from the coupon check.
      super("com.taltedex.acid.domain.payback.RemovePaybackNumberForUser", false, "com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsModule", "providesRemovePaybackNumberForUser");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      removePaybackNumberForUser = (Binding<RemovePaybackNumberForUserImpl>) linker.requestBinding("com.taltedex.acid.domain.payback.implementations.RemovePaybackNumberForUserImpl", CheckoutPaymentDetailsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(removePaybackNumberForUser);
    }

    @Override
    public RemovePaybackNumberForUser get() {
      return module.providesRemovePaybackNumberForUser(removePaybackNumberForUser.get());
    }
  }

  /**
   * A {@code Binding<IsCouponApplicable>} which implements
   * {@link javax.inject.Provider#get()} by invoking {@link CheckoutPaymentDetailsModule#providesIsCouponApplicable}.
   */
  public static final class ProvidesIsCouponApplicableProvidesAdapter extends ProvidesBinding<IsCouponApplicable> implements Provider<IsCouponApplicable> {
    private final CheckoutPaymentDetailsModule module;

    private Binding<IsCouponApplicableImpl> isCouponApplicable;

    public ProvidesIsCouponApplicableProvidesAdapter(CheckoutPaymentDetailsModule module) {
      // The singleton flag is true, so one IsCouponApplicable is reused across this graph.
      super("com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicable", true, "com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsModule", "providesIsCouponApplicable");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The implementation is resolved from the common coupon package rather than this screen's
      // package.
      isCouponApplicable = (Binding<IsCouponApplicableImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicableImpl", CheckoutPaymentDetailsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(isCouponApplicable);
    }

    @Override
    public IsCouponApplicable get() {
      // Returns the resolved implementation as the interface. Given the singleton flag, this runs
      // at most once per graph.
      return module.providesIsCouponApplicable(isCouponApplicable.get());
    }
  }
}
