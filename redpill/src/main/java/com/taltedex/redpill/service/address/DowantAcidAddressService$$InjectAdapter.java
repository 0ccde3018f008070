/*
 * Provides DowantAcidAddressService to Dagger: attach requests bindings for RetroRedPill, the
 * backend address service and the UserAddress-to-Address translator, getDependencies lists them so
 * the graph links them, and get constructs the service from them. Since the fields are null until
 * attach, get must not run before it.
 */
package com.taltedex.redpill.service.address;

import com.taltedex.redpill.backend.model.dowant.address.UserAddress;
import com.taltedex.redpill.backend.service.dowant.address.DowantAddressService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.address.Address;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger injection adapter for the acid address service
 */

@SuppressWarnings({"unchecked", "unused"})
public final class DowantAcidAddressService$$InjectAdapter extends Binding<DowantAcidAddressService>
    implements Provider<DowantAcidAddressService> {

    private Binding<RetroRedPill> redPill;
    private Binding<DowantAddressService> dowantService;
    private Binding<Translator<UserAddress, Address>> translator;

    public DowantAcidAddressService$$InjectAdapter() {
        // Not a singleton, so each get creates a new service; the service keeps no per-user state,
        // so instances are interchangeable.
        super(
            "com.taltedex.redpill.service.address.DowantAcidAddressService",
            "members/com.taltedex.redpill.service.address.DowantAcidAddressService",
            /*NOT_SINGLETON*/ false,
            DowantAcidAddressService.class
        );
    }

    @Override
    public void attach(Linker linker) {
        redPill = (Binding<RetroRedPill>) linker
            .requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidAddressService.class, getClass().getClassLoader());

        dowantService = (Binding<DowantAddressService>) linker
            .requestBinding(
                "com.taltedex.redpill.backend.service.dowant.address.DowantAddressService",
                DowantAcidAddressService.class,
                getClass().getClassLoader()
            );

        // The string key includes both type arguments; a translator binding registered under any
        // other type pair will not satisfy it.
        translator = (Binding<Translator<UserAddress, Address>>) linker
            .requestBinding(
                "com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.address.UserAddress, com.taltedex.redpill.model.address.Address>",
                DowantAcidAddressService.class, getClass().getClassLoader()
            );
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only provision bindings are recorded; the members set stays empty as nothing is
        // field-injected.
        getBindings.add(redPill);
        getBindings.add(dowantService);
        getBindings.add(translator);
    }

    @Override
    public DowantAcidAddressService get() {
        // Argument order matches the constructor: RetroRedPill, then backend service, then
        // translator.
        return new DowantAcidAddressService(redPill.get(), dowantService.get(), translator.get());
    }
}
