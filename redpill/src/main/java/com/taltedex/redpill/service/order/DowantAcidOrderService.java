/*
 * Implements OrderService against the backend order API. get and create return the translated
 * backend order. update, reselectOffer and finalize translate the Order back to the backend model,
 * set an operation name on it and send it with a PUT. Every call builds authentication from the
 * session token and adds the accept, locale and user-agent values plus the session id. The
 * Translator works in both directions: to() for outgoing orders, and from() mapped over each
 * response.
 */
package com.taltedex.redpill.service.order;

import com.taltedex.redpill.backend.model.dowant.order.CreateOrderBody;
import com.taltedex.redpill.backend.model.dowant.order.DowantOrder;
import com.taltedex.redpill.backend.service.dowant.order.DowantOrderService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.user.UserSession;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.NonNull;

import rx.Observable;

@AllArgsConstructor(onConstructor = @__(@Inject))
public class DowantAcidOrderService implements OrderService {

    /**
     * Operation names written into the outgoing backend order before a PUT. Package-private access
     * lets same-package code read them.
     */
    static final String VALIDATE = "validate";
    static final String RESELECT_OFFER = "reselect_offer";
    static final String FINALIZE = "final";

    private final RetroRedPill mRedPill;
    private final DowantOrderService mDowantService;
    private final Translator<DowantOrder, Order> mTranslator;

    @Override
    public Observable<Order> get(@NonNull final UserSession session, @NonNull final String orderId) {
        return mDowantService.get(
                mRedPill.getAuthenticationHeader(session.getToken()),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                orderId
        ).map(mTranslator.from());
    }

    @Override
    public Observable<Order> create(@NonNull final UserSession session, @NonNull final String restaurantId) {
        final CreateOrderBody body = new CreateOrderBody();
        // Integer.valueOf turns "12" into 12, but a value such as "12a" throws
        // NumberFormatException before any request is made.
        body.setRestaurantId(Integer.valueOf(restaurantId));

        return mDowantService.post(
                mRedPill.getAuthenticationHeader(session.getToken()),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                body
        ).map(mTranslator.from());
    }

    @Override
    public Observable<Order> update(@NonNull final UserSession session, @NonNull final Order order) {
        final DowantOrder dowantOrder = mTranslator.to().call(order);
        dowantOrder.setOperation(VALIDATE);
        // Clears errors on the delivery address before sending. Orders with no delivery address
        // skip this step, which avoids a NullPointerException.
        if (dowantOrder.getDeliveryAddress() != null) {
            dowantOrder.getDeliveryAddress().setErrors(null);
        }
        // Shares its PUT with reselectOffer. Only the operation name differs.
        return makePutRequest(session, order, dowantOrder);
    }

    private Observable<Order> makePutRequest(@NonNull final UserSession session,
                                             @NonNull final Order order,
                                             final DowantOrder dowantOrder) {
        // The order id in the request comes from the caller's Order, not from the translated
        // backend order.
        return mDowantService.put(
                mRedPill.getAuthenticationHeader(session.getToken()),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                order.getId(),
                dowantOrder
        ).map(mTranslator.from());
    }

    @Override
    public Observable<Order> reselectOffer(@NonNull final UserSession session, @NonNull final Order order) {
        final DowantOrder dowantOrder = mTranslator.to().call(order);
        // Same steps as update except for the reselect_offer operation.
        dowantOrder.setOperation(RESELECT_OFFER);
        if (dowantOrder.getDeliveryAddress() != null) {
            dowantOrder.getDeliveryAddress().setErrors(null);
        }
        return makePutRequest(session, order, dowantOrder);
    }

    @Override
    public Observable<Order> finalize(@NonNull final UserSession session, @NonNull final Order order) {
        final DowantOrder dowantOrder = mTranslator.to().call(order);
        // Uses the same address error clearing as update and reselectOffer, but sends its own PUT
        // and does not use makePutRequest.
        dowantOrder.setOperation(FINALIZE);
        if (dowantOrder.getDeliveryAddress() != null) {
            dowantOrder.getDeliveryAddress().setErrors(null);
        }
        // Unlike makePutRequest, the id here comes from the translated DowantOrder rather than
        // from the caller's Order.
        return mDowantService.put(
                mRedPill.getAuthenticationHeader(session.getToken()),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                dowantOrder.getId(),
                dowantOrder
        ).map(mTranslator.from());
    }
}
