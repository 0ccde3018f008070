/*
 * Provides allergen services as graph-wide singletons: an API service built by Retrofit and the
 * AllergensService binding.
 */
package com.taltedex.acid.data.modules;

import com.taltedex.redpill.backend.service.dowant.allergens.DowantPdeAllergensService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.service.allergens.AllergensService;
import com.taltedex.redpill.service.allergens.PdeAllergensService;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the allergen (LMIV) content of this app's brand, pizza.de. RetroRedPill comes from ApiModule.
 */
@dagger.Module(complete = false, library = true)
public class AllergensServiceModule {

    @Provides
    @Singleton
    DowantPdeAllergensService providesDowantPdeAllergensService(RetroRedPill redPill) {
        return redPill.getRetrofit().create(DowantPdeAllergensService.class);
    }

    /**
     * Exposes the graph's PdeAllergensService as AllergensService and adds nothing.
     */
    @Provides
    @Singleton
    AllergensService providesAllergensService(PdeAllergensService service) {
        return service;
    }
}
