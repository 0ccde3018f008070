/*
 * Declares Retrofit calls for coupons: checking a single coupon code, and listing, adding and
 * removing the coupons stored on a user. The three get methods are overloads told apart by their
 * parameter lists, and two of them hit the same path. Every call returns an Observable.
 */
package com.taltedex.redpill.backend.service.dowant.coupon;

import com.taltedex.redpill.backend.model.dowant.coupon.DowantCoupon;
import com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList;
import com.taltedex.redpill.backend.service.dowant.RestPath;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DowantCouponService {
    /**
     * The leading "/" is added here because COUPONS lacks one. With couponCode "ABC" the request
     * is /coupons/ABC/ plus email and phone query parameters, and any null value among them is
     * omitted.
     */
    @GET("/" + RestPath.COUPONS + "{couponCode}/")
    Observable<DowantCoupon> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("couponCode") String couponCode,
            @Query("email") String email,
            @Query("phone") String phone
    );

    /**
     * Sends the same request as the overload above plus an order_number query parameter. Java
     * picks this overload only when all eight arguments are passed.
     */
    @GET("/" + RestPath.COUPONS + "{couponCode}/")
    Observable<DowantCoupon> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("couponCode") String couponCode,
            @Query("email") String email,
            @Query("phone") String phone,
            @Query("order_number") String orderNumber
    );

    /**
     * Here COUPONS follows the user segment, so no extra slash is needed. This overload returns a
     * DowantCouponList rather than a single coupon.
     */
    @GET(RestPath.USERS + "{userID}/" + RestPath.COUPONS)
    Observable<DowantCouponList> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @QueryMap Map<String, String> options
    );

    /**
     * Adds the given coupon to the user. The reply is read as a DowantCouponList, not as the
     * single coupon that was posted.
     */
    @POST(RestPath.USERS + "{userID}/" + RestPath.COUPONS)
    Observable<DowantCouponList> post(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @Body DowantCoupon coupon
    );

    /**
     * Removes the coupon named by couponID, for example at /users/42/coupons/9/, and also reads a
     * DowantCouponList back.
     */
    @DELETE(RestPath.USERS + "{userID}/" + RestPath.COUPONS + "{couponID}/")
    Observable<DowantCouponList> delete(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @Path("couponID") String couponID
    );
}
