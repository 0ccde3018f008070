/*
 * Registers LoginModule's three @Provides methods with the Dagger 1 object graph: the login view,
 * a Validator backed by UserNameValidator, and a LoginPresenter backed by LoginPresenterImpl. The
 * two interface bindings resolve their concrete type in attach, report it in getDependencies, and
 * pass it to the module in get. The view binding returns the module's stored view. All three are
 * singletons, so within one graph each module method runs at most once and its result is reused.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.domain.authentication.UserNameValidator;
import com.taltedex.acid.domain.usecases.checkout.validation.Validator;
import com.taltedex.acid.presentation.presenters.implementations.user.LoginPresenterImpl;
import com.taltedex.acid.presentation.presenters.user.LoginPresenter;
import com.taltedex.acid.presentation.views.user.LoginView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class LoginModule$$ModuleAdapter extends ModuleAdapter<LoginModule> {
  /**
   * LoginViewGroup is the only entry point, written in its members-injection key form.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.components.user.LoginViewGroup", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public LoginModule$$ModuleAdapter() {
    // Complete false lets the module rely on types that neither it nor its parent graph binds, so
    // missing-binding checks are relaxed. Library true permits bindings that no entry point uses.
    super(LoginModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, LoginModule module) {
    // Overrides is false, so a Validator, LoginView or LoginPresenter bound again elsewhere in the
    // same graph would clash with these.
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.checkout.validation.Validator", new ProvideValidatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.user.LoginView", new ProvidesLoginViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.user.LoginPresenter", new ProvidesLoginPresenterProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.domain.usecases.checkout.validation.Validator}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvideValidatorProvidesAdapter
      extends ProvidesBinding<Validator>
      implements Provider<Validator> {
    private final LoginModule module;
    /**
     * Set in attach; calling get before linking throws NullPointerException.
     */
    private Binding<UserNameValidator> userNameValidator;

    public ProvideValidatorProvidesAdapter(LoginModule module) {
      // True mirrors @Singleton: the first validator returned is cached and reused for every
      // Validator request in this graph.
      super("com.taltedex.acid.domain.usecases.checkout.validation.Validator", true, "com.taltedex.acid.presentation.modules.viewgroups.LoginModule", "provideValidator");
      this.module = module;
      // Mirrors library = true on the module, so this binding is exempt from unused-binding
      // checks.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the concrete UserNameValidator binding, naming LoginModule as the requester for
      // error reporting and supplying a class loader for loading that type.
      userNameValidator = (Binding<UserNameValidator>)linker.requestBinding("com.taltedex.acid.domain.authentication.UserNameValidator", LoginModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing it lets the graph link and validate UserNameValidator before get runs.
      getBindings.add(userNameValidator);
    }

    @Override
    public Validator get() {
      // Passes the resolved UserNameValidator to the module, which returns it typed as Validator.
      return module.provideValidator(userNameValidator.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.presentation.views.user.LoginView}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvidesLoginViewProvidesAdapter
      extends ProvidesBinding<LoginView>
      implements Provider<LoginView> {
    private final LoginModule module;

    public ProvidesLoginViewProvidesAdapter(LoginModule module) {
      // Caching changes nothing observable here, because the module returns the same stored view
      // on every call.
      super("com.taltedex.acid.presentation.views.user.LoginView", true, "com.taltedex.acid.presentation.modules.viewgroups.LoginModule", "providesLoginView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public LoginView get() {
      return module.providesLoginView();
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * This "produces" a new {@link com.taltedex.acid.presentation.presenters.user.LoginPresenter}
   * by passing its dependencies into the implemented module's corresponding method.
   */
  public static final class ProvidesLoginPresenterProvidesAdapter
      extends ProvidesBinding<LoginPresenter>
      implements Provider<LoginPresenter> {
    private final LoginModule module;
    /**
     * Null until attach assigns it; get depends on that order.
     */
    private Binding<LoginPresenterImpl> presenter;

    public ProvidesLoginPresenterProvidesAdapter(LoginModule module) {
      super("com.taltedex.acid.presentation.presenters.user.LoginPresenter", true, "com.taltedex.acid.presentation.modules.viewgroups.LoginModule", "providesLoginPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolves LoginPresenterImpl, which the module then exposes as LoginPresenter.
      presenter = (Binding<LoginPresenterImpl>)linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.user.LoginPresenterImpl", LoginModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting it makes the impl part of graph validation and linking.
      getBindings.add(presenter);
    }

    @Override
    public LoginPresenter get() {
      // Only the first call reaches the module, because the singleton flag makes the graph reuse
      // the result afterwards.
      return module.providesLoginPresenter(presenter.get());
    }
  }
}
