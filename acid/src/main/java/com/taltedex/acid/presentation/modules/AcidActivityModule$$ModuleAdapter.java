/*
 * Registers the nine bindings of AcidActivityModule with Dagger's runtime graph, each under a
 * string key that names the bound type and, for the UI Context, its qualifier. getBindings wraps
 * the single module instance it is given in one provider adapter per key, and each adapter's get
 * forwards to the matching module method. Five adapters need an argument: they ask the Linker for
 * it in attach, report it in getDependencies and read it in get, so attach must run before get.
 * The singleton flag in each super call matches the module's @Singleton marks.
 */
package com.taltedex.acid.presentation.modules;

import android.content.Context;

import com.taltedex.acid.domain.usecases.deprecation.CheckVersionDeprecation;
import com.taltedex.acid.domain.usecases.deprecation.implementations.CheckVersionDeprecationImpl;
import com.taltedex.acid.domain.usecases.smartlock.GetSmartLockCredential;
import com.taltedex.acid.domain.usecases.smartlock.GetSmartLockCredentialImpl;
import com.taltedex.acid.presentation.presenters.AcidActivityPresenter;
import com.taltedex.acid.presentation.presenters.implementations.AcidActivityPresenterImpl;
import com.taltedex.acid.presentation.views.AcidActivityView;
import com.taltedex.acid.presentation.views.PermissionRationaleView;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChain;
import com.taltedex.acid.presentation.views.activities.callbacks.ActivityLifecycle;
import com.taltedex.acid.presentation.views.activities.callbacks.Lifecycle;
import com.taltedex.acid.presentation.wrappers.CustomTabsWebsiteDelegate;
import com.taltedex.acid.presentation.wrappers.WebsiteDelegate;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link AcidActivityModule}.
 */
public final class AcidActivityModule$$ModuleAdapter extends ModuleAdapter<AcidActivityModule> {
  /**
   * Bindings from PermissionsModule join this graph together with the ones listed below.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      PermissionsModule.class,
  };
  /**
   * The "members/" prefix marks a members-injection key, which lets AcidActivity have its fields
   * injected from this graph.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.taltedex.acid.presentation.views.activities.AcidActivity",
  };
  /**
   * Empty, so this module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

  };

  public AcidActivityModule$$ModuleAdapter() {
    // Not complete, because argument types such as AcidActivityPresenterImpl are resolved
    // elsewhere in the graph. Library, so bindings nobody uses are not reported as errors. There
    // is no newModule override, so callers must pass in an AcidActivityModule they built with a
    // view and an activity.
    super(AcidActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, final AcidActivityModule module) {
    // The "@...UiContext()/" prefix puts the qualifier in the key, so only injection points marked
    // @UiContext receive the activity Context, and a plain Context binding elsewhere stays
    // separate.
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context", new ProvideAcidActivityProvidesAdapter(module));
    // The key is the view type, even though the method name mentions a dialog presenter. The
    // module returns its stored AcidActivityView.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.AcidActivityView", new ProvidesDeprecationDialogPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.PermissionRationaleView", new ProvidePermissionRationaleViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.AcidActivityPresenter", new ProvidesAcidActivityPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChain", new ProvidesActivityResultListenersChainProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.activities.callbacks.Lifecycle", new ProvidesLifecycleEmitterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.smartlock.GetSmartLockCredential", new ProvidesGetCredentialProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.deprecation.CheckVersionDeprecation", new ProvidesCheckDeprecationProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.wrappers.WebsiteDelegate", new ProvidesWebsiteDelegateProvidesAdapter(module));
  }

  /**
   * Factory method for {@link AcidActivityModule#provideAcidActivity()}.
   */
  public static final class ProvideAcidActivityProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    /**
     * This is the module instance from getBindings, so every call to get uses the view and
     * activity captured in that instance.
     */
    private final AcidActivityModule module;

    public ProvideAcidActivityProvidesAdapter(AcidActivityModule module) {
      // The arguments are the binding key, false for not a singleton, and the module class and
      // method name. Dagger uses the last two to name this binding in its error messages.
      super("@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context", false, "com.taltedex.acid.presentation.modules.AcidActivityModule", "provideAcidActivity");
      this.module = module;
      // Marks this binding as library, matching the module, so it is not flagged when nothing
      // injects it.
      setLibrary(true);
    }

    @Override
    public Context get() {
      // There is no caching here, because the binding is not a singleton. Each call asks the
      // module again, and the module always returns the same stored activity.
      return module.provideAcidActivity();
    }
  }

  /**
   * Factory method for {@link AcidActivityModule#providesDeprecationDialogPresenter()}.
   */
  public static final class ProvidesDeprecationDialogPresenterProvidesAdapter extends ProvidesBinding<AcidActivityView> implements Provider<AcidActivityView> {
    private final AcidActivityModule module;

    public ProvidesDeprecationDialogPresenterProvidesAdapter(AcidActivityModule module) {
      super("com.taltedex.acid.presentation.views.AcidActivityView", false, "com.taltedex.acid.presentation.modules.AcidActivityModule", "providesDeprecationDialogPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AcidActivityView get() {
      // Returns the view passed to the module's constructor.
      return module.providesDeprecationDialogPresenter();
    }
  }

  /**
   * Factory method for {@link AcidActivityModule#providePermissionRationaleView()}.
   */
  public static final class ProvidePermissionRationaleViewProvidesAdapter extends ProvidesBinding<PermissionRationaleView> implements Provider<PermissionRationaleView> {
    private final AcidActivityModule module;

    public ProvidePermissionRationaleViewProvidesAdapter(AcidActivityModule module) {
      super("com.taltedex.acid.presentation.views.PermissionRationaleView", false, "com.taltedex.acid.presentation.modules.AcidActivityModule", "providePermissionRationaleView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PermissionRationaleView get() {
      // The module casts its activity here, so an activity that does not implement
      // PermissionRationaleView fails only when this binding is first requested.
      return module.providePermissionRationaleView();
    }
  }

  /**
   * Factory method for {@link AcidActivityModule#providesAcidActivityPresenter(com.taltedex.acid.presentation.presenters.implementations.AcidActivityPresenterImpl)}.
   */
  public static final class ProvidesAcidActivityPresenterProvidesAdapter extends ProvidesBinding<AcidActivityPresenter> implements Provider<AcidActivityPresenter> {
    private final AcidActivityModule module;
    /**
     * Stays null until attach runs, and get dereferences it.
     */
    private Binding<AcidActivityPresenterImpl> presenter;

    public ProvidesAcidActivityPresenterProvidesAdapter(AcidActivityModule module) {
      super("com.taltedex.acid.presentation.presenters.AcidActivityPresenter", false, "com.taltedex.acid.presentation.modules.AcidActivityModule", "providesAcidActivityPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Looks up the concrete presenter's binding by its full class name. AcidActivityModule.class
      // is passed as the requester so that an unresolved binding can be traced back to this
      // module.
      presenter = (Binding<AcidActivityPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.AcidActivityPresenterImpl", AcidActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the presenter binding here lets the linker include it when it checks the graph
      // and orders linking before any call to get.
      getBindings.add(presenter);
    }

    @Override
    public AcidActivityPresenter get() {
      // Gets a presenter from the linked binding and passes it through the module. That binding is
      // not a singleton here, so it decides whether instances are shared.
      return module.providesAcidActivityPresenter(presenter.get());
    }
  }

  /**
   * Factory method for {@link AcidActivityModule#providesActivityResultListenersChain()}.
   */
  public static final class ProvidesActivityResultListenersChainProvidesAdapter extends ProvidesBinding<ActivityResultListenersChain> implements Provider<ActivityResultListenersChain> {
    private final AcidActivityModule module;

    public ProvidesActivityResultListenersChainProvidesAdapter(AcidActivityModule module) {
      // true marks this binding as a singleton, matching @Singleton on the module method, so
      // Dagger caches the first chain and hands the same instance to every injection point in this
      // graph.
      super("com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChain", true, "com.taltedex.acid.presentation.modules.AcidActivityModule", "providesActivityResultListenersChain");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ActivityResultListenersChain get() {
      // The module creates a new ActivityResultListenersChainImpl, and because the binding is a
      // singleton this happens once per graph.
      return module.providesActivityResultListenersChain();
    }
  }

  /**
   * Factory method for {@link AcidActivityModule#providesLifecycleEmitter(com.taltedex.acid.presentation.views.activities.callbacks.ActivityLifecycle)}.
   */
  public static final class ProvidesLifecycleEmitterProvidesAdapter extends ProvidesBinding<Lifecycle> implements Provider<Lifecycle> {
    private final AcidActivityModule module;
    /**
     * Filled in by attach and read in get.
     */
    private Binding<ActivityLifecycle> callback;

    public ProvidesLifecycleEmitterProvidesAdapter(AcidActivityModule module) {
      super("com.taltedex.acid.presentation.views.activities.callbacks.Lifecycle", true, "com.taltedex.acid.presentation.modules.AcidActivityModule", "providesLifecycleEmitter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests ActivityLifecycle, the concrete type, so the Lifecycle interface key resolves to
      // it.
      callback = (Binding<ActivityLifecycle>) linker.requestBinding("com.taltedex.acid.presentation.views.activities.callbacks.ActivityLifecycle", AcidActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists the ActivityLifecycle binding as this binding's dependency.
      getBindings.add(callback);
    }

    @Override
    public Lifecycle get() {
      // Because the binding is a singleton, the first ActivityLifecycle obtained here becomes the
      // one Lifecycle for this graph.
      return module.providesLifecycleEmitter(callback.get());
    }
  }

  /**
   * Factory method for {@link AcidActivityModule#providesGetCredential(com.taltedex.acid.domain.usecases.smartlock.GetSmartLockCredentialImpl)}.
   */
  public static final class ProvidesGetCredentialProvidesAdapter extends ProvidesBinding<GetSmartLockCredential> implements Provider<GetSmartLockCredential> {
    private final AcidActivityModule module;
    /**
     * Filled in by attach and read in get.
     */
    private Binding<GetSmartLockCredentialImpl> getCredential;

    public ProvidesGetCredentialProvidesAdapter(AcidActivityModule module) {
      // true means a singleton, so only one GetSmartLockCredential is created for this graph.
      super("com.taltedex.acid.domain.usecases.smartlock.GetSmartLockCredential", true, "com.taltedex.acid.presentation.modules.AcidActivityModule", "providesGetCredential");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Links the interface key to GetSmartLockCredentialImpl.
      getCredential = (Binding<GetSmartLockCredentialImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.smartlock.GetSmartLockCredentialImpl", AcidActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getCredential);
    }

    @Override
    public GetSmartLockCredential get() {
      // Passes the linked implementation through the module unchanged.
      return module.providesGetCredential(getCredential.get());
    }
  }

  /**
   * Factory method for {@link AcidActivityModule#providesCheckDeprecation(com.taltedex.acid.domain.usecases.deprecation.implementations.CheckVersionDeprecationImpl)}.
   */
  public static final class ProvidesCheckDeprecationProvidesAdapter extends ProvidesBinding<CheckVersionDeprecation> implements Provider<CheckVersionDeprecation> {
    private final AcidActivityModule module;
    /**
     * Filled in by attach and read in get.
     */
    private Binding<CheckVersionDeprecationImpl> useCase;

    public ProvidesCheckDeprecationProvidesAdapter(AcidActivityModule module) {
      // true means a singleton, so one version-deprecation check is shared across this graph.
      super("com.taltedex.acid.domain.usecases.deprecation.CheckVersionDeprecation", true, "com.taltedex.acid.presentation.modules.AcidActivityModule", "providesCheckDeprecation");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the implementation class by its full name, which is in the implementations
      // subpackage.
      useCase = (Binding<CheckVersionDeprecationImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.deprecation.implementations.CheckVersionDeprecationImpl", AcidActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public CheckVersionDeprecation get() {
      // Gets a CheckVersionDeprecationImpl and returns it through the module as the interface
      // type.
      return module.providesCheckDeprecation(useCase.get());
    }
  }

  /**
   * Factory method for {@link AcidActivityModule#providesWebsiteDelegate(com.taltedex.acid.presentation.wrappers.CustomTabsWebsiteDelegate)}.
   */
  public static final class ProvidesWebsiteDelegateProvidesAdapter extends ProvidesBinding<WebsiteDelegate> implements Provider<WebsiteDelegate> {
    private final AcidActivityModule module;
    /**
     * Filled in by attach and read in get.
     */
    private Binding<CustomTabsWebsiteDelegate> delegate;

    public ProvidesWebsiteDelegateProvidesAdapter(AcidActivityModule module) {
      // true means a singleton, so every WebsiteDelegate injected from this graph is the same
      // CustomTabsWebsiteDelegate.
      super("com.taltedex.acid.presentation.wrappers.WebsiteDelegate", true, "com.taltedex.acid.presentation.modules.AcidActivityModule", "providesWebsiteDelegate");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The WebsiteDelegate key resolves to the CustomTabsWebsiteDelegate binding requested here.
      delegate = (Binding<CustomTabsWebsiteDelegate>) linker.requestBinding("com.taltedex.acid.presentation.wrappers.CustomTabsWebsiteDelegate", AcidActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(delegate);
    }

    @Override
    public WebsiteDelegate get() {
      // Returns the linked delegate through the module, cast up to WebsiteDelegate.
      return module.providesWebsiteDelegate(delegate.get());
    }
  }
}
