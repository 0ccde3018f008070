/*
 * Finds items in an order and picks the highest-priced one. Two items count as the same when their
 * id, comments and extras match, and quantity is ignored. findItemInOrder relies on
 * findItemPositionInOrder, which checks each entry in turn with areEqualItems.
 */
package com.taltedex.acid.domain.usecases.order.common;

import com.taltedex.redpill.model.order.Extra;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.order.OrderItem;

import java.util.List;

public class OrderItemUtils {

    public OrderItem findItemInOrder(Order order, OrderItem toFind) {
        int position = findItemPositionInOrder(order, toFind);
        // The -1 "not found" result becomes null. A match returns the instance stored in the
        // order, not toFind.
        return position < 0 ? null : order.getItems().get(position);
    }

    public int findItemPositionInOrder(Order order, OrderItem toFind) {
        // Returns the first match, so when several entries are equal the lowest index wins.
        for (int i = 0; i < order.getItems().size(); i++) {
            if (areEqualItems(toFind, order.getItems().get(i))) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Compare items ignoring quantity
     */
    public boolean areEqualItems(OrderItem toFind, OrderItem current) {
        // current.getId() must not be null, because equals is called on it.
        return current.getId().equals(toFind.getId()) &&
                   haveSameComments(current, toFind) &&
                   haveSameExtras(current, toFind);
    }

    private boolean haveSameComments(OrderItem first, OrderItem second) {
        if (first.getComments() == null && second.getComments() == null) {
            return true;
        }
        if (first.getComments() == null || second.getComments() == null) {
            return false;
        }

        // Comments match without regard to case, so "No onions" equals "no ONIONS".
        return first.getComments().compareToIgnoreCase(second.getComments()) == 0;
    }

    private boolean haveSameExtras(OrderItem first, OrderItem second) {
        List<Extra> firstExtras = first.getExtras();
        if (firstExtras == null && second.getExtras() == null) {
            return true;
        }
        if (first.getExtras() == null || second.getExtras() == null) {
            return false;
        }

        // The two containsAll checks compare the extras as sets, using Extra.equals. For example,
        // [a, a, b] matches [b, a], because order and duplicates are ignored.
        return first.getExtras().containsAll(second.getExtras()) && second.getExtras().containsAll(first.getExtras());
    }


    public OrderItem findMostExpensiveItem(Order order) {
        OrderItem result = null;
        for (OrderItem orderItem : order.getItems()) {
            if (orderItem != null) {
                // Strict < keeps the earliest item when several share the top price. Null entries
                // are skipped, and an order with no non-null items gives null.
                if (result == null || result.getPrice() < orderItem.getPrice()) {
                    result = orderItem;
                }
            }
        }
        return result;
    }
}
