/*
 * Declares the order operations for a user session: fetch by id, create for a restaurant id, and
 * update, reselectOffer and finalize. The last three each take the current Order and emit the
 * Order that results.
 */
package com.taltedex.redpill.service.order;

import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.user.UserSession;

import lombok.NonNull;

import rx.Observable;

public interface OrderService {

    Observable<Order> get(@NonNull final UserSession session, @NonNull final String orderId);

    Observable<Order> create(@NonNull final UserSession session, @NonNull final String restaurantId);

    Observable<Order> update(@NonNull final UserSession session, @NonNull final Order order);
    
    Observable<Order> reselectOffer(@NonNull final UserSession session, @NonNull final Order order);
    
    /**
     * Takes two parameters, so it overloads Object.finalize and does not override it.
     */
    Observable<Order> finalize(@NonNull final UserSession session, @NonNull final Order order);

}
