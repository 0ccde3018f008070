/*
 * Declares how one order item row is filled: bindData takes the whole item, and the other calls
 * set name, description, comments, extras, quantity and total price, with hide calls for optional
 * fields.
 */
package com.taltedex.acid.presentation.views;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.order.Extra;
import com.taltedex.redpill.model.order.OrderItem;

import java.util.List;

public interface OrderItemView {

    void bindData(@NonNull OrderItem orderItem);

    void displayItemName(CharSequence name);

    void displayItemDescription(CharSequence description);

    void hideItemDescription();

    void displayItemComments(CharSequence comments);

    void hideItemComments();

    void displayItemExtras(@NonNull List<Extra> extraList);

    void displayItemQuantity(int quantity);

    void displayItemTotalPrice(double totalPrice);

    void showExcludedFromMOVText();

    void hideExcludedFromMOVText();


}
