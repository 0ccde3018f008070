package com.taltedex.acid.utils.appinfo.modules;

import com.taltedex.acid.domain.payback.GetPaybackState;
import com.taltedex.acid.domain.payback.GetPaybackStateWithCard;
import com.taltedex.acid.domain.payback.implementations.GetPaybackStateImpl;
import com.taltedex.acid.domain.payback.implementations.GetPaybackStateWithCardImpl;
import com.taltedex.acid.utils.appinfo.AppInformation;
import com.taltedex.acid.utils.appinfo.AppInformationImpl;
import com.taltedex.acid.utils.appinfo.UserAgent;
import com.taltedex.acid.utils.appinfo.UserAgentImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code ModuleAdapter} of {@code AppInformationModule}.
 */
public final class AppInformationModule$$ModuleAdapter extends ModuleAdapter<AppInformationModule> {
  /**
   * Empty: this module declares no injects, static injections or includes.
   */
  private static final String[] INJECTS = {
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public AppInformationModule$$ModuleAdapter() {
    // Flags mirror the module annotation: not overriding, incomplete, library.
    super(AppInformationModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/,
        INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Returns a new instance of the module class.
   */
  @Override
  public AppInformationModule newModule() {
    // A fresh module each call; its provider methods hold no state.
    return new AppInformationModule();
  }

  /**
   * Contributes bindings to {@code map} including all {@code @Provides} methods on {@code module}.
   */
  @Override
  public void getBindings(BindingsGroup map, AppInformationModule module) {
    // Keys are interface names and must equal the key passed to each adapter's super call, or
    // lookups miss.
    map.contributeProvidesBinding("com.taltedex.acid.domain.payback.GetPaybackState", new ProvidesGetPaybackStateProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payback.GetPaybackStateWithCard", new ProvidesGetPaybackStateWithCardProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.appinfo.AppInformation", new ProvidesAppInformationProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.appinfo.UserAgent", new ProvidesUserAgentProvidesAdapter(module));
  }

  /**
   * A {@code ProvidesBinding<T>} of {@link AppInformationModule#providesUserAgent}
   */
  public static final class ProvidesUserAgentProvidesAdapter extends ProvidesBinding<UserAgent> implements Provider<UserAgent> {
    private final AppInformationModule module;

    private Binding<UserAgentImpl> userAgent;

    public ProvidesUserAgentProvidesAdapter(AppInformationModule module) {
      // true marks the binding singleton, matching @Singleton on the provider method.
      super("com.taltedex.acid.utils.appinfo.UserAgent", true, "com.taltedex.acid.utils.appinfo.modules.AppInformationModule", "providesUserAgent");
      this.module = module;

      // Library bindings may go unused without failing graph validation.
      setLibrary(true);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the concrete implementation by its class name; AppInformationModule is reported
      // as the requester.
      userAgent = (Binding<UserAgentImpl>) linker.requestBinding("com.taltedex.acid.utils.appinfo.UserAgentImpl", AppInformationModule.class, getClass().getClassLoader());
    }

    /**
     * Adds the provider method's parameters to {@code get}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Declares the dependency so the linker resolves it before get() is called.
      get.add(userAgent);
    }

    /**
     * Returns the instance obtained from the module provider method.
     */
    @Override
    public UserAgent get() {
      // Delegates to the module method so any change there applies here.
      return module.providesUserAgent(userAgent.get());
    }
  }

  /**
   * A {@code ProvidesBinding<T>} of {@link AppInformationModule#providesAppInformation}
   */
  public static final class ProvidesAppInformationProvidesAdapter extends ProvidesBinding<AppInformation> implements Provider<AppInformation> {
    private final AppInformationModule module;

    private Binding<AppInformationImpl> info;

    public ProvidesAppInformationProvidesAdapter(AppInformationModule module) {
      // Same key, singleton and library rules as the UserAgent adapter.
      super("com.taltedex.acid.utils.appinfo.AppInformation", true, "com.taltedex.acid.utils.appinfo.modules.AppInformationModule", "providesAppInformation");
      this.module = module;

      setLibrary(true);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Must be linked before get(); info stays null until then.
      info = (Binding<AppInformationImpl>) linker.requestBinding("com.taltedex.acid.utils.appinfo.AppInformationImpl", AppInformationModule.class, getClass().getClassLoader());
    }

    /**
     * Adds the provider method's parameters to {@code get}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(info);
    }

    /**
     * Returns the instance obtained from the module provider method.
     */
    @Override
    public AppInformation get() {
      // Singleton scope means this runs once per graph; later requests reuse the result.
      return module.providesAppInformation(info.get());
    }
  }

  /**
   * A {@code ProvidesBinding<T>} of {@link AppInformationModule#providesGetPaybackStateWithCard}
   */
  public static final class ProvidesGetPaybackStateWithCardProvidesAdapter extends ProvidesBinding<GetPaybackStateWithCard> implements Provider<GetPaybackStateWithCard> {
    private final AppInformationModule module;

    private Binding<GetPaybackStateWithCardImpl> impl;

    public ProvidesGetPaybackStateWithCardProvidesAdapter(AppInformationModule module) {
      // Key must match the GetPaybackStateWithCard entry in getBindings.
      super("com.taltedex.acid.domain.payback.GetPaybackStateWithCard", true, "com.taltedex.acid.utils.appinfo.modules.AppInformationModule", "providesGetPaybackStateWithCard");
      this.module = module;
      // Marked library like the others so an unused binding passes validation.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same linking rule: impl is null until attach runs.
      impl = (Binding<GetPaybackStateWithCardImpl>) linker.requestBinding("com.taltedex.acid.domain.payback.implementations.GetPaybackStateWithCardImpl", AppInformationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(impl);
    }

    @Override
    public GetPaybackStateWithCard get() {
      return module.providesGetPaybackStateWithCard(impl.get());
    }
  }

  /**
   * A {@code ProvidesBinding<T>} of {@link AppInformationModule#providesGetPaybackState}
   */
  public static final class ProvidesGetPaybackStateProvidesAdapter extends ProvidesBinding<GetPaybackState> implements Provider<GetPaybackState> {
    private final AppInformationModule module;

    private Binding<GetPaybackStateImpl> useCase;

    public ProvidesGetPaybackStateProvidesAdapter(AppInformationModule module) {
      super("com.taltedex.acid.domain.payback.GetPaybackState", true, "com.taltedex.acid.utils.appinfo.modules.AppInformationModule", "providesGetPaybackState");
      this.module = module;

      setLibrary(true);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests GetPaybackStateImpl, the parameter type of the provider method.
      useCase = (Binding<GetPaybackStateImpl>) linker.requestBinding("com.taltedex.acid.domain.payback.implementations.GetPaybackStateImpl", AppInformationModule.class, getClass().getClassLoader());
    }

    /**
     * Adds the provider method's parameters to {@code get}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(useCase);
    }

    /**
     * Returns the instance obtained from the module provider method.
     */
    @Override
    public GetPaybackState get() {
      // Passes the linked implementation through unchanged, as the module method does.
      return module.providesGetPaybackState(useCase.get());
    }
  }
}
