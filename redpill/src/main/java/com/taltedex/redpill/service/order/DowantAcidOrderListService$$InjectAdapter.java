/*
 * Dagger binding for DowantAcidOrderListService, which has three dependencies: RetroRedPill,
 * DowantOrderListService and a Translator from DowantOrderList to OrderList. attach looks up each
 * one through the Linker, getDependencies adds all three to the dependency set, and get passes
 * their values to the constructor. get relies on attach having filled the fields first.
 */
package com.taltedex.redpill.service.order;

import com.taltedex.redpill.backend.model.dowant.order.DowantOrderList;
import com.taltedex.redpill.backend.service.dowant.order.DowantOrderListService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.order.OrderList;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DowantAcidOrderListService$$InjectAdapter extends Binding<DowantAcidOrderListService> implements Provider<DowantAcidOrderListService> {
  private Binding<RetroRedPill> redPill;
  private Binding<DowantOrderListService> dowantService;
  private Binding<Translator<DowantOrderList, OrderList>> translator;

  public DowantAcidOrderListService$$InjectAdapter() {
    // False marks the binding as unscoped, so each get builds a new service.
    super("com.taltedex.redpill.service.order.DowantAcidOrderListService", "members/com.taltedex.redpill.service.order.DowantAcidOrderListService", false, DowantAcidOrderListService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidOrderListService.class, getClass().getClassLoader());
    dowantService = (Binding<DowantOrderListService>) linker.requestBinding("com.taltedex.redpill.backend.service.dowant.order.DowantOrderListService", DowantAcidOrderListService.class, getClass().getClassLoader());
    // The key of a generic binding spells out the full parameterized type. A module must therefore
    // bind exactly Translator of DowantOrderList to OrderList; another pairing does not match this
    // key.
    translator = (Binding<Translator<DowantOrderList, OrderList>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.order.DowantOrderList, com.taltedex.redpill.model.order.OrderList>", DowantAcidOrderListService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(redPill);
    getBindings.add(dowantService);
    getBindings.add(translator);
  }

  @Override
  public DowantAcidOrderListService get() {
    // The arguments follow the field order of the Lombok constructor: redPill, dowantService,
    // translator.
    return new DowantAcidOrderListService(redPill.get(), dowantService.get(), translator.get());
  }

}
