/*
 * Loads allergen content from the Lh backend service and translates it to LmivContent.
 */
package com.taltedex.redpill.service.allergens;

import com.taltedex.redpill.backend.model.dowant.allergen.DowantAllergens;
import com.taltedex.redpill.backend.service.dowant.allergens.DowantLhAllergensService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.allergens.LmivContent;

import javax.inject.Inject;

import rx.Single;

public class LhAllergensService implements AllergensService {

    /**
     * Backend client for the Lh variant; it is the only dependency that differs from
     * PdeAllergensService.
     */
    private final DowantLhAllergensService mAllergensService;
    private final RetroRedPill mRedPill;
    private final Translator<DowantAllergens, LmivContent> mTranslator;

    @Inject
    public LhAllergensService(DowantLhAllergensService service, RetroRedPill redPill,
        Translator<DowantAllergens, LmivContent> translator) {

        this.mAllergensService = service;
        this.mRedPill = redPill;
        this.mTranslator = translator;
    }

    @Override
    public Single<LmivContent> get() {

        // The request carries only accept, locale and user-agent headers, with no session or
        // token, and the translator's from direction maps the backend DowantAllergens into the
        // returned Single.
        return mAllergensService
            .get(
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent()
            )
            .map(mTranslator.from());
    }
}
