/*
 * Dagger 1 module for the checkout payment details screen, added on top of the activity graph and
 * able to inject CheckoutPaymentDetailsViewGroup. It returns the view passed to its constructor
 * and binds each contract, coupon or payback interface to its concrete class. Only the two payback
 * bindings are left unscoped.
 */
package com.taltedex.acid.presentation.screens.checkout.payment;

import com.taltedex.acid.domain.payback.RemovePaybackNumberForUser;
import com.taltedex.acid.domain.payback.SetPaybackNumberForUser;
import com.taltedex.acid.domain.payback.implementations.RemovePaybackNumberForUserImpl;
import com.taltedex.acid.domain.payback.implementations.SetPaybackNumberForUserImpl;
import com.taltedex.acid.presentation.modules.AcidActivityModule;
import com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicable;
import com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicableImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AcidActivityModule.class,
        injects = CheckoutPaymentDetailsViewGroup.class
)
public class CheckoutPaymentDetailsModule {
    /**
     * Final, so the view bound for this graph cannot be replaced after construction.
     */
    private final CheckoutPaymentDetailsContract.View mView;

    public CheckoutPaymentDetailsModule(CheckoutPaymentDetailsContract.View view) {
        mView = view;
    }

    @Singleton
    @Provides
    CheckoutPaymentDetailsContract.View providesCheckoutPaymentDetailsView() {
        return mView;
    }

    @Singleton
    @Provides
    CheckoutPaymentDetailsContract.Presenter providesCheckoutPaymentDetailsPresenter(CheckoutPaymentDetailsPresenter presenter) {
        return presenter;
    }

    @Provides
    SetPaybackNumberForUser providesSetPaybackNumberForUser(SetPaybackNumberForUserImpl setPaybackNumberForUser) {
        return setPaybackNumberForUser;
    }

    /**
     * Unscoped, like the set operation above.
     */
    @Provides
    RemovePaybackNumberForUser providesRemovePaybackNumberForUser(RemovePaybackNumberForUserImpl removePaybackNumberForUser) {
        return removePaybackNumberForUser;
    }

    @Provides
    @Singleton
    IsCouponApplicable providesIsCouponApplicable(IsCouponApplicableImpl isCouponApplicable) {
        return isCouponApplicable;
    }
}
