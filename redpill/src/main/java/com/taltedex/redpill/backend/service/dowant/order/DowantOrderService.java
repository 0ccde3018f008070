/*
 * Declares Retrofit calls to read, create and update one user's orders under
 * /users/{userID}/orders/. Creation sends a CreateOrderBody, while update sends a full
 * DowantOrder. All three calls read a DowantOrder back through an Observable.
 */
package com.taltedex.redpill.backend.service.dowant.order;

import com.taltedex.redpill.backend.model.dowant.order.CreateOrderBody;
import com.taltedex.redpill.backend.model.dowant.order.DowantOrder;
import com.taltedex.redpill.backend.service.dowant.RestPath;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface DowantOrderService {
    /**
     * Needs both IDs: userID "42" and orderID "100" give /users/42/orders/100/.
     */
    @GET(RestPath.USERS + "{userID}/" + RestPath.ORDERS + "{orderID}/")
    Observable<DowantOrder> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @Path("orderID") String orderID
    );

    /**
     * Posts to the collection path with no order ID. The parameter named options holds the
     * CreateOrderBody that is sent as the request body.
     */
    @POST(RestPath.USERS + "{userID}/" + RestPath.ORDERS)
    Observable<DowantOrder> post(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @Body CreateOrderBody options
    );

    /**
     * Shares its URL with get and sends the given DowantOrder as the request body.
     */
    @PUT(RestPath.USERS + "{userID}/" + RestPath.ORDERS + "{orderID}/")
    Observable<DowantOrder> put(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @Path("orderID") String orderID,
            @Body DowantOrder order
    );
}
