/*
 * Tells the Dagger runtime what CartModule contributes: four provider bindings for the cart view,
 * presenter, container holder and coupon check. CartViewGroup is listed as the injection target.
 * getBindings registers each adapter under its key. For the two bindings that need an
 * implementation, attach resolves that binding through the linker before get is called. The
 * presenter and coupon bindings are singletons, while the view and holder bindings call the module
 * on every request.
 */
package com.taltedex.acid.presentation.screens.cart;

import com.taltedex.acid.presentation.helpers.Holder;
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
 * A manifest of {@code @Provides} methods for CartModule.
 */
public final class CartModule$$ModuleAdapter extends ModuleAdapter<CartModule> {
  /**
   * Lets CartViewGroup's members be injected from a graph that includes this module.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.cart.CartViewGroup" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      CartLogicModule.class,
  };

  public CartModule$$ModuleAdapter() {
    // The arguments are, in order: no overrides, CartLogicModule as an include, complete set to
    // true and library set to false. These mirror the CartModule annotation.
    super(CartModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, CartModule module) {
    // Nested types use a dollar sign in binding keys, as in Cart$View, and a generic type keeps
    // its full type argument, as in the Holder key below.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.cart.Cart$View", new ProvideCartViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.cart.Cart$Presenter", new ProvidesCartViewPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.acid.presentation.screens.cart.Cart$Container>", new ProvidesCartContainerHolderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicable", new ProvidesIsCouponApplicableProvidesAdapter(module));
  }

  /**
   * An unscoped {@code Binding<Cart.View>} implementation.
   */
  public static final class ProvideCartViewProvidesAdapter extends ProvidesBinding<Cart.View> implements Provider<Cart.View> {
    private final CartModule module;

    public ProvideCartViewProvidesAdapter(CartModule module) {
      // The binding is unscoped, so provideCartView is called on each request. It still returns
      // the same view held by the module.
      super("com.taltedex.acid.presentation.screens.cart.Cart$View", false, "com.taltedex.acid.presentation.screens.cart.CartModule", "provideCartView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Cart.View get() {
      return module.provideCartView();
    }
  }

  /**
   * A {@code Binding<Cart.Presenter>} implementation
   * which satisfies Dagger's infrastructure requirements including: Scoping via
   * {@code @Singleton}.
   */
  public static final class ProvidesCartViewPresenterProvidesAdapter extends ProvidesBinding<Cart.Presenter> implements Provider<Cart.Presenter> {
    private final CartModule module;
    private Binding<CartPresenter> cartViewPresenterImpl;

    public ProvidesCartViewPresenterProvidesAdapter(CartModule module) {
      // The binding is a singleton, so only one presenter is created per graph that holds this
      // module.
      super("com.taltedex.acid.presentation.screens.cart.Cart$Presenter", true, "com.taltedex.acid.presentation.screens.cart.CartModule", "providesCartViewPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // CartPresenter has to be resolvable from this graph or its parents. Otherwise linking fails
      // for this complete module.
      cartViewPresenterImpl = (Binding<CartPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.cart.CartPresenter", CartModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cartViewPresenterImpl);
    }

    @Override
    public Cart.Presenter get() {
      // The presenter binding's get builds or fetches the CartPresenter, and the module passes it
      // through as Cart.Presenter.
      return module.providesCartViewPresenter(cartViewPresenterImpl.get());
    }
  }

  /**
   * A {@code Binding<Holder<Cart.Container>>} implementation which satisfies
   * Dagger's infrastructure requirements including: No injectable
   * constructor for 'Holder<Cart.Container>'
   */
  public static final class ProvidesCartContainerHolderProvidesAdapter extends ProvidesBinding<Holder<Cart.Container>> implements Provider<Holder<Cart.Container>> {
    private final CartModule module;

    public ProvidesCartContainerHolderProvidesAdapter(CartModule module) {
      // The binding is unscoped, so each injection of Holder<Cart.Container> receives a new,
      // separate HolderImpl.
      super("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.acid.presentation.screens.cart.Cart$Container>", false, "com.taltedex.acid.presentation.screens.cart.CartModule", "providesCartContainerHolder");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Holder<Cart.Container> get() {
      return module.providesCartContainerHolder();
    }
  }

  /**
   * A {@code Binding<IsCouponApplicable>} implementation
   * which satisfies Dagger's infrastructure requirements including: Scoping via
   * {@code @Singleton}.
   */
  public static final class ProvidesIsCouponApplicableProvidesAdapter extends ProvidesBinding<IsCouponApplicable> implements Provider<IsCouponApplicable> {
    private final CartModule module;
    private Binding<IsCouponApplicableImpl> isCouponApplicable;

    public ProvidesIsCouponApplicableProvidesAdapter(CartModule module) {
      // The binding is a singleton. Its provider method is package-private, and the call from this
      // adapter works because both are in the same package.
      super("com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicable", true, "com.taltedex.acid.presentation.screens.cart.CartModule", "providesIsCouponApplicable");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the concrete IsCouponApplicableImpl from another package, so that class must be
      // injectable in the graph.
      isCouponApplicable = (Binding<IsCouponApplicableImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicableImpl", CartModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(isCouponApplicable);
    }

    @Override
    public IsCouponApplicable get() {
      return module.providesIsCouponApplicable(isCouponApplicable.get());
    }
  }
}
