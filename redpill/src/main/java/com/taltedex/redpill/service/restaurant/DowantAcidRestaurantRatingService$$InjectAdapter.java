/*
 * Builds DowantAcidRestaurantRatingService instances for Dagger's linker. attach resolves bindings
 * for RetroRedPill, the backend rating service and the Rating translator from their key strings.
 * getDependencies hands those bindings to the linker, and get combines their values into a new
 * service. attach must come first, because the binding fields stay null until it runs.
 */
package com.taltedex.redpill.service.restaurant;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRating;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantRatingService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.restaurant.Rating;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DowantAcidRestaurantRatingService$$InjectAdapter
        extends Binding<DowantAcidRestaurantRatingService> implements Provider<DowantAcidRestaurantRatingService> {
    private Binding<RetroRedPill> redPill;
    private Binding<DowantRestaurantRatingService> dowantService;
    private Binding<Translator<DowantRating, Rating>> translator;

    public DowantAcidRestaurantRatingService$$InjectAdapter() {
        // The false argument makes the binding non-singleton, so every get returns a fresh
        // service.
        super("com.taltedex.redpill.service.restaurant.DowantAcidRestaurantRatingService", "members/com.taltedex.redpill.service.restaurant.DowantAcidRestaurantRatingService", false, DowantAcidRestaurantRatingService.class);
    }
    @Override
    public void attach(Linker linker) {
        redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidRestaurantRatingService.class, getClass().getClassLoader());
        dowantService = (Binding<DowantRestaurantRatingService>) linker.requestBinding("com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantRatingService", DowantAcidRestaurantRatingService.class, getClass().getClassLoader());
        // The key names both type arguments of the Translator, so only a binding for exactly
        // DowantRating to Rating satisfies it.
        translator = (Binding<Translator<DowantRating, Rating>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.restaurant.DowantRating, com.taltedex.redpill.model.restaurant.Rating>", DowantAcidRestaurantRatingService.class, getClass().getClassLoader());
    }
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The members-injection set is left empty because the service receives everything through
        // its constructor.
        getBindings.add(redPill);
        getBindings.add(dowantService);
        getBindings.add(translator);
    }
    @Override
    public DowantAcidRestaurantRatingService get() {
        // These values must be passed in the same order as the constructor's parameters.
        return new DowantAcidRestaurantRatingService(redPill.get(), dowantService.get(), translator.get());
    }
}
