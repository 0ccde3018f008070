/*
 * Contributes LmivModule's two use-case bindings, GetLmivContent and GetLmivCodes, to the Dagger
 * graph. Each provider asks the linker for its implementation binding in attach, lists that
 * binding in getDependencies for validation, and in get passes the instance through the matching
 * module method. Both bindings are singletons with the library flag set, so each use case is
 * created once per graph and an unused one is not reported.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.domain.usecases.lmiv.GetLmivCodes;
import com.taltedex.acid.domain.usecases.lmiv.GetLmivContent;
import com.taltedex.acid.domain.usecases.lmiv.implementation.GetLmivCodesImpl;
import com.taltedex.acid.domain.usecases.lmiv.implementation.GetLmivContentImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of Dagger modules and their {@link Binding} instances.
 */
public final class LmivModule$$ModuleAdapter extends ModuleAdapter<LmivModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public LmivModule$$ModuleAdapter() {
    // The arguments match the module annotation: complete is false, library is true, and there are
    // no overrides, includes or injected types.
    super(com.taltedex.acid.domain.modules.LmivModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public LmivModule newModule() {
    return new LmivModule();
  }

  @Override public void getBindings(BindingsGroup map, LmivModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.lmiv.GetLmivContent", new ProvidesGetLmivContentProvidesAdapter(module));
    // The GetLmivCodes key is served by ProvidesGetAdditiveCodesProvidesAdapter, which calls
    // providesGetAdditiveCodes; the differing names are only labels, and the key string alone
    // decides what gets bound.
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.lmiv.GetLmivCodes", new ProvidesGetAdditiveCodesProvidesAdapter(module));
  }

  /**
   * A {@code @Provides @Singleton} method on module {@code
   * com.taltedex.acid.domain.modules.LmivModule} whose return type is
   * {@code com.taltedex.acid.domain.usecases.lmiv.GetLmivCodes}.
   */
  public static final class ProvidesGetAdditiveCodesProvidesAdapter extends ProvidesBinding<GetLmivCodes> implements Provider<GetLmivCodes> {
    private final LmivModule module;

    /**
     * Set by attach; get dereferences it, so get must not run before linking.
     */
    private Binding<GetLmivCodesImpl> useCase;

    public ProvidesGetAdditiveCodesProvidesAdapter(LmivModule module) {
      // true registers the codes use case as a singleton, so the GetLmivCodesImpl binding is asked
      // for an instance only once per graph.
      super("com.taltedex.acid.domain.usecases.lmiv.GetLmivCodes", true, "com.taltedex.acid.domain.modules.LmivModule", "providesGetAdditiveCodes");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      useCase = (Binding<GetLmivCodesImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.lmiv.implementation.GetLmivCodesImpl", com.taltedex.acid.domain.modules.LmivModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the implementation binding here lets graph validation detect a missing or cyclic
      // GetLmivCodesImpl dependency.
      getBindings.add(useCase);
    }

    @Override public GetLmivCodes get() {
      return module.providesGetAdditiveCodes(useCase.get());
    }
  }

  /**
   * A {@code @Provides @Singleton} method on module {@code
   * com.taltedex.acid.domain.modules.LmivModule} whose return type is
   * {@code com.taltedex.acid.domain.usecases.lmiv.GetLmivContent}.
   */
  public static final class ProvidesGetLmivContentProvidesAdapter extends ProvidesBinding<GetLmivContent> implements Provider<GetLmivContent> {
    private final LmivModule module;

    private Binding<GetLmivContentImpl> useCase;

    public ProvidesGetLmivContentProvidesAdapter(LmivModule module) {
      // Keyed by GetLmivContent; the implementation key that attach requests is GetLmivContentImpl
      // in the implementation package.
      super("com.taltedex.acid.domain.usecases.lmiv.GetLmivContent", true, "com.taltedex.acid.domain.modules.LmivModule", "providesGetLmivContent");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      useCase = (Binding<GetLmivContentImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.lmiv.implementation.GetLmivContentImpl", com.taltedex.acid.domain.modules.LmivModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override public GetLmivContent get() {
      // Returns the GetLmivContentImpl instance as the GetLmivContent interface; the module method
      // does no wrapping.
      return module.providesGetLmivContent(useCase.get());
    }
  }
}
