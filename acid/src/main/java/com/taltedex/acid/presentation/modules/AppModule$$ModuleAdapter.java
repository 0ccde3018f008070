/*
 * Registers each @Provides method of AppModule with the Dagger 1 object graph as a named binding,
 * and passes on the module's includes list and flags. getBindings puts one ProvidesBinding per
 * provider method into the BindingsGroup, keyed by the fully qualified name of the type it yields.
 * Adapters whose method takes parameters ask the Linker in attach for the bindings of those
 * parameter types and report them through getDependencies. In get they fetch each dependency's
 * value and pass it to the AppModule method. The linker must call attach before get, because the
 * dependency fields stay null until then.
 */
package com.taltedex.acid.presentation.modules;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

import com.taltedex.acid.data.modules.ApiModule;
import com.taltedex.acid.data.modules.DataModule;
import com.taltedex.acid.domain.modules.AppForegroundModule;
import com.taltedex.acid.domain.modules.LmivModule;
import com.taltedex.acid.domain.modules.MapStateModule;
import com.taltedex.acid.domain.modules.NativePaymentsModule;
import com.taltedex.acid.domain.modules.RunningCampaignsModule;
import com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule;
import com.taltedex.acid.presentation.helpers.CategoryColorsManager;
import com.taltedex.acid.presentation.helpers.QueryFilterUserPreference;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;
import com.taltedex.acid.presentation.helpers.info.InfoItemProvider;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundleImpl;
import com.taltedex.acid.presentation.modules.domain.UseCasesModule;
import com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule;
import com.taltedex.acid.presentation.modules.trackers.TrackerModule;
import com.taltedex.acid.presentation.navigation.FlowNavigator;
import com.taltedex.acid.presentation.navigation.Navigator;
import com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelper;
import com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelperImpl;
import com.taltedex.acid.utils.appinfo.modules.AppInformationModule;
import com.taltedex.acid.utils.appprovider.modules.AppProviderUtilsModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and their injectable entry points and static members entry points.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  /**
   * Empty, so this module names no entry-point types and contributes only provider bindings.
   */
  private static final String[] INJECTS = { };
  /**
   * Empty, so no class gets its static fields injected through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      ApiModule.class,
      DataModule.class,
      GooglePlayServiceModule.class,
      UseCasesModule.class,
      UtilsModule.class,
      TrackerModule.class,
      RxModule.class,
      ScreenModule.class,
      AppForegroundModule.class,
      DeepLinkModule.class,
      AppProviderUtilsModule.class,
      MapStateModule.class,
      AppInformationModule.class,
      IntegrationTestsStaticModule.class,
      RunningCampaignsModule.class,
      ReactiveXModule.class,
      LmivModule.class,
      NativePaymentsModule.class,
  };

  public AppModule$$ModuleAdapter() {
    // Arguments in order: module class, entry points, static injections, overrides=false so these
    // bindings cannot replace others with the same key, includes, complete=true so every
    // dependency must resolve inside the graph, and library=true so bindings nothing uses are not
    // reported.
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * Called with the AppModule instance the graph was built from, and each adapter keeps that
   * instance for its get(). The keys are plain type names and must match exactly the strings other
   * bindings pass to requestBinding. For example, the DisplayMetrics adapter requests
   * "android.content.res.Resources", and the Resources adapter contributes that key here.
   */
  @Override public void getBindings(BindingsGroup map, AppModule module) {
    map.contributeProvidesBinding("android.content.Context", new ProvidesApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.navigation.Navigator", new ProvidesNavigatorProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.res.Resources", new GetApplicationResourcesProvidesAdapter(module));
    map.contributeProvidesBinding("android.util.DisplayMetrics", new ProvideDisplayMetricsProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.images.ImageLoader", new ProviderImageLoaderByPicassoProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelper", new ProvidesCategoryImageViewHelperProvidesAdapter(module));
    map.contributeProvidesBinding("de.greenrobot.event.EventBus", new ProvideEventBusProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.LayoutInflater", new ProvideLayoutInflaterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.CategoryColorsManager", new ProvidesCategoryColorsManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.QueryFilterUserPreference", new ProvideUserSelectedQueryFilterListProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.screens.ScreenBundle", new ProvideScreenBundleProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.info.InfoItemProvider", new ProvideInfoItemProviderProvidesAdapter(module));
  }

  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProvidesApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    /**
     * Module instance whose provider method get() delegates to; getBindings hands the same
     * instance to every adapter.
     */
    private final AppModule module;

    public ProvidesApplicationContextProvidesAdapter(AppModule module) {
      // Arguments are the binding key, the singleton flag, and the module class and method names
      // that identify the provider. The flag is false here, so the method runs on each injection.
      // Adapters for @Singleton methods pass true, and the graph reuses the first result.
      super("android.content.Context", false, "com.taltedex.acid.presentation.modules.AppModule", "providesApplicationContext");
      this.module = module;
      // Marks the binding as part of a library module, so full-graph validation does not flag it
      // when nothing injects it.
      setLibrary(true);
    }

    @Override
    public Context get() {
      // Returns the Context stored in AppModule, so the adapters here that request the Context key
      // receive that same object.
      return module.providesApplicationContext();
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProvidesNavigatorProvidesAdapter extends ProvidesBinding<Navigator> implements Provider<Navigator> {
    private final AppModule module;
    /**
     * Binding for the FlowNavigator parameter of providesNavigator; it stays null until attach
     * runs.
     */
    private Binding<FlowNavigator> navigator;

    public ProvidesNavigatorProvidesAdapter(AppModule module) {
      super("com.taltedex.acid.presentation.navigation.Navigator", false, "com.taltedex.acid.presentation.modules.AppModule", "providesNavigator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up the binding for the parameter type by its key. AppModule.class names the
      // requester for error reporting, and the class loader lets the linker load a binding for a
      // key that is not yet registered.
      navigator = (Binding<FlowNavigator>) linker.requestBinding("com.taltedex.acid.presentation.navigation.FlowNavigator", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Reports FlowNavigator as a dependency so linking and graph validation visit it. Nothing is
      // added to injectMembers, because this adapter injects no fields.
      get.add(navigator);
    }

    @Override
    public Navigator get() {
      // Hands out the FlowNavigator unchanged as a Navigator. This binding is not singleton, so
      // each injection asks the FlowNavigator binding again, and whether callers share an instance
      // depends on that binding.
      return module.providesNavigator(navigator.get());
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class GetApplicationResourcesProvidesAdapter extends ProvidesBinding<Resources> implements Provider<Resources> {
    private final AppModule module;

    public GetApplicationResourcesProvidesAdapter(AppModule module) {
      // The singleton flag is true, matching @Singleton on getApplicationResources, so the method
      // runs once and later requests get the cached Resources.
      super("android.content.res.Resources", true, "com.taltedex.acid.presentation.modules.AppModule", "getApplicationResources");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Resources get() {
      return module.getApplicationResources();
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProvideDisplayMetricsProvidesAdapter extends ProvidesBinding<DisplayMetrics> implements Provider<DisplayMetrics> {
    private final AppModule module;
    /**
     * Filled in attach with the Resources binding contributed by this same module.
     */
    private Binding<Resources> resources;

    public ProvideDisplayMetricsProvidesAdapter(AppModule module) {
      super("android.util.DisplayMetrics", false, "com.taltedex.acid.presentation.modules.AppModule", "provideDisplayMetrics");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(resources);
    }

    @Override
    public DisplayMetrics get() {
      // Trace: get() asks the Resources binding, which calls getApplicationResources only the
      // first time and caches the result. provideDisplayMetrics then runs on every call and
      // returns that Resources object's getDisplayMetrics().
      return module.provideDisplayMetrics(resources.get());
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProviderImageLoaderByPicassoProvidesAdapter extends ProvidesBinding<ImageLoader> implements Provider<ImageLoader> {
    private final AppModule module;
    private Binding<Context> context;

    public ProviderImageLoaderByPicassoProvidesAdapter(AppModule module) {
      super("com.taltedex.acid.presentation.helpers.images.ImageLoader", false, "com.taltedex.acid.presentation.modules.AppModule", "providerImageLoaderByPicasso");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(context);
    }

    @Override
    public ImageLoader get() {
      // The binding is not singleton, so each injection calls the module again and gets a newly
      // built image loader.
      return module.providerImageLoaderByPicasso(context.get());
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProvidesCategoryImageViewHelperProvidesAdapter extends ProvidesBinding<CategoryImageViewHelper> implements Provider<CategoryImageViewHelper> {
    private final AppModule module;
    /**
     * Binding for the concrete helper type, which its own binding builds. This adapter only
     * republishes it under the interface key.
     */
    private Binding<CategoryImageViewHelperImpl> implementation;

    public ProvidesCategoryImageViewHelperProvidesAdapter(AppModule module) {
      super("com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelper", false, "com.taltedex.acid.presentation.modules.AppModule", "providesCategoryImageViewHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      implementation = (Binding<CategoryImageViewHelperImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelperImpl", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(implementation);
    }

    @Override
    public CategoryImageViewHelper get() {
      // Callers depend on CategoryImageViewHelper while the Impl binding decides how the object is
      // built. Because this adapter is not singleton, it does not cache the object itself.
      return module.providesCategoryImageViewHelper(implementation.get());
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<EventBus> implements Provider<EventBus> {
    private final AppModule module;

    public ProvideEventBusProvidesAdapter(AppModule module) {
      // Singleton flag true. The module method returns EventBus.getDefault(), so the bus is also
      // the process-wide default instance.
      super("de.greenrobot.event.EventBus", true, "com.taltedex.acid.presentation.modules.AppModule", "provideEventBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public EventBus get() {
      return module.provideEventBus();
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProvideLayoutInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater> implements Provider<LayoutInflater> {
    private final AppModule module;

    public ProvideLayoutInflaterProvidesAdapter(AppModule module) {
      super("android.view.LayoutInflater", true, "com.taltedex.acid.presentation.modules.AppModule", "provideLayoutInflater");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public LayoutInflater get() {
      // The inflater is built from the module's stored Context rather than the Context binding,
      // which is why this adapter has no attach or getDependencies override.
      return module.provideLayoutInflater();
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProvidesCategoryColorsManagerProvidesAdapter extends ProvidesBinding<CategoryColorsManager> implements Provider<CategoryColorsManager> {
    private final AppModule module;
    private Binding<Context> context;

    public ProvidesCategoryColorsManagerProvidesAdapter(AppModule module) {
      // Singleton with a Context dependency, so the manager is built once, on the first get(),
      // from the Context binding's value.
      super("com.taltedex.acid.presentation.helpers.CategoryColorsManager", true, "com.taltedex.acid.presentation.modules.AppModule", "providesCategoryColorsManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(context);
    }

    @Override
    public CategoryColorsManager get() {
      return module.providesCategoryColorsManager(context.get());
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProvideUserSelectedQueryFilterListProvidesAdapter extends ProvidesBinding<QueryFilterUserPreference> implements Provider<QueryFilterUserPreference> {
    private final AppModule module;

    public ProvideUserSelectedQueryFilterListProvidesAdapter(AppModule module) {
      // The method name differs in wording from the key, but injection sites match on the key,
      // which is the returned type's name.
      super("com.taltedex.acid.presentation.helpers.QueryFilterUserPreference", true, "com.taltedex.acid.presentation.modules.AppModule", "provideUserSelectedQueryFilterList");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public QueryFilterUserPreference get() {
      return module.provideUserSelectedQueryFilterList();
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProvideScreenBundleProvidesAdapter extends ProvidesBinding<ScreenBundle> implements Provider<ScreenBundle> {
    private final AppModule module;
    /**
     * Binding for the implementation type. The singleton cache applies to the ScreenBundle key, so
     * all ScreenBundle injections share the first ScreenBundleImpl obtained.
     */
    private Binding<ScreenBundleImpl> screenBundleImpl;

    public ProvideScreenBundleProvidesAdapter(AppModule module) {
      super("com.taltedex.acid.presentation.helpers.screens.ScreenBundle", true, "com.taltedex.acid.presentation.modules.AppModule", "provideScreenBundle");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      screenBundleImpl = (Binding<ScreenBundleImpl>) linker.requestBinding("com.taltedex.acid.presentation.helpers.screens.ScreenBundleImpl", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(screenBundleImpl);
    }

    @Override
    public ScreenBundle get() {
      // Runs only on the first request, because the binding is singleton; later requests return
      // the cached object without calling screenBundleImpl.get().
      return module.provideScreenBundle(screenBundleImpl.get());
    }
  }


  /**
   * A {@code BindingsGroup} contributions for {@code AppModule}.
   */
  public static final class ProvideInfoItemProviderProvidesAdapter extends ProvidesBinding<InfoItemProvider> implements Provider<InfoItemProvider> {
    private final AppModule module;

    public ProvideInfoItemProviderProvidesAdapter(AppModule module) {
      super("com.taltedex.acid.presentation.helpers.info.InfoItemProvider", true, "com.taltedex.acid.presentation.modules.AppModule", "provideInfoItemProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public InfoItemProvider get() {
      // The method takes no parameters, so this adapter relies on the base class attach and
      // getDependencies and just builds the provider once.
      return module.provideInfoItemProvider();
    }
  }
}
