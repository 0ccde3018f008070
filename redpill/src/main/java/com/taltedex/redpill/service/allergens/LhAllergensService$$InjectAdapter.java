/*
 * Wires LhAllergensService into Dagger: attach resolves bindings for the Lh backend allergens
 * service, RetroRedPill and the DowantAllergens-to-LmivContent translator, getDependencies hands
 * them to the graph for linking, and get creates the service from their values. The fields stay
 * null until attach runs, so get depends on it having run.
 */
package com.taltedex.redpill.service.allergens;

import com.taltedex.redpill.backend.model.dowant.allergen.DowantAllergens;
import com.taltedex.redpill.backend.service.dowant.allergens.DowantLhAllergensService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.allergens.LmivContent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger injection adapter for the Lh allergens service
 */

@SuppressWarnings({"unchecked", "unused"})
public final class LhAllergensService$$InjectAdapter extends Binding<LhAllergensService>
    implements Provider<LhAllergensService> {

    private Binding<DowantLhAllergensService> allergensService;
    private Binding<RetroRedPill> redPill;
    private Binding<Translator<DowantAllergens, LmivContent>> translator;

    public LhAllergensService$$InjectAdapter() {
        // False means no singleton: every get call returns a newly built service.
        super(
            "com.taltedex.redpill.service.allergens.LhAllergensService",
            "members/com.taltedex.redpill.service.allergens.LhAllergensService",
            /*NOT_SINGLETON*/ false,
            LhAllergensService.class
        );
    }

    @Override
    public void attach(Linker linker) {
        allergensService = (Binding<DowantLhAllergensService>) linker
            .requestBinding(
                "com.taltedex.redpill.backend.service.dowant.allergens.DowantLhAllergensService",
                LhAllergensService.class, getClass().getClassLoader()
            );

        redPill = (Binding<RetroRedPill>) linker
            .requestBinding("com.taltedex.redpill.core.RetroRedPill", LhAllergensService.class, getClass().getClassLoader());

        // The key carries both generic arguments, so it only matches a translator bound for
        // DowantAllergens to LmivContent.
        translator = (Binding<Translator<DowantAllergens, LmivContent>>) linker
            .requestBinding(
                "com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.allergen.DowantAllergens, com.taltedex.redpill.model.allergens.LmivContent>",
                LhAllergensService.class, getClass().getClassLoader()
            );
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The members set is left empty because the service needs no field injection.
        getBindings.add(allergensService);
        getBindings.add(redPill);
        getBindings.add(translator);
    }

    @Override
    public LhAllergensService get() {
        // Order here follows the constructor, which takes the backend service first, unlike the
        // address services.
        return new LhAllergensService(allergensService.get(), redPill.get(), translator.get());
    }
}
