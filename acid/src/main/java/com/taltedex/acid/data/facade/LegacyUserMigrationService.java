/*
 * Retrofit endpoint that sends a username and hash as query parameters to the user auth path and
 * emits a MigrationResponse.
 */
package com.taltedex.acid.data.facade;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface LegacyUserMigrationService {

    @GET("/api/2/user/auth/")
    Observable<MigrationResponse> getUserToken(@Query("username") String username , @Query("hash") String hash);
}
