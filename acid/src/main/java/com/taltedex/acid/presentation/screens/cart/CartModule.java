/*
 * Declares a Dagger module that extends the application graph for the cart. It supplies the cart
 * view passed in by the caller, a new container holder on each request, and singleton bindings
 * that map the presenter and coupon check interfaces to their implementations. The module includes
 * CartLogicModule and lists CartViewGroup as an injection target.
 */
package com.taltedex.acid.presentation.screens.cart;

import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.helpers.implementations.HolderImpl;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicable;
import com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicableImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    addsTo = AppModule.class,
    includes = CartLogicModule.class,
    injects = CartViewGroup.class
)
public class CartModule {
  /**
   * The view is set once in the constructor, and every request for Cart.View returns this same
   * object.
   */
  private Cart.View view;

  public CartModule(Cart.View view) {
    this.view = view;
  }

  @Provides
  public Cart.View provideCartView() {
    return view;
  }

  @Provides
  public Holder<Cart.Container> providesCartContainerHolder() {
    // The method is not scoped, so each consumer gets its own holder rather than a shared one.
    return new HolderImpl<>();
  }

  @Provides
  @Singleton
  public Cart.Presenter providesCartViewPresenter(CartPresenter presenter) {
    return presenter;
  }

  @Provides
  @Singleton
  IsCouponApplicable providesIsCouponApplicable(IsCouponApplicableImpl isCouponApplicable) {
    return isCouponApplicable;
  }
}
