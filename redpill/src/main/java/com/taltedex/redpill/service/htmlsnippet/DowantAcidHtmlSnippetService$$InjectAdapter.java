/*
 * Dagger binding for DowantAcidHtmlSnippetService. attach asks the Linker for RetroRedPill and
 * DowantHtmlSnippetService by their fully qualified key strings, getDependencies adds both to the
 * get-time dependency set, and get constructs the service from them. The fields are null until
 * attach has run.
 */
package com.taltedex.redpill.service.htmlsnippet;

import com.taltedex.redpill.backend.service.dowant.htmlsnippet.DowantHtmlSnippetService;
import com.taltedex.redpill.core.RetroRedPill;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DowantAcidHtmlSnippetService$$InjectAdapter extends Binding<DowantAcidHtmlSnippetService> implements Provider<DowantAcidHtmlSnippetService> {
  private Binding<RetroRedPill> redPill;
  private Binding<DowantHtmlSnippetService> dowantService;

  public DowantAcidHtmlSnippetService$$InjectAdapter() {
    // The provide key and the members key both name the service class, and false means no instance
    // is cached between get calls.
    super("com.taltedex.redpill.service.htmlsnippet.DowantAcidHtmlSnippetService", "members/com.taltedex.redpill.service.htmlsnippet.DowantAcidHtmlSnippetService", false, DowantAcidHtmlSnippetService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantAcidHtmlSnippetService.class, getClass().getClassLoader());
    dowantService = (Binding<DowantHtmlSnippetService>) linker.requestBinding("com.taltedex.redpill.backend.service.dowant.htmlsnippet.DowantHtmlSnippetService", DowantAcidHtmlSnippetService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(redPill);
    getBindings.add(dowantService);
  }

  @Override
  public DowantAcidHtmlSnippetService get() {
    // The order must match the Lombok all-args constructor, which lists RetroRedPill first and the
    // backend service second.
    return new DowantAcidHtmlSnippetService(redPill.get(), dowantService.get());
  }

}
