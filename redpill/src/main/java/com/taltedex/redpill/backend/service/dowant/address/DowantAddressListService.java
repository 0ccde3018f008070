/*
 * Declares a Retrofit GET that fetches one user's address list at /users/{userID}/addresses/ and
 * returns it through an Observable.
 */
package com.taltedex.redpill.backend.service.dowant.address;

import com.taltedex.redpill.backend.model.dowant.address.DowantAddressList;
import com.taltedex.redpill.backend.service.dowant.RestPath;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DowantAddressListService {
    /**
     * With userID "42" the request goes to /users/42/addresses/. Each map entry becomes a query
     * parameter, so an empty map adds none. The four headers are supplied on every call.
     */
    @GET(RestPath.USERS + "{userID}/" + RestPath.ADDRESSES)
    Observable<DowantAddressList> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @QueryMap Map<String, String> options
    );
}
