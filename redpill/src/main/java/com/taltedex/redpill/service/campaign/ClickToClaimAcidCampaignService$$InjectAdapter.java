/*
 * Dagger binding that builds a ClickToClaimAcidCampaignService by constructor injection. attach
 * looks up four dependency bindings from the linker by their key strings. getDependencies reports
 * them so the graph can link them, and get pulls one instance from each to call the constructor.
 * attach must run before get, because the four fields stay null until then.
 */
package com.taltedex.redpill.service.campaign;

import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign;
import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimVoucher;
import com.taltedex.redpill.backend.service.dowant.campaign.ClickToClaimCampaignService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.campaign.PromoCampaign;
import com.taltedex.redpill.model.campaign.PromoCode;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding Binding} implementation
 * for {@link com.taltedex.redpill.service.campaign.ClickToClaimAcidCampaignService}.</p>
 *
 * <p>This class should <em>not</em> be referenced outside of generated code.</p>
 */
public final class ClickToClaimAcidCampaignService$$InjectAdapter extends Binding<ClickToClaimAcidCampaignService>
    implements Provider<ClickToClaimAcidCampaignService> {
  /**
   * attach fills in these bindings. Each supplies one constructor argument, and get passes them in
   * this same field order.
   */
  private Binding<RetroRedPill> redPill;
  private Binding<ClickToClaimCampaignService> clickToClaimCampaignService;
  private Binding<Translator<ClickToClaimCampaign, PromoCampaign>> campaignTranslator;
  private Binding<Translator<ClickToClaimVoucher, PromoCode>> codeTranslator;

  public ClickToClaimAcidCampaignService$$InjectAdapter() {
    // The first key names the provided type and the second is its members-injection key.
    // NOT_SINGLETON means every get call builds a fresh service instead of returning a cached one.
    super("com.taltedex.redpill.service.campaign.ClickToClaimAcidCampaignService", "members/com.taltedex.redpill.service.campaign.ClickToClaimAcidCampaignService", NOT_SINGLETON, ClickToClaimAcidCampaignService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names with generic arguments spelled out, so the two
    // Translator keys stay distinct. Each key must match the key of a provided binding exactly.
    redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", ClickToClaimAcidCampaignService.class, getClass().getClassLoader());
    clickToClaimCampaignService = (Binding<ClickToClaimCampaignService>) linker.requestBinding("com.taltedex.redpill.backend.service.dowant.campaign.ClickToClaimCampaignService", ClickToClaimAcidCampaignService.class, getClass().getClassLoader());
    campaignTranslator = (Binding<Translator<ClickToClaimCampaign, PromoCampaign>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign, com.taltedex.redpill.model.campaign.PromoCampaign>", ClickToClaimAcidCampaignService.class, getClass().getClassLoader());
    codeTranslator = (Binding<Translator<ClickToClaimVoucher, PromoCode>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimVoucher, com.taltedex.redpill.model.campaign.PromoCode>", ClickToClaimAcidCampaignService.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve dependency information.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into getBindings because they are constructor arguments. injectMembersBindings
    // stays empty because the target class has no injected fields.
    getBindings.add(redPill);
    getBindings.add(clickToClaimCampaignService);
    getBindings.add(campaignTranslator);
    getBindings.add(codeTranslator);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public ClickToClaimAcidCampaignService get() {
    // Calling get on each dependency binding resolves that dependency now, so every call wires up
    // a new service.
    ClickToClaimAcidCampaignService result = new ClickToClaimAcidCampaignService(redPill.get(), clickToClaimCampaignService.get(), campaignTranslator.get(), codeTranslator.get());
    return result;
  }

}
