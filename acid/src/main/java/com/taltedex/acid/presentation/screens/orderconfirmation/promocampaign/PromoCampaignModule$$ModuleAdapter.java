/*
 * Registers PromoCampaignModule's single provider with a Dagger graph, so that
 * PromotionCampaignView can receive a PromotionCampaign.Presenter. During linking, the adapter
 * requests five bindings: a @Composite-qualified Unsubscriber, ThreadTransformer,
 * ClaimPromotionCampaign, ResourcesDelegate and MarketingTracker. It reports all five as
 * dependencies. On get() it reads each one and passes them, in that order, to
 * providesPromotionalPresenter. attach must run before get(), since get() dereferences all five
 * fields.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign;

import com.taltedex.acid.domain.usecases.clicktoclaim.ClaimPromotionCampaign;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.tracking.MarketingTracker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PromoCampaignModule$$ModuleAdapter extends ModuleAdapter<PromoCampaignModule> {
  private static final String[] INJECTS = {
      "members/com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign.PromotionCampaignView",
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public PromoCampaignModule$$ModuleAdapter() {
    super(PromoCampaignModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, PromoCampaignModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign.PromotionCampaign$Presenter", new ProvidesPromotionalPresenterProvidesAdapter(module));

  }

  public static final class ProvidesPromotionalPresenterProvidesAdapter extends ProvidesBinding<PromotionCampaign.Presenter>
      implements Provider<PromotionCampaign.Presenter> {
    private final PromoCampaignModule module;
    private Binding<Unsubscriber> subscriptions;
    private Binding<ThreadTransformer> threadTransformer;
    private Binding<ClaimPromotionCampaign> claimPromotionCampaign;
    private Binding<ResourcesDelegate> resources;
    private Binding<MarketingTracker> marketingTracker;

    public ProvidesPromotionalPresenterProvidesAdapter(PromoCampaignModule module) {
      // The true argument marks the binding as singleton, matching @Singleton on
      // providesPromotionalPresenter.
      super("com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign.PromotionCampaign$Presenter", true, "com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign.PromoCampaignModule", "providesPromotionalPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key puts the qualifier before the type as "@...Composite()/", so only an Unsubscriber
      // bound with @Composite matches; a plain Unsubscriber binding does not satisfy it.
      subscriptions = (Binding<Unsubscriber>) linker.requestBinding("@com.taltedex.acid.utils.rx.subscriptions.Composite()/com.taltedex.acid.utils.rx.Unsubscriber", PromoCampaignModule.class, getClass().getClassLoader());
      threadTransformer = (Binding<ThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.ThreadTransformer", PromoCampaignModule.class, getClass().getClassLoader());
      claimPromotionCampaign = (Binding<ClaimPromotionCampaign>) linker.requestBinding("com.taltedex.acid.domain.usecases.clicktoclaim.ClaimPromotionCampaign", PromoCampaignModule.class, getClass().getClassLoader());
      resources = (Binding<ResourcesDelegate>) linker.requestBinding("com.taltedex.acid.presentation.wrappers.ResourcesDelegate", PromoCampaignModule.class, getClass().getClassLoader());
      marketingTracker = (Binding<MarketingTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.MarketingTracker", PromoCampaignModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The linker uses this set to link and validate these five bindings before get() reads them,
      // so the set must match the fields that get() uses.
      getBindings.add(subscriptions);
      getBindings.add(threadTransformer);
      getBindings.add(claimPromotionCampaign);
      getBindings.add(resources);
      getBindings.add(marketingTracker);
    }

    @Override
    public PromotionCampaign.Presenter get() {
      // The arguments follow the provider's parameter order, so a new parameter on the module
      // method needs a field, a request in attach and an entry here.
      return module.providesPromotionalPresenter(subscriptions.get(), threadTransformer.get(), claimPromotionCampaign.get(), resources.get(), marketingTracker.get());
    }
  }
}
