/*
 * Tells Dagger's object graph how to build an AppProviderUtils. getBindings gives the graph one
 * binding keyed by the AppProviderUtils type name. Once the linker calls attach, that binding
 * looks up the PreInstallChecker and AppInformation bindings. On each get() it passes their
 * current values to the module's providesAppProviderUtils method. The constructor flags mark the
 * module as incomplete and as a library, so its dependencies may come from other modules and an
 * unused binding is not an error.
 */
package com.taltedex.acid.utils.appprovider.modules;

import com.taltedex.acid.utils.appinfo.AppInformation;
import com.taltedex.acid.utils.appprovider.AppProviderUtils;
import com.taltedex.acid.utils.appprovider.PreInstallChecker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for AppProviderUtilsModule.
 *
 * Method:
 * providesAppProviderUtils(PreInstallChecker preInstallChecker, AppInformation
 * appInformation)
 * parameter[0] key name: com.taltedex.acid.utils.appprovider.PreInstallChecker
 * parameter[0] type name: com.taltedex.acid.utils.appprovider.PreInstallChecker
 * parameter[1] key name: com.taltedex.acid.utils.appinfo.AppInformation
 * parameter[1] type name: com.taltedex.acid.utils.appinfo.AppInformation
 * return[0] key name: com.taltedex.acid.utils.appprovider.AppProviderUtils
 * return[0] type name: com.taltedex.acid.utils.appprovider.AppProviderUtils
 */
public final class AppProviderUtilsModule$$ModuleAdapter extends ModuleAdapter<AppProviderUtilsModule> {
  /**
   * All three arrays are empty, so this module names no injection entry points, no static
   * injections and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AppProviderUtilsModule$$ModuleAdapter() {
    super(AppProviderUtilsModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override
  public AppProviderUtilsModule newModule() {
    return new AppProviderUtilsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, AppProviderUtilsModule module) {
    // The key string must match the key other code uses to request AppProviderUtils, or the linker
    // will not find this binding.
    map.contributeProvidesBinding("com.taltedex.acid.utils.appprovider.AppProviderUtils", new ProvidesAppProviderUtilsProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method binding for {@link AppProviderUtilsModule#providesAppProviderUtils(PreInstallChecker, AppInformation)}.
   */
  public static final class ProvidesAppProviderUtilsProvidesAdapter extends ProvidesBinding<AppProviderUtils> implements Provider<AppProviderUtils> {
    private final AppProviderUtilsModule module;

    private Binding<PreInstallChecker> preInstallChecker;
    private Binding<AppInformation> appInformation;

    public ProvidesAppProviderUtilsProvidesAdapter(AppProviderUtilsModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on the provider
      // method, so the graph reuses one result instead of calling the module each time.
      super("com.taltedex.acid.utils.appprovider.AppProviderUtils", true, "com.taltedex.acid.utils.appprovider.modules.AppProviderUtilsModule", "providesAppProviderUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // attach must run before get(), because both fields stay null until this assignment.
      preInstallChecker = (Binding<PreInstallChecker>) linker.requestBinding("com.taltedex.acid.utils.appprovider.PreInstallChecker", AppProviderUtilsModule.class, getClass().getClassLoader());
      appInformation = (Binding<AppInformation>) linker.requestBinding("com.taltedex.acid.utils.appinfo.AppInformation", AppProviderUtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both bindings are reported so the linker can resolve and check them before this binding is
      // first used.
      getBindings.add(preInstallChecker);
      getBindings.add(appInformation);
    }

    @Override
    public AppProviderUtils get() {
      return module.providesAppProviderUtils(preInstallChecker.get(), appInformation.get());
    }
  }
}
