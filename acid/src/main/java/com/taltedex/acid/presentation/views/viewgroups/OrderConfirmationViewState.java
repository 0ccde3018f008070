/*
 * Saved view state that carries an order id alongside the parent view's own state. writeToParcel
 * writes the parent state and then the id. The private parcel constructor, used by CREATOR to
 * restore the state, reads them back in that same order.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class OrderConfirmationViewState extends View.BaseSavedState {

    public static final Parcelable.Creator<OrderConfirmationViewState> CREATOR = new Parcelable.Creator<OrderConfirmationViewState>() {

        @Override
        public OrderConfirmationViewState createFromParcel(Parcel parcel) {
            return new OrderConfirmationViewState(parcel);
        }

        @Override
        public OrderConfirmationViewState[] newArray(int size) {
            return new OrderConfirmationViewState[size];
        }

    };

    private final String orderId;

    public OrderConfirmationViewState(Parcelable superState, String orderId) {
        super(superState);
        this.orderId = orderId;
    }

    private OrderConfirmationViewState(Parcel in) {
        super(in);
        // The id must be read after super(in) has consumed the parent state, matching the write
        // order. A null id round-trips as null through writeString and readString.
        orderId = in.readString();
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(orderId);
    }
}
