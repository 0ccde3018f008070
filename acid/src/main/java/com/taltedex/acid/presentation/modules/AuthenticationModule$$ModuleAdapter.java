/*
 * Registers the five AuthenticationModule provider methods with a Dagger 1 graph by string key, so
 * the graph can supply the authentication view, presenter, pager adapter, model holder and
 * credential-saving use case. getBindings receives a module instance built by the caller and wraps
 * it in one ProvidesBinding per provider method, and each binding's get() calls back into that
 * module. Bindings whose provider method takes an argument first resolve the implementation class
 * through the Linker in attach and report it from getDependencies. get() reads the binding that
 * attach stored, so attach must run first.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.domain.models.authentication.AuthModel;
import com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentials;
import com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentialsImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.presenters.implementations.user.AuthenticationPresenterImpl;
import com.taltedex.acid.presentation.presenters.user.AuthenticationPresenter;
import com.taltedex.acid.presentation.views.AuthenticationView;
import com.taltedex.acid.presentation.views.adapters.AuthenticationPagerAdapter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to look up a module's contributed bindings.
 *
 */
public final class AuthenticationModule$$ModuleAdapter extends ModuleAdapter<AuthenticationModule> {
  /**
   * Keys of the classes injected by this module.
   */
  private static final String[] INJECTS = {
    "members/com.taltedex.acid.presentation.views.viewgroups.AuthenticationViewGroup",
  };

  /**
   * Classes with static injections.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * Modules included by this module.
   */
  private static final Class<?>[] INCLUDES = {
  };

  /**
   * Passes the injects list and flags to the base adapter: this module does not override others,
   * it is incomplete because some dependencies must come from elsewhere in the graph, and it is a
   * library, so unused bindings are not an error.
   */
  public AuthenticationModule$$ModuleAdapter() {
    super(AuthenticationModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  /**
   * All five bindings share the one module instance passed in. Each key is the exact string form
   * of the type requested at injection points, and the Holder key spells out its type argument, so
   * a Holder of any other type does not match it.
   */
  @Override
  public void getBindings(BindingsGroup map, AuthenticationModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.AuthenticationView",
        new ProvideAuthenticityViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.user.AuthenticationPresenter", new ProvideAuthenticationPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.adapters.AuthenticationPagerAdapter",
        new ProvideAuthenticationPagerAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.acid.domain.models.authentication.AuthModel>",
        new ProvidesAuthenticationModelProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentials", new ProvidesSaveCredentialUseCaseProvidesAdapter(module));
  }

  /**
   * Manages access to {@link AuthenticationView}
   * across a set of specific instances of {@link AuthenticationModule}.
   */
  public static final class ProvideAuthenticityViewProvidesAdapter extends ProvidesBinding<AuthenticationView>
      implements Provider<AuthenticationView> {
    /**
     * Module whose provideAuthenticityView is called on get(); it returns the view given to the
     * module's constructor.
     */
    private final AuthenticationModule module;

    public ProvideAuthenticityViewProvidesAdapter(AuthenticationModule module) {
      // The second argument marks the binding as singleton, matching @Singleton on the provider
      // method, so the graph reuses one instance. The last two arguments identify the module class
      // and provider method.
      super("com.taltedex.acid.presentation.views.AuthenticationView", true, "com.taltedex.acid.presentation.modules.AuthenticationModule", "provideAuthenticityView");
      this.module = module;
      // Mirrors the module's library = true, so leaving this binding unused is not reported.
      setLibrary(true);
    }

    @Override
    public AuthenticationView get() {
      return module.provideAuthenticityView();
    }
  }

  /**
   * Manages access to {@link com.taltedex.acid.presentation.presenters.user.AuthenticationPresenter} across a set of
   * specific instances of {@link com.taltedex.acid.presentation.modules.AuthenticationModule}.
   */
  public static final class ProvideAuthenticationPresenterProvidesAdapter extends ProvidesBinding<AuthenticationPresenter> implements Provider<AuthenticationPresenter> {

    private final AuthenticationModule module;
    /**
     * Stays null until attach runs, and get() dereferences it without a check, so the Linker must
     * attach this binding before the first get().
     */
    private Binding<AuthenticationPresenterImpl> presenter;

    public ProvideAuthenticationPresenterProvidesAdapter(AuthenticationModule module) {
      super("com.taltedex.acid.presentation.presenters.user.AuthenticationPresenter", true, "com.taltedex.acid.presentation.modules.AuthenticationModule", "provideAuthenticationPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the binding for the concrete AuthenticationPresenterImpl key and names
      // AuthenticationModule as the class requiring it. The cast narrows the Binding the Linker
      // returns.
      presenter = (Binding<AuthenticationPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.user.AuthenticationPresenterImpl", AuthenticationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>>injectMembersBindings) {
      // Lists the implementation binding so graph linking and validation cover it before this
      // binding is used.
      getBindings.add(presenter);
    }

    @Override public AuthenticationPresenter get() {
      // Takes the implementation instance from its binding and hands it to the module, which
      // returns it unchanged as the AuthenticationPresenter interface.
      return module.provideAuthenticationPresenter(presenter.get());
    }
  }

  /**
   * Manages access to {@link com.taltedex.acid.presentation.views.adapters.AuthenticationPagerAdapter}
   * across a set of specific instances of {@link AuthenticationModule}.
   */
  public static final class ProvideAuthenticationPagerAdapterProvidesAdapter
      extends ProvidesBinding<AuthenticationPagerAdapter>
      implements Provider<AuthenticationPagerAdapter> {
    private final AuthenticationModule module;

    public ProvideAuthenticationPagerAdapterProvidesAdapter(AuthenticationModule module) {
      super("com.taltedex.acid.presentation.views.adapters.AuthenticationPagerAdapter", true, "com.taltedex.acid.presentation.modules.AuthenticationModule", "provideAuthenticationPagerAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AuthenticationPagerAdapter get() {
      // The module builds a new pager adapter on each call, but the singleton flag set in the
      // constructor lets the graph reuse the first result.
      return module.provideAuthenticationPagerAdapter();
    }

  }

  /**
   * Manages access to {@link Holder}
   * across a set of specific instances of {@link AuthenticationModule}.
   */
  public static final class ProvidesAuthenticationModelProvidesAdapter
      extends ProvidesBinding<Holder< AuthModel >>
      implements Provider<Holder< AuthModel >> {
    private final AuthenticationModule module;

    public ProvidesAuthenticationModelProvidesAdapter(AuthenticationModule module) {
      super("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.acid.domain.models.authentication.AuthModel>", true, "com.taltedex.acid.presentation.modules.AuthenticationModule", "providesAuthenticationModel");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Holder< AuthModel > get() {
      // Each module call wraps a newly constructed AuthModel in a fresh HolderImpl. Because the
      // binding is singleton, that one holder is shared by everything injected from this graph.
      return module.providesAuthenticationModel();
    }

  }

  /**
   * Manages access to {@link SaveSmartLockCredentials}
   * across a set of specific instances of {@link AuthenticationModule}.
   */
  public static final class ProvidesSaveCredentialUseCaseProvidesAdapter extends ProvidesBinding<SaveSmartLockCredentials>
      implements Provider<SaveSmartLockCredentials> {
    private final AuthenticationModule module;
    /**
     * Like the presenter binding, this field is null until attach sets it.
     */
    private Binding<SaveSmartLockCredentialsImpl> useCase;

    public ProvidesSaveCredentialUseCaseProvidesAdapter(AuthenticationModule module) {
      super("com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentials", true, "com.taltedex.acid.presentation.modules.AuthenticationModule", "providesSaveCredentialUseCase");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the SaveSmartLockCredentialsImpl binding, so the interface key is satisfied by
      // the concrete class.
      useCase = (Binding<SaveSmartLockCredentialsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentialsImpl", AuthenticationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public SaveSmartLockCredentials get() {
      // Delegates to the module, which returns the implementation as the SaveSmartLockCredentials
      // interface.
      return module.providesSaveCredentialUseCase(useCase.get());
    }
  }
}
