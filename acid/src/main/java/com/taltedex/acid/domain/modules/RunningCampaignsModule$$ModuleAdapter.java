/*
 * Registers NativePaymentsModule's campaign counterpart, RunningCampaignsModule, with a Dagger 1
 * graph: getBindings contributes one provider that, at link time, resolves the
 * GetRunningCampaignImpl binding and, on get, passes it to providesGetRunningCampaign to supply
 * GetRunningCampaign.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.domain.usecases.campaigns.GetRunningCampaign;
import com.taltedex.acid.domain.usecases.campaigns.implementations.GetRunningCampaignImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class RunningCampaignsModule$$ModuleAdapter extends ModuleAdapter<RunningCampaignsModule> {
  private static final String[] INJECTS =
      {

      };

  private static final Class<?>[] STATIC_INJECTIONS =
      {

      };

  private static final Class<?>[] INCLUDES =
      {

      };

  /**
   * The arguments are the module class, three empty arrays, overrides=false, complete=false and
   * library=true, matching the module annotation.
   */
  public RunningCampaignsModule$$ModuleAdapter() {
    super(
        RunningCampaignsModule.class,
        INJECTS,
        STATIC_INJECTIONS,
        false,
        INCLUDES,
        false,
        true
    );
  }

  @Override
  public RunningCampaignsModule newModule() {
    return new RunningCampaignsModule();
  }

  /**
   * The key must equal the string consumers request for GetRunningCampaign.
   */
  @Override
  public void getBindings(BindingsGroup map, RunningCampaignsModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.campaigns.GetRunningCampaign", new ProvidesGetRunningCampaignProvidesAdapter(module));
  }

  /**
   * The singleton flag is true and the binding is marked as a library, so it is built once and is
   * not reported as unused.
   */
  public static final class ProvidesGetRunningCampaignProvidesAdapter extends ProvidesBinding<GetRunningCampaign> implements Provider<GetRunningCampaign> {
    private final RunningCampaignsModule module;

    private Binding<GetRunningCampaignImpl> impl;

    public ProvidesGetRunningCampaignProvidesAdapter(RunningCampaignsModule module) {
      super("com.taltedex.acid.domain.usecases.campaigns.GetRunningCampaign", true, "com.taltedex.acid.domain.modules.RunningCampaignsModule", "providesGetRunningCampaign");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // impl is null until this runs, so get depends on linking having happened first.
      impl = (Binding<GetRunningCampaignImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.campaigns.implementations.GetRunningCampaignImpl", RunningCampaignsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public GetRunningCampaign get() {
      return module.providesGetRunningCampaign(impl.get());
    }
  }
}
