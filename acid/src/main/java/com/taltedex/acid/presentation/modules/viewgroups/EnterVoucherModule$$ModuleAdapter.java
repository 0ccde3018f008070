/*
 * Registers EnterVoucherModule's two provider methods with the Dagger 1 graph under type-name
 * keys: the voucher view stored in the module, and the presenter, which comes from
 * EnterVoucherPresenterImpl. The presenter binding gets its dependency binding from the linker in
 * attach and asks it for an instance in get. Unlike the neighbouring adapters, the module and both
 * bindings are flagged as library, which matches library = true on the module. Both bindings are
 * also singletons.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.presenters.EnterVoucherPresenter;
import com.taltedex.acid.presentation.presenters.implementations.EnterVoucherPresenterImpl;
import com.taltedex.acid.presentation.views.EnterVoucherView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class EnterVoucherModule$$ModuleAdapter extends ModuleAdapter<EnterVoucherModule> {
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.viewgroups.EnterVoucherViewGroup" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EnterVoucherModule$$ModuleAdapter() {
    // The final flag marks the module as library, so Dagger does not report its bindings when
    // nothing in the graph uses them.
    super(EnterVoucherModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, EnterVoucherModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.EnterVoucherView", new ProvidesEnterVoucherViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.EnterVoucherPresenter", new ProvidesEnterVoucherPresenterProvidesAdapter(module));
  }

  public static final class ProvidesEnterVoucherViewProvidesAdapter extends ProvidesBinding<EnterVoucherView>
      implements Provider<EnterVoucherView> {
    private final EnterVoucherModule module;

    public ProvidesEnterVoucherViewProvidesAdapter(EnterVoucherModule module) {
      super("com.taltedex.acid.presentation.views.EnterVoucherView", true, "com.taltedex.acid.presentation.modules.viewgroups.EnterVoucherModule", "providesEnterVoucherView");
      this.module = module;
      // Carries the module's library flag onto this binding, so the binding is exempt from
      // unused-binding reporting.
      setLibrary(true);
    }


    @Override public EnterVoucherView get() {
      return module.providesEnterVoucherView();
    }

  }

  public static final class ProvidesEnterVoucherPresenterProvidesAdapter extends ProvidesBinding<EnterVoucherPresenter>
      implements Provider<EnterVoucherPresenter> {
    private final EnterVoucherModule module;
    private Binding<EnterVoucherPresenterImpl> presenter;

    public ProvidesEnterVoucherPresenterProvidesAdapter(EnterVoucherModule module) {
      super("com.taltedex.acid.presentation.presenters.EnterVoucherPresenter", true, "com.taltedex.acid.presentation.modules.viewgroups.EnterVoucherModule", "providesEnterVoucherPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Resolves EnterVoucherPresenterImpl during linking. presenter must be set here before get
      // can work.
      presenter = (Binding<EnterVoucherPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.EnterVoucherPresenterImpl", EnterVoucherModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declares the single dependency so validation can confirm that EnterVoucherPresenterImpl
      // can be bound.
      getBindings.add(presenter);
    }

    @Override public EnterVoucherPresenter get() {
      // Singleton binding: the module method runs on the first request, and later requests in the
      // same graph reuse the presenter it returned.
      return module.providesEnterVoucherPresenter(presenter.get());
    }

  }
}
