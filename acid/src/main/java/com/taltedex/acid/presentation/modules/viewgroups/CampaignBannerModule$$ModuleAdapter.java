/*
 * Registers CampaignBannerModule's two provider methods with the Dagger 1 graph under keys that
 * are fully qualified type names. The view binding returns the module's stored
 * CampaignBannerViewGroup. The presenter binding first has the linker resolve
 * CampaignBannerPresenterImpl in attach, and on get it passes that instance to the module. Both
 * bindings are flagged as singletons, so within one graph each module method runs at most once and
 * later requests reuse the result.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.presenters.CampaignBannerPresenter;
import com.taltedex.acid.presentation.presenters.implementations.CampaignBannerPresenterImpl;
import com.taltedex.acid.presentation.views.components.CampaignBannerViewGroup;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class CampaignBannerModule$$ModuleAdapter extends ModuleAdapter<CampaignBannerModule> {
  /**
   * Members-injection key for CampaignBannerViewGroup. The same class is also used without the
   * prefix as a provided key below, so the type is both injected and provided.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.components.CampaignBannerViewGroup" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CampaignBannerModule$$ModuleAdapter() {
    super(CampaignBannerModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, CampaignBannerModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.components.CampaignBannerViewGroup", new ProvidesBannerViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.CampaignBannerPresenter", new ProvidesCampaignBannerPresenterProvidesAdapter(module));
  }

  public static final class ProvidesBannerViewProvidesAdapter extends ProvidesBinding<CampaignBannerViewGroup>
      implements Provider<CampaignBannerViewGroup> {
    private final CampaignBannerModule module;

    public ProvidesBannerViewProvidesAdapter(CampaignBannerModule module) {
      // The second argument true makes this binding a singleton. The last two strings identify the
      // module and the method in error messages.
      super("com.taltedex.acid.presentation.views.components.CampaignBannerViewGroup", true, "com.taltedex.acid.presentation.modules.viewgroups.CampaignBannerModule", "providesBannerView");
      this.module = module;
      setLibrary(false);
    }


    @Override public CampaignBannerViewGroup get() {
      return module.providesBannerView();
    }

  }

  public static final class ProvidesCampaignBannerPresenterProvidesAdapter extends ProvidesBinding<CampaignBannerPresenter>
      implements Provider<CampaignBannerPresenter> {
    private final CampaignBannerModule module;
    private Binding<CampaignBannerPresenterImpl> presenter;

    public ProvidesCampaignBannerPresenterProvidesAdapter(CampaignBannerModule module) {
      super("com.taltedex.acid.presentation.presenters.CampaignBannerPresenter", true, "com.taltedex.acid.presentation.modules.viewgroups.CampaignBannerModule", "providesCampaignBannerPresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Resolved while the graph links, before the first get. Until then presenter is null.
      presenter = (Binding<CampaignBannerPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.CampaignBannerPresenterImpl", CampaignBannerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declares the single dependency so graph validation can check that
      // CampaignBannerPresenterImpl can be bound.
      getBindings.add(presenter);
    }

    @Override public CampaignBannerPresenter get() {
      // Because the binding is a singleton, this runs once per graph and fixes which presenter
      // instance every requester receives.
      return module.providesCampaignBannerPresenter(presenter.get());
    }

  }
}
