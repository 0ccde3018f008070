/*
 * Dagger 1 binding that builds RegistrationPresenterImpl through its injectable constructor. The
 * Linker calls attach to look up the sixteen dependency bindings by key. It then calls
 * getDependencies so the graph can check and link those bindings. Each get call pulls the current
 * value from every binding and passes them to the constructor in parameter order. Qualified
 * dependencies use keys of the form "@Annotation()/type", and these must match the keys the
 * providing modules register.
 */
package com.taltedex.acid.presentation.presenters.implementations.user;

import android.content.Context;

import com.taltedex.acid.domain.usecases.checkout.validation.validators.EmailValidator;
import com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentials;
import com.taltedex.acid.domain.usecases.users.LoginUser;
import com.taltedex.acid.domain.usecases.users.RegisterUser;
import com.taltedex.acid.domain.usecases.users.SubscribeToNewsletter;
import com.taltedex.acid.presentation.helpers.ExtractErrorCode;
import com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter;
import com.taltedex.acid.presentation.views.user.RegistrationView;
import com.taltedex.acid.utils.StringUtils;
import com.taltedex.acid.utils.rx.CompletableThreadTransformer;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.tracking.MarketingTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * Also serves as a javax.inject Provider, so the graph can give this adapter wherever a
 * Provider<RegistrationPresenterImpl> is needed; get() then builds the presenter.
 */
public final class RegistrationPresenterImpl$$InjectAdapter extends Binding<RegistrationPresenterImpl> implements Provider<RegistrationPresenterImpl> {
  /**
   * Every Binding field stays null until attach runs, so get() and getDependencies must not be
   * called before linking.
   */
  private Binding<RegistrationView> view;
  private Binding<EventBus> bus;
  private Binding<RegisterUser> registerUser;
  private Binding<LoginUser> loginUser;
  private Binding<SaveSmartLockCredentials> saveSmartLockCredentials;
  private Binding<SubscribeToNewsletter> subscribeToNewsletter;
  /**
   * Resolved under the UiContext qualifier, not the plain Context key.
   */
  private Binding<Context> context;
  private Binding<EmailValidator> emailValidator;
  private Binding<StringUtils> stringUtils;
  /**
   * Resolved under the Composite qualifier, so the presenter receives that particular
   * Unsubscriber.
   */
  private Binding<Unsubscriber> subscriber;
  private Binding<ThreadTransformer> transformer;
  private Binding<CompletableThreadTransformer> completableThreadTransformer;
  private Binding<MarketingTracker> marketingTracker;
  /**
   * Both social adapters share the same type and differ only by qualifier key, so the key strings
   * in attach decide which adapter lands in which field.
   */
  private Binding<SocialLoginAdapter> facebookLoginAdapter;
  private Binding<SocialLoginAdapter> googleLoginAdapter;
  private Binding<ExtractErrorCode> extractErrorCode;

  /** Creates a binding for presenter implementation. */
  public RegistrationPresenterImpl$$InjectAdapter() {
    // The first key is the provide key, and the second, prefixed "members/", is the
    // members-injection key. False marks the binding as not a singleton, so each get builds a new
    // presenter. The class argument is the requiredBy value that appears in linking errors.
    super("com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl", false, com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class);
  }

  /**
   * requestBinding returns an untyped Binding, so each result is cast to the field's type without
   * a check.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each request passes the presenter class as requiredBy and this adapter's class loader, which
    // the linker uses to load the adapter for the requested key.
    view = (Binding<RegistrationView>) linker.requestBinding("com.taltedex.acid.presentation.views.user.RegistrationView", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    registerUser = (Binding<RegisterUser>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.RegisterUser", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    loginUser = (Binding<LoginUser>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.LoginUser", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    saveSmartLockCredentials = (Binding<SaveSmartLockCredentials>) linker.requestBinding("com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentials", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    subscribeToNewsletter = (Binding<SubscribeToNewsletter>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.SubscribeToNewsletter", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    // The qualifier appears in the key string. A mismatch with the module's key fails at link time
    // and does not fall back to the unqualified Context.
    context = (Binding<Context>) linker.requestBinding("@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    emailValidator = (Binding<EmailValidator>) linker.requestBinding("com.taltedex.acid.domain.usecases.checkout.validation.validators.EmailValidator", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    stringUtils = (Binding<StringUtils>) linker.requestBinding("com.taltedex.acid.utils.StringUtils", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    subscriber = (Binding<Unsubscriber>) linker.requestBinding("@com.taltedex.acid.utils.rx.subscriptions.Composite()/com.taltedex.acid.utils.rx.Unsubscriber", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    transformer = (Binding<ThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.ThreadTransformer", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    completableThreadTransformer = (Binding<CompletableThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.CompletableThreadTransformer", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    marketingTracker = (Binding<MarketingTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.MarketingTracker", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    // The FacebookLogin and GooglePlusLogin qualifiers are what tell these two same-typed requests
    // apart.
    facebookLoginAdapter = (Binding<SocialLoginAdapter>) linker.requestBinding("@com.taltedex.acid.presentation.presenters.user.FacebookLogin()/com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    googleLoginAdapter = (Binding<SocialLoginAdapter>) linker.requestBinding("@com.taltedex.acid.presentation.presenters.user.GooglePlusLogin()/com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
    extractErrorCode = (Binding<ExtractErrorCode>) linker.requestBinding("com.taltedex.acid.presentation.helpers.ExtractErrorCode", com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled: the presenter is built by its constructor, and this adapter does
   * no field injection, so injectMembersBindings stays untouched.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(view);
    getBindings.add(bus);
    getBindings.add(registerUser);
    getBindings.add(loginUser);
    getBindings.add(saveSmartLockCredentials);
    getBindings.add(subscribeToNewsletter);
    getBindings.add(context);
    getBindings.add(emailValidator);
    getBindings.add(stringUtils);
    getBindings.add(subscriber);
    getBindings.add(transformer);
    getBindings.add(completableThreadTransformer);
    getBindings.add(marketingTracker);
    getBindings.add(facebookLoginAdapter);
    getBindings.add(googleLoginAdapter);
    getBindings.add(extractErrorCode);
  }

  /**
   * The arguments follow the constructor's parameter order. The facebook and google adapters have
   * the same type, so swapping them here would still compile but hand each parameter the other
   * provider.
   */
  @Override public com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl get() {
    return new com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl(view.get(), bus.get(), registerUser.get(), loginUser.get(), saveSmartLockCredentials.get(), subscribeToNewsletter.get(), context.get(), emailValidator.get(), stringUtils.get(), subscriber.get(), transformer.get(), completableThreadTransformer.get(), marketingTracker.get(), facebookLoginAdapter.get(), googleLoginAdapter.get(), extractErrorCode.get());
  }

}
