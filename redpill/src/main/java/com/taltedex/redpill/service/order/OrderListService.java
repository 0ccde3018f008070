/*
 * Declares how to load a page of orders for a user session, with the Page supplying the request's
 * paging parameters.
 */
package com.taltedex.redpill.service.order;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.order.OrderList;
import com.taltedex.redpill.model.user.UserSession;
import com.taltedex.redpill.service.Page;

import rx.Observable;

public interface OrderListService {

    Observable<OrderList> next(@NonNull final UserSession session, @NonNull final Page page);
}
