/*
 * Implements CouponService over the backend coupon API. Each method builds the standard request
 * headers from RetroRedPill, calls one backend endpoint and translates the reply. Validation
 * replies become a single Coupon, while store and remove replies become a CouponList. Coupons are
 * translated in both directions: into backend form before posting, and back into app form on the
 * way out.
 */
package com.taltedex.redpill.service.coupon;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.redpill.backend.model.dowant.coupon.DowantCoupon;
import com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList;
import com.taltedex.redpill.backend.service.dowant.coupon.DowantCouponService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.coupon.CouponList;
import com.taltedex.redpill.model.user.UserSession;

import javax.inject.Inject;

import rx.Observable;

public class DowantAcidCouponService implements CouponService
{
    /**
     * The single-coupon translator is used in both directions, while the list translator only
     * converts replies.
     */
    private final Translator<DowantCoupon, Coupon> mCouponTranslator;
    private final Translator<DowantCouponList, CouponList> mListTranslator;
    private final DowantCouponService mDowantService;
    private final RetroRedPill mRedPill;

    @Inject
    public DowantAcidCouponService(RetroRedPill redPill, DowantCouponService dowantService,
                              Translator<DowantCoupon, Coupon> couponTranslator,
                              Translator<DowantCouponList, CouponList> listTranslator)
    {
        mRedPill = redPill;
        mDowantService = dowantService;
        mCouponTranslator = couponTranslator;
        mListTranslator = listTranslator;
    }

    /**
     * Validates a coupon without a user session, using the anonymous authentication header.
     */
    @Override
    public Observable<Coupon> validate(@NonNull String chainId, @Nullable String userId,
                                       @Nullable String hurrier)
    {
        // Unlike the session overload, this passes no email, so only three identifiers follow the
        // headers in the backend get call.
        return mDowantService.get(mRedPill.getAuthenticationHeader(),
                mRedPill.getAcceptHeader(), mRedPill.getLocale(), mRedPill.getUserAgent(),
                chainId, userId, hurrier).map(mCouponTranslator.from());
    }


    @Override
    public Observable<Coupon> validate(@NonNull UserSession user, @Nullable String chainId,
                                       @Nullable String userId, @NonNull String hurrier)
    {
        // The session's email is inserted between chainId and userId, which selects the backend
        // get overload that takes one more argument than the anonymous call.
        return mDowantService.get(mRedPill.getAuthenticationHeader(user.getToken()),
                mRedPill.getAcceptHeader(), mRedPill.getLocale(), mRedPill.getUserAgent(),
                chainId, user.getEmail(), userId, hurrier).map(mCouponTranslator.from());
    }

    @Override
    public Observable<CouponList> store(@NonNull UserSession user, @NonNull Coupon coupon)
    {
        // The app coupon is converted before the request is built, so a translation error is
        // thrown to the caller synchronously rather than emitted through the Observable.
        DowantCoupon dowantCoupon = mCouponTranslator.to().call(coupon);
        return mDowantService.post(mRedPill.getAuthenticationHeader(user.getToken()),
                mRedPill.getAcceptHeader(), mRedPill.getLocale(), mRedPill.getUserAgent(),
                user.getId(), dowantCoupon).map(mListTranslator.from());
    }

    @Override
    public Observable<CouponList> remove(@NonNull final UserSession user,
                                         @NonNull Coupon coupon)
    {
        // Only the coupon id identifies what to delete, and the backend reply is mapped into a
        // CouponList, the same way as in store.
        return mDowantService.delete(mRedPill.getAuthenticationHeader(user.getToken()),
                mRedPill.getAcceptHeader(), mRedPill.getLocale(), mRedPill.getUserAgent(),
                user.getId(), coupon.getId()).map(mListTranslator.from());
    }
}
