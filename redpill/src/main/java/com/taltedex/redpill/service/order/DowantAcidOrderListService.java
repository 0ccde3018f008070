/*
 * Fetches one page of a user's orders. It builds authentication from the session token and adds
 * the accept, locale and user-agent values, sends the session id and the Page's parameters, and
 * hands the returned pagination to the Page. It then translates the backend list into an
 * OrderList.
 */
package com.taltedex.redpill.service.order;

import android.support.annotation.NonNull;

import com.taltedex.redpill.backend.model.dowant.order.DowantOrderList;
import com.taltedex.redpill.backend.service.dowant.order.DowantOrderListService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.order.OrderList;
import com.taltedex.redpill.model.user.UserSession;
import com.taltedex.redpill.service.Page;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

import rx.Observable;

@AllArgsConstructor(onConstructor = @__(@Inject))
public class DowantAcidOrderListService implements OrderListService {

    private final RetroRedPill mRedPill;
    private final DowantOrderListService mDowantService;
    private final Translator<DowantOrderList, OrderList> mTranslator;

    @Override
    public Observable<OrderList> next(@NonNull final UserSession session, @NonNull final Page page) {
        return mDowantService.get(
                mRedPill.getAuthenticationHeader(session.getToken()),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                page.makeParameters()
        ).doOnNext(dowantOrderList -> {
            // Runs on each emission before map, so the Page receives the backend pagination before
            // subscribers see the translated OrderList.
            page.onNextPageFetched(dowantOrderList.getPagination());
        }).map(mTranslator.from());
    }
}
