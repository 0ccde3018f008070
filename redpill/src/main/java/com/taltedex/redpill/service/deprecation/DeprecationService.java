/*
 * Declares how to fetch a Deprecation as an Observable, given a map of request header parameters.
 */
package com.taltedex.redpill.service.deprecation;

import com.taltedex.redpill.model.deprecation.Deprecation;

import java.util.Map;

import rx.Observable;

public interface DeprecationService {

    Observable<Deprecation> get(final Map<String, String> headerParams);
}
