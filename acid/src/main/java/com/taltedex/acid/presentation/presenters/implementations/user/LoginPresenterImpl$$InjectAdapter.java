/*
 * Builds LoginPresenterImpl instances for Dagger 1's object graph. attach asks the linker for one
 * binding per constructor argument, keyed by the type's fully qualified name, with a qualifier
 * prefix where the constructor uses @Composite, @FacebookLogin, @GooglePlusLogin or @UiContext.
 * getDependencies reports those bindings to the graph, and get calls each binding's get and passes
 * the results to the constructor. attach must run before get, because every binding field stays
 * null until then.
 */
package com.taltedex.acid.presentation.presenters.implementations.user;

import android.content.Context;

import com.taltedex.acid.domain.usecases.checkout.validation.Validator;
import com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentials;
import com.taltedex.acid.domain.usecases.users.LoginUser;
import com.taltedex.acid.domain.usecases.users.ResetPassword;
import com.taltedex.acid.presentation.helpers.ExtractErrorCode;
import com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter;
import com.taltedex.acid.presentation.views.user.LoginView;
import com.taltedex.acid.utils.StringUtils;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.tracking.MarketingTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link javax.inject.Provider} implementation that injects the
 * dependencies of {@code LoginPresenterImpl}.
 */
public final class LoginPresenterImpl$$InjectAdapter extends Binding<LoginPresenterImpl>
        implements Provider<LoginPresenterImpl> {
    /**
     * One binding per constructor parameter. attach sets each of them and get reads each of them.
     */
    private Binding<LoginView> view;
    private Binding<EventBus> bus;
    private Binding<LoginUser> loginUser;
    private Binding<ResetPassword> resetPassword;
    private Binding<SaveSmartLockCredentials> saveSmartLockCredentials;
    private Binding<Unsubscriber> subscriber;
    private Binding<ThreadTransformer> transformer;
    private Binding<StringUtils> stringUtils;
    private Binding<Validator> validator;
    private Binding<MarketingTracker> tracker;
    /**
     * This binding and the next share the type SocialLoginAdapter and differ only by the qualifier
     * prefix in their keys. Swapping the keys would still compile but would pass the Facebook
     * adapter where the Google one is expected.
     */
    private Binding<SocialLoginAdapter> facebookLoginAdapter;
    private Binding<SocialLoginAdapter> googleLoginAdapter;
    private Binding<Context> context;
    private Binding<ExtractErrorCode> extractErrorCode;

    public LoginPresenterImpl$$InjectAdapter() {
        // The first key is the one get serves and the second is the members-injection key. false
        // marks the binding as not a singleton, so every get builds a new presenter.
        super("com.taltedex.acid.presentation.presenters.implementations.user.LoginPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.user.LoginPresenterImpl", false,
                LoginPresenterImpl.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Each request names LoginPresenterImpl.class as the class that needs the binding and
        // passes this class loader for looking up the requested type.
        view = (Binding<LoginView>) linker.requestBinding(
                "com.taltedex.acid.presentation.views.user.LoginView", LoginPresenterImpl.class,
                getClass().getClassLoader());
        bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", LoginPresenterImpl.class,
                getClass().getClassLoader());
        loginUser = (Binding<LoginUser>) linker.requestBinding(
                "com.taltedex.acid.domain.usecases.users.LoginUser", LoginPresenterImpl.class,
                getClass().getClassLoader());
        resetPassword = (Binding<ResetPassword>) linker.requestBinding(
                "com.taltedex.acid.domain.usecases.users.ResetPassword", LoginPresenterImpl.class,
                getClass().getClassLoader());
        saveSmartLockCredentials = (Binding<SaveSmartLockCredentials>) linker.requestBinding(
                "com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentials", LoginPresenterImpl.class,
                getClass().getClassLoader());
        // The key carries the @Composite qualifier, so only a binding registered with that same
        // qualifier matches it, not a plain Unsubscriber binding.
        subscriber = (Binding<Unsubscriber>) linker.requestBinding(
                "@com.taltedex.acid.utils.rx.subscriptions.Composite()/com.taltedex.acid.utils.rx.Unsubscriber",
                LoginPresenterImpl.class, getClass().getClassLoader());
        transformer = (Binding<ThreadTransformer>) linker.requestBinding(
                "com.taltedex.acid.utils.rx.ThreadTransformer", LoginPresenterImpl.class,
                getClass().getClassLoader());
        stringUtils = (Binding<StringUtils>) linker.requestBinding(
                "com.taltedex.acid.utils.StringUtils", LoginPresenterImpl.class, getClass().getClassLoader());
        validator = (Binding<Validator>) linker.requestBinding(
                "com.taltedex.acid.domain.usecases.checkout.validation.Validator", LoginPresenterImpl.class,
                getClass().getClassLoader());
        tracker = (Binding<MarketingTracker>) linker.requestBinding(
                "com.taltedex.acid.utils.tracking.MarketingTracker", LoginPresenterImpl.class,
                getClass().getClassLoader());
        facebookLoginAdapter = (Binding<SocialLoginAdapter>) linker.requestBinding(
                "@com.taltedex.acid.presentation.presenters.user.FacebookLogin()/com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter",
                LoginPresenterImpl.class, getClass().getClassLoader());
        googleLoginAdapter = (Binding<SocialLoginAdapter>) linker.requestBinding(
                "@com.taltedex.acid.presentation.presenters.user.GooglePlusLogin()/com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter",
                LoginPresenterImpl.class, getClass().getClassLoader());
        // The Context must be the @UiContext one. The presenter later casts it to
        // AcidActivityView, so whatever fills this key has to implement that interface.
        context = (Binding<Context>) linker.requestBinding(
                "@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context",
                LoginPresenterImpl.class, getClass().getClassLoader());
        extractErrorCode = (Binding<ExtractErrorCode>) linker.requestBinding(
                "com.taltedex.acid.presentation.helpers.ExtractErrorCode", LoginPresenterImpl.class,
                getClass().getClassLoader());
    }

    /**
     * Used internally to retrieve the list of dependencies that are injected in
     * this type.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into getBindings and none into injectMembersBindings.
        // LoginPresenterImpl receives everything through its constructor and has no injected
        // fields.
        getBindings.add(view);
        getBindings.add(bus);
        getBindings.add(loginUser);
        getBindings.add(resetPassword);
        getBindings.add(saveSmartLockCredentials);
        getBindings.add(subscriber);
        getBindings.add(transformer);
        getBindings.add(stringUtils);
        getBindings.add(validator);
        getBindings.add(tracker);
        getBindings.add(facebookLoginAdapter);
        getBindings.add(googleLoginAdapter);
        getBindings.add(context);
        getBindings.add(extractErrorCode);
    }

    /**
     * Returns a fully-injected instance of this class.
     */
    @Override
    public LoginPresenterImpl get() {
        // The argument order must match the @Inject constructor's parameter order. Because the two
        // SocialLoginAdapter arguments share a type, a swap here would not be caught at compile
        // time.
        return new LoginPresenterImpl(view.get(), bus.get(), loginUser.get(), resetPassword.get(),
                saveSmartLockCredentials.get(), subscriber.get(), transformer.get(), stringUtils.get(),
                validator.get(), tracker.get(), facebookLoginAdapter.get(), googleLoginAdapter.get(),
                context.get(), extractErrorCode.get());
    }
}
