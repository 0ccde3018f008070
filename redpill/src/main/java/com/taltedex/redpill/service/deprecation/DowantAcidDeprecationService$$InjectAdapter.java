/*
 * Dagger binding that builds DowantAcidDeprecationService. attach resolves the RetroRedPill and
 * DowantDeprecationService bindings through the Linker, getDependencies reports both as
 * dependencies, and get builds a service from their current values. attach must run before get,
 * because both fields stay null until then.
 */
package com.taltedex.redpill.service.deprecation;

import com.taltedex.redpill.backend.service.dowant.deprecation.DowantDeprecationService;
import com.taltedex.redpill.core.RetroRedPill;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DowantAcidDeprecationService$$InjectAdapter extends Binding<DowantAcidDeprecationService> implements Provider<DowantAcidDeprecationService> {
  private Binding<RetroRedPill> redPill;
  private Binding<DowantDeprecationService> dowantService;

  public DowantAcidDeprecationService$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call builds a new
    // instance.
    super("com.taltedex.redpill.service.deprecation.DowantAcidDeprecationService", "members/com.taltedex.redpill.service.deprecation.DowantAcidDeprecationService", false, DowantAcidDeprecationService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidDeprecationService.class, getClass().getClassLoader());
    dowantService = (Binding<DowantDeprecationService>) linker.requestBinding("com.taltedex.redpill.backend.service.dowant.deprecation.DowantDeprecationService", DowantAcidDeprecationService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(redPill);
    getBindings.add(dowantService);
  }

  @Override
  public DowantAcidDeprecationService get() {
    // Argument order follows the Lombok constructor, which takes the fields in their declaration
    // order.
    return new DowantAcidDeprecationService(redPill.get(), dowantService.get());
  }

}
