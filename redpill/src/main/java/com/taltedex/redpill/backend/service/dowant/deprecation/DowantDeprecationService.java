/*
 * Declares one Retrofit GET on /config/deprecation/ that sends only the Authentication header plus
 * query options, and returns a Deprecation through an Observable.
 */
package com.taltedex.redpill.backend.service.dowant.deprecation;

import com.taltedex.redpill.backend.service.dowant.RestPath;
import com.taltedex.redpill.model.deprecation.Deprecation;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DowantDeprecationService {
    @GET(RestPath.DEPRECATION)
    Observable<Deprecation> get(
            @Header("Authentication") String authentication,
            @QueryMap Map<String, String> options
    );
}
