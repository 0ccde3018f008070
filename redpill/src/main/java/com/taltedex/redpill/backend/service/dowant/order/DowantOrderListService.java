/*
 * Declares a Retrofit GET for one user's order list at /users/{userID}/orders/, with extra query
 * parameters taken from a map.
 */
package com.taltedex.redpill.backend.service.dowant.order;

import com.taltedex.redpill.backend.model.dowant.order.DowantOrderList;
import com.taltedex.redpill.backend.service.dowant.RestPath;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DowantOrderListService {
    /**
     * Retrofit rejects a null map or a null value inside it, so callers must pass an empty map
     * when no filter is wanted.
     */
    @GET(RestPath.USERS + "{userID}/" + RestPath.ORDERS)
    Observable<DowantOrderList> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @QueryMap Map<String, String> options
    );
}
