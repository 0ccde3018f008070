/*
 * Implements DeprecationService by passing the caller's header map to the backend
 * DowantDeprecationService, together with an authentication header taken from RetroRedPill.
 */
package com.taltedex.redpill.service.deprecation;

import com.taltedex.redpill.backend.service.dowant.deprecation.DowantDeprecationService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.deprecation.Deprecation;

import java.util.Map;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

import rx.Observable;

@AllArgsConstructor(onConstructor = @__(@Inject))
public class DowantAcidDeprecationService implements DeprecationService {

    private final RetroRedPill mRedPill;
    private final DowantDeprecationService mDowantService;

    @Override
    public Observable<Deprecation> get(final Map<String, String> headerParams) {
        // Uses the authentication overload that takes no session token, unlike the order services,
        // which pass session.getToken().
        return mDowantService.get(
                mRedPill.getAuthenticationHeader(),
                headerParams
        );
    }
}
