/*
 * Supplies DowantAcidAddressListService instances to Dagger: attach looks up bindings for the
 * three constructor arguments, getDependencies reports them to the graph, and get builds a service
 * from their values. attach must run before get, because the binding fields start null.
 */
package com.taltedex.redpill.service.address;

import com.taltedex.redpill.backend.model.dowant.address.DowantAddressList;
import com.taltedex.redpill.backend.service.dowant.address.DowantAddressListService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.address.AddressList;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger injection adapter for the acid address list service
 */

@SuppressWarnings({"unchecked", "unused"})
public final class DowantAcidAddressListService$$InjectAdapter extends Binding<DowantAcidAddressListService>
    implements Provider<DowantAcidAddressListService> {

    private Binding<RetroRedPill> redPill;
    private Binding<DowantAddressListService> dowantService;
    private Binding<Translator<DowantAddressList, AddressList>> translator;

    public DowantAcidAddressListService$$InjectAdapter() {
        // False marks the binding as not a singleton, so every get builds a new service, and a
        // session set with setUser on one instance never reaches another.
        super(
            "com.taltedex.redpill.service.address.DowantAcidAddressListService",
            "members/com.taltedex.redpill.service.address.DowantAcidAddressListService",
            /*NOT_SINGLETON*/ false,
            DowantAcidAddressListService.class
        );
    }

    @Override
    public void attach(Linker linker) {
        redPill = (Binding<RetroRedPill>) linker
            .requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidAddressListService.class, getClass().getClassLoader());

        dowantService = (Binding<DowantAddressListService>) linker
            .requestBinding(
                "com.taltedex.redpill.backend.service.dowant.address.DowantAddressListService",
                DowantAcidAddressListService.class,
                getClass().getClassLoader()
            );

        // The key names the full generic type, so only a Translator bound from DowantAddressList
        // to AddressList matches it.
        translator = (Binding<Translator<DowantAddressList, AddressList>>) linker
            .requestBinding(
                "com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.address.DowantAddressList, com.taltedex.redpill.model.address.AddressList>",
                DowantAcidAddressListService.class, getClass().getClassLoader()
            );
    }

    // injectMembersBindings stays empty because the service takes all its dependencies through its
    // constructor.
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(redPill);
        getBindings.add(dowantService);
        getBindings.add(translator);
    }

    @Override
    public DowantAcidAddressListService get() {
        // Arguments follow the constructor's order: RetroRedPill, backend list service,
        // translator.
        return new DowantAcidAddressListService(redPill.get(), dowantService.get(), translator.get());
    }
}
