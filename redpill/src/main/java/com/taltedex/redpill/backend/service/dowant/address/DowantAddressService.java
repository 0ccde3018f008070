/*
 * Declares Retrofit calls to create, replace and delete a user's address under
 * /users/{userID}/addresses/. Creation posts a DowantAddress, while replacement sends a
 * UserAddress. All three calls read a UserAddress back through an Observable.
 */
package com.taltedex.redpill.backend.service.dowant.address;

import com.taltedex.redpill.backend.model.dowant.address.DowantAddress;
import com.taltedex.redpill.backend.model.dowant.address.UserAddress;
import com.taltedex.redpill.backend.service.dowant.RestPath;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface DowantAddressService {
    /**
     * Targets the collection path, so no address ID is sent; with userID "42" the request goes to
     * /users/42/addresses/.
     */
    @POST(RestPath.USERS + "{userID}/" + RestPath.ADDRESSES)
    Observable<UserAddress> post(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @Body DowantAddress address
    );

    /**
     * Both path values are required: userID "42" and addressID "7" give /users/42/addresses/7/.
     * The body is a UserAddress rather than the DowantAddress type that post sends.
     */
    @PUT(RestPath.USERS + "{userID}/" + RestPath.ADDRESSES + "{addressID}/")
    Observable<UserAddress> put(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @Path("addressID") String addressID,
            @Body UserAddress address
    );

    /**
     * Uses the same URL as put but sends no body. The response is still read as a UserAddress.
     */
    @DELETE(RestPath.USERS + "{userID}/" + RestPath.ADDRESSES + "{addressID}/")
    Observable<UserAddress> delete(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("userID") String userID,
            @Path("addressID") String addressID
    );
}
