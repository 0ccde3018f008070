/*
 * Dagger 1 uses this class to register the bindings declared by PaybackScreenModule, under the
 * same key scheme and link-then-get cycle as other module adapters. getBindings registers four
 * ProvidesBindings, for the view, the presenter and two payback views, and all of them share one
 * module instance. The two view bindings depend on a qualified @UiContext Context, which this
 * module does not bind, so the graph it is added to must supply it.
 */
package com.taltedex.acid.presentation.screens.payback;

import android.content.Context;

import com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardView;
import com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link PaybackScreenModule}.
 */
public final class PaybackScreenModule$$ModuleAdapter extends ModuleAdapter<PaybackScreenModule> {
  /**
   * The only injectable entry point is members injection of PaybackScreenView.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.payback.PaybackScreenView", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public PaybackScreenModule$$ModuleAdapter() {
    // Unlike a library module, here complete=true and library=false (the defaults). The graph
    // therefore fails validation if any dependency stays unresolved, and it reports unused
    // bindings.
    super(PaybackScreenModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, PaybackScreenModule module) {
    // The map keys use '$' for the nested interfaces of UserProfilePayback, so they must match the
    // binary names exactly for the lookups to succeed.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.payback.UserProfilePayback$View", new ProvidesPaybackMVPProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.payback.UserProfilePayback$Presenter", new ProvidesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardView", new ProvidesSetPaybackCardViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackView", new ProvidesShowPaybackViewProvidesAdapter(module));
  }

  /**
   * A {@code Binding<UserProfilePayback.View>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Using {@link PaybackScreenModule#providesPaybackMVP()} to provide the value.
   * </ul>
   */
  public static final class ProvidesPaybackMVPProvidesAdapter extends ProvidesBinding<UserProfilePayback.View>
      implements Provider<UserProfilePayback.View> {
    private final PaybackScreenModule module;

    public ProvidesPaybackMVPProvidesAdapter(PaybackScreenModule module) {
      // singleton=true mirrors @Singleton, so the value is produced once per graph.
      // setLibrary(false) subjects this binding to the orphan check.
      super("com.taltedex.acid.presentation.screens.payback.UserProfilePayback$View", true, "com.taltedex.acid.presentation.screens.payback.PaybackScreenModule", "providesPaybackMVP");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public UserProfilePayback.View get() {
      // This returns the view held by the module, with no dependencies to link.
      return module.providesPaybackMVP();
    }
  }

  /**
   * A {@code Binding<UserProfilePayback.Presenter>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Using {@link PaybackScreenModule#providesPresenter(PaybackPresenter)} to provide the value.
   * <li>depending on {@link PaybackPresenter}.
   * </ul>
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<UserProfilePayback.Presenter>
      implements Provider<UserProfilePayback.Presenter> {
    private final PaybackScreenModule module;
    private Binding<PaybackPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(PaybackScreenModule module) {
      super("com.taltedex.acid.presentation.screens.payback.UserProfilePayback$Presenter", true, "com.taltedex.acid.presentation.screens.payback.PaybackScreenModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete PaybackPresenter is resolved by its class key. The binding must be attached
      // before get, or presenter is still null.
      presenter = (Binding<PaybackPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.payback.PaybackPresenter", PaybackScreenModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override
    public UserProfilePayback.Presenter get() {
      // The resolved PaybackPresenter is exposed as UserProfilePayback.Presenter through the
      // module method.
      return module.providesPresenter(presenter.get());
    }
  }

  /**
   * A {@code Binding<SetPaybackCardView>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Using {@link PaybackScreenModule#providesSetPaybackCardView(Context)} to provide the value.
   * <li>depending on {@code @UiContext android.content.Context}.
   * </ul>
   */
  public static final class ProvidesSetPaybackCardViewProvidesAdapter extends ProvidesBinding<SetPaybackCardView>
      implements Provider<SetPaybackCardView> {
    private final PaybackScreenModule module;
    private Binding<Context> context;

    public ProvidesSetPaybackCardViewProvidesAdapter(PaybackScreenModule module) {
      super("com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardView", true, "com.taltedex.acid.presentation.screens.payback.PaybackScreenModule", "providesSetPaybackCardView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The key puts the qualifier annotation before the type, separated by '/'. An unqualified
      // Context binding would not match it; only a Context bound with @UiContext does.
      context = (Binding<Context>) linker.requestBinding("@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context", PaybackScreenModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public SetPaybackCardView get() {
      // Each call delegates to the module, which constructs a new SetPaybackCardView. The
      // singleton flag means that happens once per graph.
      return module.providesSetPaybackCardView(context.get());
    }
  }

  /**
   * A {@code Binding<ShowPaybackView>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Using {@link PaybackScreenModule#providesShowPaybackView(Context)} to provide the value.
   * <li>depending on {@code @UiContext android.content.Context}.
   * </ul>
   */
  public static final class ProvidesShowPaybackViewProvidesAdapter extends ProvidesBinding<ShowPaybackView>
      implements Provider<ShowPaybackView> {
    private final PaybackScreenModule module;
    private Binding<Context> context;

    public ProvidesShowPaybackViewProvidesAdapter(PaybackScreenModule module) {
      super("com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackView", true, "com.taltedex.acid.presentation.screens.payback.PaybackScreenModule", "providesShowPaybackView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // This requests the same qualified Context key as SetPaybackCardView, so both views are
      // built from the same @UiContext Context.
      context = (Binding<Context>) linker.requestBinding("@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context", PaybackScreenModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public ShowPaybackView get() {
      // The ShowPaybackView is constructed from the resolved Context and cached, because the
      // binding is a singleton.
      return module.providesShowPaybackView(context.get());
    }
  }
}
