/*
 * Builds DowantAcidUserService instances for Dagger's linker. attach resolves bindings for
 * RetroRedPill, the backend user service and the UserSession translator, and getDependencies
 * reports them to the linker. get then builds a service from their values. attach has to be called
 * before the other two methods, because the fields stay null until then.
 */
package com.taltedex.redpill.service.user;

import com.taltedex.redpill.backend.model.dowant.user.DowantUserSession;
import com.taltedex.redpill.backend.service.dowant.user.DowantUserService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.user.UserSession;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DowantAcidUserService$$InjectAdapter
        extends Binding<DowantAcidUserService> implements Provider<DowantAcidUserService> {
    private Binding<RetroRedPill> redPill;
    private Binding<DowantUserService> dowantService;
    private Binding<Translator<DowantUserSession, UserSession>> translator;

    public DowantAcidUserService$$InjectAdapter() {
        // With false the binding is not singleton, so each get creates a new service.
        super("com.taltedex.redpill.service.user.DowantAcidUserService", "members/com.taltedex.redpill.service.user.DowantAcidUserService", false, DowantAcidUserService.class);
    }
    @Override
    public void attach(Linker linker) {
        redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidUserService.class, getClass().getClassLoader());
        dowantService = (Binding<DowantUserService>) linker.requestBinding("com.taltedex.redpill.backend.service.dowant.user.DowantUserService", DowantAcidUserService.class, getClass().getClassLoader());
        // The key includes both generic arguments, so it matches only a Translator from
        // DowantUserSession to UserSession.
        translator = (Binding<Translator<DowantUserSession, UserSession>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.user.DowantUserSession, com.taltedex.redpill.model.user.UserSession>", DowantAcidUserService.class, getClass().getClassLoader());
    }
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Nothing goes into the members-injection set, because all dependencies arrive through the
        // constructor.
        getBindings.add(redPill);
        getBindings.add(dowantService);
        getBindings.add(translator);
    }
    @Override
    public DowantAcidUserService get() {
        // The argument order follows the constructor's parameters.
        return new DowantAcidUserService(redPill.get(), dowantService.get(), translator.get());
    }
}
