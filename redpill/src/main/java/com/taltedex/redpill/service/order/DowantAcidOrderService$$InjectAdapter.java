/*
 * Dagger binding for DowantAcidOrderService that resolves RetroRedPill, DowantOrderService and a
 * Translator from DowantOrder to Order through the Linker. It reports all three from
 * getDependencies and builds a new service from them in get. attach has to run first, since get
 * reads the fields that attach sets.
 */
package com.taltedex.redpill.service.order;

import com.taltedex.redpill.backend.model.dowant.order.DowantOrder;
import com.taltedex.redpill.backend.service.dowant.order.DowantOrderService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.order.Order;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DowantAcidOrderService$$InjectAdapter extends Binding<DowantAcidOrderService> implements Provider<DowantAcidOrderService> {
  private Binding<RetroRedPill> redPill;
  private Binding<DowantOrderService> dowantService;
  private Binding<Translator<DowantOrder, Order>> translator;

  public DowantAcidOrderService$$InjectAdapter() {
    // Not a singleton: every get call returns a freshly constructed service.
    super("com.taltedex.redpill.service.order.DowantAcidOrderService", "members/com.taltedex.redpill.service.order.DowantAcidOrderService", false, DowantAcidOrderService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidOrderService.class, getClass().getClassLoader());
    dowantService = (Binding<DowantOrderService>) linker.requestBinding("com.taltedex.redpill.backend.service.dowant.order.DowantOrderService", DowantAcidOrderService.class, getClass().getClassLoader());
    // The Translator key includes both type arguments, so only a binding for the DowantOrder to
    // Order pairing satisfies it.
    translator = (Binding<Translator<DowantOrder, Order>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.order.DowantOrder, com.taltedex.redpill.model.order.Order>", DowantAcidOrderService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(redPill);
    getBindings.add(dowantService);
    getBindings.add(translator);
  }

  @Override
  public DowantAcidOrderService get() {
    // The arguments are passed in the field order that Lombok's constructor uses.
    return new DowantAcidOrderService(redPill.get(), dowantService.get(), translator.get());
  }

}
