/*
 * Connects CampaignModule to the Dagger graph by contributing a single singleton binding for
 * Campaign. Its provider asks the linker for the Context binding and passes that instance to
 * providesCampaign. Because the module is not complete, the Context binding has to come from
 * another module in the same graph.
 */
package com.taltedex.acid.domain.modules;

import android.content.Context;

import com.taltedex.acid.domain.models.Campaign;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of Dagger modules and their {@link dagger.internal.Binding} instances.
 */
public final class CampaignModule$$ModuleAdapter extends ModuleAdapter<CampaignModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CampaignModule$$ModuleAdapter() {
    super(com.taltedex.acid.domain.modules.CampaignModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public CampaignModule newModule() {
    return new CampaignModule();
  }

  @Override public void getBindings(BindingsGroup map, CampaignModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.domain.models.Campaign", new ProvidesCampaignProvidesAdapter(module));
  }

  /**
   * A {@code @Provides @Singleton} method on module {@code
   * com.taltedex.acid.domain.modules.CampaignModule} whose return type is {@code
   * com.taltedex.acid.domain.models.Campaign}.
   */
  public static final class ProvidesCampaignProvidesAdapter extends ProvidesBinding<Campaign> implements Provider<Campaign> {
    private final CampaignModule module;
    private Binding<Context> context;

    public ProvidesCampaignProvidesAdapter(CampaignModule module) {
      super("com.taltedex.acid.domain.models.Campaign", true, "com.taltedex.acid.domain.modules.CampaignModule", "providesCampaign");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The unchecked cast holds because the linker returns the binding registered under the
      // Context key. CampaignModule is passed as the requiring class so that a missing Context
      // binding is reported against this module.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", CampaignModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public Campaign get() {
      // Runs once per graph, so the campaign URL string that providesCampaign reads from resources
      // is fixed at first use and later resource changes do not reach the shared Campaign.
      return module.providesCampaign(context.get());
    }
  }
}
