/*
 * Fetches a user's coupon collection one page at a time. setUser stores the session on the
 * instance and must be called before next, because next reads the session's token and id. The page
 * supplies the query parameters, and the backend list is translated into a CouponList.
 */
package com.taltedex.redpill.service.coupon;

import android.support.annotation.NonNull;

import com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList;
import com.taltedex.redpill.backend.service.dowant.coupon.DowantCouponService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.coupon.CouponList;
import com.taltedex.redpill.model.user.UserSession;
import com.taltedex.redpill.service.Page;

import javax.inject.Inject;

import rx.Observable;

public class DowantAcidCouponListService implements CouponListService
{
    private final RetroRedPill mRedPill;
    private final DowantCouponService mDowantService;
    private final Translator<DowantCouponList, CouponList> mTranslator;
    /**
     * This field is not final, so calling setUser again points the same instance at another user,
     * and every later next call uses that user.
     */
    private UserSession mUser;

    @Inject
    public DowantAcidCouponListService(RetroRedPill redPill, DowantCouponService dowantService,
                                       Translator<DowantCouponList, CouponList> translator)
    {
        mRedPill = redPill;
        mDowantService = dowantService;
        mTranslator = translator;
    }

    @Override
    public CouponListService setUser(@NonNull UserSession user)
    {
        mUser = user;
        // Returning this lets callers chain setUser(user).next(page).
        return this;
    }

    @Override
    public Observable<CouponList> next(Page page)
    {
        return mDowantService.get(mRedPill.getAuthenticationHeader(mUser.getToken()),
                mRedPill.getAcceptHeader(), mRedPill.getLocale(), mRedPill.getUserAgent(), mUser.getId(),
                page.makeParameters()).map(mTranslator.from());
    }
}
