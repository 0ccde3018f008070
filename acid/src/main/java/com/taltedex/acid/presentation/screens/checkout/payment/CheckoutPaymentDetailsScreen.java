/*
 * Flow path for the payment details screen, tied to its layout resource through @Layout. Because
 * tag starts as DEFAULT and nothing changes it, any two instances are equal and share a hash code,
 * so equality-based comparisons treat every instance as the same screen.
 */
package com.taltedex.acid.presentation.screens.checkout.payment;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.Screen;

import flow.path.Path;

@Layout(R.layout.screen_checkout_payment_details)
public class CheckoutPaymentDetailsScreen extends Path implements Screen {

    private ScreenTag tag = ScreenTag.DEFAULT;

    /**
     * Instances come only from getInstance, which returns a new object on each call. Equality, not
     * identity, is what makes them interchangeable.
     */
    private CheckoutPaymentDetailsScreen() {
    }

    public static CheckoutPaymentDetailsScreen getInstance() {
        return new CheckoutPaymentDetailsScreen();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CheckoutPaymentDetailsScreen that = (CheckoutPaymentDetailsScreen) o;

        return tag == that.tag;
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    public enum ScreenTag {
        DEFAULT
    }

}
