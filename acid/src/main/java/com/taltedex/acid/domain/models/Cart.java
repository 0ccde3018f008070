/*
 * Pairs an order with its restaurant, both nullable and replaceable through setters. Equality and
 * hashing go through the getters and rely on each object's own equals and hashCode.
 */
package com.taltedex.acid.domain.models;

import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.restaurant.Restaurant;

public final class Cart {

    private Order mOrder;
    private Restaurant mRestaurant;

    /**
     * Leaves both the order and the restaurant null until set.
     */
    public Cart() {
        //empty constructor for cart
    }

    public Cart(Order mOrder, Restaurant mRestaurant) {
        this.mOrder = mOrder;
        this.mRestaurant = mRestaurant;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Because Cart is final, this instanceof check only accepts other Cart instances.
        if (!(o instanceof Cart)) return false;
        final Cart other = (Cart) o;
        final Object this$mOrder = this.getOrder();
        final Object other$mOrder = other.getOrder();
        // Two null orders count as equal; otherwise the order's own equals decides.
        if (this$mOrder == null ? other$mOrder != null : !this$mOrder.equals(other$mOrder))
            return false;
        final Object this$mRestaurant = this.getRestaurant();
        final Object other$mRestaurant = other.getRestaurant();
        if (this$mRestaurant == null ? other$mRestaurant != null :
                !this$mRestaurant.equals(other$mRestaurant)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 43, so an empty Cart hashes to (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $mOrder = this.getOrder();
        result = result * PRIME + ($mOrder == null ? 43 : $mOrder.hashCode());
        final Object $mRestaurant = this.getRestaurant();
        result = result * PRIME + ($mRestaurant == null ? 43 : $mRestaurant.hashCode());
        return result;
    }

    public Order getOrder() {
        return mOrder;
    }

    public void setOrder(Order order) {
        mOrder = order;
    }

    public Restaurant getRestaurant() {
        return mRestaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        mRestaurant = restaurant;
    }
}
