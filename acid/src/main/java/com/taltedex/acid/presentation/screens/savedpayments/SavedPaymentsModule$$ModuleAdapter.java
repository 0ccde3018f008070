/*
 * Registers the four @Provides methods of SavedPaymentsModule with a Dagger 1 object graph,
 * wrapping each one in a nested ProvidesBinding keyed by the fully qualified name of the type it
 * supplies. getBindings hands one binding per key to the graph. While the graph links, the linker
 * calls attach on the two bindings that take a parameter so they can look up the binding they
 * delegate to, and getDependencies reports that binding for validation. Each get then calls the
 * matching module method, resolving any argument from the attached binding first. All four
 * bindings share the one module instance passed to getBindings, which holds the view it was built
 * with.
 */
package com.taltedex.acid.presentation.screens.savedpayments;

import com.taltedex.acid.presentation.common.VersatileAdapter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SavedPaymentsModule$$ModuleAdapter
    extends ModuleAdapter<SavedPaymentsModule> {

  /**
   * The single members-injection key: a graph using this module can inject the fields of
   * SavedPaymentsView, and no other class is listed.
   */
  private static final String[] INJECTS =
      { "members/com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsView" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public SavedPaymentsModule$$ModuleAdapter() {
    // Arguments follow Dagger 1's ModuleAdapter order: module class, injectable keys, no static
    // injections, overrides off, no includes, complete true, library false.
    super(SavedPaymentsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * Get the bindings for all {@link Provides @Provides} methods.
   */
  @Override public void getBindings(BindingsGroup bindings, SavedPaymentsModule module) {
    // Each key string must match the binary name of the requested type, hence the '$' between the
    // contract class and its nested View or Presenter; a key that differs from the module's return
    // type would leave that type unresolved.
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsContract$View", new ProvidesSavedPaymentsViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsContract$Presenter", new ProvidesSavedPaymentsPresenterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsAdapter", new ProvidesSavedPaymentsAdapterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.common.VersatileAdapter", new ProvidesVersatileAdapterProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @ProvidesBinding} for {@link SavedPaymentsModule#providesSavedPaymentsView()}.
   */
  public static final class ProvidesSavedPaymentsViewProvidesAdapter extends ProvidesBinding<SavedPaymentsContract.View>
      implements Provider<SavedPaymentsContract.View> {
    private final SavedPaymentsModule module;

    public ProvidesSavedPaymentsViewProvidesAdapter(SavedPaymentsModule module) {
      // NOT_SINGLETON turns off caching here, but each get returns the same mView stored in the
      // module, so every caller still shares one view object.
      super("com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsContract$View", NOT_SINGLETON, "com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsModule", "providesSavedPaymentsView");
      this.module = module;
      setLibrary(false);
    }

    @Override public SavedPaymentsContract.View get() {
      return module.providesSavedPaymentsView();
    }
  }

  /**
   * A {@link ProvidesBinding @ProvidesBinding} for {@link SavedPaymentsModule#providesSavedPaymentsPresenter(SavedPaymentsPresenter)}.
   */
  public static final class ProvidesSavedPaymentsPresenterProvidesAdapter extends ProvidesBinding<SavedPaymentsContract.Presenter>
      implements Provider<SavedPaymentsContract.Presenter> {
    private final SavedPaymentsModule module;
    /**
     * Null until attach runs; get dereferences it, so the linker must attach this binding before
     * any get call.
     */
    private Binding<SavedPaymentsPresenter> presenter;

    public ProvidesSavedPaymentsPresenterProvidesAdapter(SavedPaymentsModule module) {
      super("com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsContract$Presenter", NOT_SINGLETON, "com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsModule", "providesSavedPaymentsPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Looks up the concrete presenter by class name; the cast is unchecked because
      // requestBinding does not return a Binding typed to SavedPaymentsPresenter.
      presenter = (Binding<SavedPaymentsPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsPresenter", SavedPaymentsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported as a provision dependency so graph validation sees that this binding needs
      // SavedPaymentsPresenter.
      getBindings.add(presenter);
    }

    @Override public SavedPaymentsContract.Presenter get() {
      // Resolves the presenter first, then passes it through the module method, which returns it
      // unchanged as the contract type.
      return module.providesSavedPaymentsPresenter(presenter.get());
    }
  }

  /**
   * A {@link ProvidesBinding @ProvidesBinding} for {@link SavedPaymentsModule#providesSavedPaymentsAdapter(SavedPaymentsAdapterImpl)}.
   */
  public static final class ProvidesSavedPaymentsAdapterProvidesAdapter extends ProvidesBinding<SavedPaymentsAdapter>
      implements Provider<SavedPaymentsAdapter> {
    private final SavedPaymentsModule module;
    private Binding<SavedPaymentsAdapterImpl> adapter;

    public ProvidesSavedPaymentsAdapterProvidesAdapter(SavedPaymentsModule module) {
      super("com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsAdapter", NOT_SINGLETON, "com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsModule", "providesSavedPaymentsAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      adapter = (Binding<SavedPaymentsAdapterImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsAdapterImpl", SavedPaymentsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adapter);
    }

    @Override public SavedPaymentsAdapter get() {
      // Not cached, so each get asks the SavedPaymentsAdapterImpl binding again; whether that
      // yields a new object depends on that binding.
      return module.providesSavedPaymentsAdapter(adapter.get());
    }
  }

  /**
   * A {@link ProvidesBinding @ProvidesBinding} for {@link SavedPaymentsModule#providesVersatileAdapter()}.
   */
  public static final class ProvidesVersatileAdapterProvidesAdapter extends ProvidesBinding<VersatileAdapter>
      implements Provider<VersatileAdapter> {
    private final SavedPaymentsModule module;

    public ProvidesVersatileAdapterProvidesAdapter(SavedPaymentsModule module) {
      super("com.taltedex.acid.presentation.common.VersatileAdapter", NOT_SINGLETON, "com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsModule", "providesVersatileAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override public VersatileAdapter get() {
      // Each call builds a new VersatileAdapter through the module, so two injection points never
      // share one adapter.
      return module.providesVersatileAdapter();
    }
  }
}
