/*
 * Builds DowantAcidRestaurantListService instances for Dagger's linker. attach looks up a binding
 * for each of the three constructor dependencies by its key string. getDependencies reports those
 * bindings to the linker, and get asks each one for a value and passes them to the constructor.
 * attach has to run before get or getDependencies, because until then the three binding fields are
 * null.
 */
package com.taltedex.redpill.service.restaurant;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantList;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantsListService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.restaurant.RestaurantList;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DowantAcidRestaurantListService$$InjectAdapter
        extends Binding<DowantAcidRestaurantListService> implements Provider<DowantAcidRestaurantListService> {
    private Binding<RetroRedPill> redPill;
    private Binding<DowantRestaurantsListService> dowantService;
    private Binding<Translator<DowantRestaurantList, RestaurantList>> translator;

    public DowantAcidRestaurantListService$$InjectAdapter() {
        // The third argument, false, marks this binding as not singleton, so each get call builds
        // a new service.
        super("com.taltedex.redpill.service.restaurant.DowantAcidRestaurantListService", "members/com.taltedex.redpill.service.restaurant.DowantAcidRestaurantListService", false, DowantAcidRestaurantListService.class);
    }
    @Override
    public void attach(Linker linker) {
        redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidRestaurantListService.class, getClass().getClassLoader());
        dowantService = (Binding<DowantRestaurantsListService>) linker.requestBinding("com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantsListService", DowantAcidRestaurantListService.class, getClass().getClassLoader());
        // The key spells out both type arguments, so it matches only a binding registered for
        // exactly this parameterized Translator type.
        translator = (Binding<Translator<DowantRestaurantList, RestaurantList>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantList, com.taltedex.redpill.model.restaurant.RestaurantList>", DowantAcidRestaurantListService.class, getClass().getClassLoader());
    }
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only the get set is filled, because the service takes all of its dependencies through
        // its constructor and has no injected members.
        getBindings.add(redPill);
        getBindings.add(dowantService);
        getBindings.add(translator);
    }
    @Override
    public DowantAcidRestaurantListService get() {
        // The argument order must match the constructor's parameter order: RetroRedPill, backend
        // list service, translator.
        return new DowantAcidRestaurantListService(redPill.get(), dowantService.get(), translator.get());
    }
}
