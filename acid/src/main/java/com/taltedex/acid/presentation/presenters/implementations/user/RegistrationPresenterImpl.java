/*
 * Drives the registration screen. It trims and validates the email and password, registers the
 * user, and can optionally subscribe them to the newsletter. After that it tracks the
 * registration, saves SmartLock credentials for email sign-ups, and finally posts
 * CloseAuthenticationScreenEvent. As the LoginAdapterCallback for the Facebook and Google
 * adapters, it logs in through LoginUser and feeds the same success path. It shares field text and
 * password visibility with the other authentication page over the EventBus, posting change events
 * and copying state back in onEvent. All Rx subscriptions collect in mSubscriber, which
 * onDetachedFromWindow clears.
 */
package com.taltedex.acid.presentation.presenters.implementations.user;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taltedex.acid.R;
import com.taltedex.acid.domain.usecases.checkout.validation.validators.EmailValidator;
import com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentials;
import com.taltedex.acid.domain.usecases.smartlock.SmartLockResult;
import com.taltedex.acid.domain.usecases.smartlock.SmartLockResultKt;
import com.taltedex.acid.domain.usecases.users.LoginUser;
import com.taltedex.acid.domain.usecases.users.RegisterUser;
import com.taltedex.acid.domain.usecases.users.SubscribeToNewsletter;
import com.taltedex.acid.presentation.events.authentication.CloseAuthenticationScreenEvent;
import com.taltedex.acid.presentation.events.authentication.EmailFieldInputChangeOnRegistrationViewEvent;
import com.taltedex.acid.presentation.events.authentication.PasswordFieldInputChangeOnRegistrationViewEvent;
import com.taltedex.acid.presentation.events.authentication.PasswordVisibilityChangeEvent;
import com.taltedex.acid.presentation.helpers.ExtractErrorCode;
import com.taltedex.acid.presentation.presenters.events.AuthenticationPageSelectedEvent;
import com.taltedex.acid.presentation.presenters.user.FacebookLogin;
import com.taltedex.acid.presentation.presenters.user.GooglePlusLogin;
import com.taltedex.acid.presentation.presenters.user.LoginAdapterCallback;
import com.taltedex.acid.presentation.presenters.user.RegistrationPresenter;
import com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter;
import com.taltedex.acid.presentation.views.AcidActivityView;
import com.taltedex.acid.presentation.views.activities.UiContext;
import com.taltedex.acid.presentation.views.user.RegistrationView;
import com.taltedex.acid.utils.StringUtils;
import com.taltedex.acid.utils.rx.CompletableThreadTransformer;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.rx.subscriptions.Composite;
import com.taltedex.acid.utils.tracking.LoginContext;
import com.taltedex.acid.utils.tracking.MarketingTracker;
import com.taltedex.redpill.model.newsletter.NewsletterSubscription;
import com.taltedex.redpill.model.user.Authorization;
import com.taltedex.redpill.model.user.UserSession;

import de.greenrobot.event.EventBus;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import javax.inject.Inject;

import rx.functions.Action1;
import timber.log.Timber;

public final class RegistrationPresenterImpl implements RegistrationPresenter, LoginAdapterCallback {

    private final RegistrationView mView;
    private final EventBus mBus;
    private final RegisterUser mRegisterUser;
    private final SaveSmartLockCredentials mSaveSmartLockCredentials;
    private final Unsubscriber mSubscriber;
    private final LoginUser mLoginUser;
    private final SocialLoginAdapter mGoogleLoginAdapter;
    private final SocialLoginAdapter mFacebookLoginAdapter;
    private final EmailValidator mEmailValidator;
    private final StringUtils mStringUtils;
    private final Context mContext;
    private final ThreadTransformer mTransformer;
    private final CompletableThreadTransformer mCompletableThreadTransformer;
    private final ExtractErrorCode mExtractErrorCode;
    private final MarketingTracker mMarketingTracker;
    /**
     * The only mutable field. It is null until setLoginContext is called, and every tracking call
     * passes it along as it stands.
     */
    private LoginContext mLoginContext;
    private final SubscribeToNewsletter mSubscribeToNewsletter;

    @Inject
    RegistrationPresenterImpl(RegistrationView view,
                              EventBus bus,
                              RegisterUser registerUser,
                              LoginUser loginUser,
                              SaveSmartLockCredentials saveSmartLockCredentials,
                              SubscribeToNewsletter subscribeToNewsletter,
                              @UiContext Context context,
                              EmailValidator emailValidator,
                              StringUtils stringUtils,
                              @Composite Unsubscriber subscriber,
                              ThreadTransformer transformer,
                              CompletableThreadTransformer completableThreadTransformer,
                              MarketingTracker marketingTracker,
                              @FacebookLogin SocialLoginAdapter facebookLoginAdapter,
                              @GooglePlusLogin SocialLoginAdapter googleLoginAdapter,
                              ExtractErrorCode extractErrorCode) {
        mView = view;
        mBus = bus;
        mRegisterUser = registerUser;
        mLoginUser = loginUser;
        mSaveSmartLockCredentials = saveSmartLockCredentials;
        mSubscribeToNewsletter = subscribeToNewsletter;
        mContext = context;
        mEmailValidator = emailValidator;
        mStringUtils = stringUtils;
        mTransformer = transformer;
        mCompletableThreadTransformer = completableThreadTransformer;
        mMarketingTracker = marketingTracker;
        mGoogleLoginAdapter = googleLoginAdapter;
        mSubscriber = subscriber;
        mFacebookLoginAdapter = facebookLoginAdapter;
        mExtractErrorCode = extractErrorCode;
    }

    /**
     * Registering on the bus is what lets onEvent receive AuthenticationPageSelectedEvent;
     * onDetachedFromWindow reverses it.
     */
    @Override
    public void onAttachedToWindow() {
        mBus.register(this);
        mView.addInputListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels any register, login, newsletter or SmartLock request still in flight, so its
        // callbacks do not reach the view after detach.
        mSubscriber.unsubscribe();
        mBus.unregister(this);
    }

    @Override
    public void onNewsletterTextClicked() {
        mView.toggleNewsletterCheckbox();
    }

    @Override
    public void onPasswordVisibilityChanged(boolean isVisible) {
        // The event goes out before the view changes, so the other authentication page can mirror
        // the visibility state.
        mBus.post(new PasswordVisibilityChangeEvent(isVisible));
        if (isVisible) {
            mView.showPassword();
            mView.movePasswordCursorToEndOfLine();
        } else {
            mView.hidePassword();
            mView.movePasswordCursorToEndOfLine();
        }
    }

    @Override
    public void onRegisterButtonClicked(@NonNull final String email, @NonNull final String password, final boolean newsletterChecked) {
        // Tracking starts before validation, so attempts that fail validation are counted too.
        mMarketingTracker.trackRegistrationStart("email", mLoginContext);
        String trimmedEmail = setTrimEmail(email);
        if (areFieldsValid(trimmedEmail, password)) {
            // Progress and disabled views only follow a successful validation. onRegistrationError
            // undoes them on failure, while the success path leaves them as they are.
            mView.showProgress();
            mView.disableViews();
            mSubscriber.add(mRegisterUser.call(trimmedEmail, password)
                    .compose(mTransformer.<UserSession>applySchedulers())
                    .subscribe(new Action1<UserSession>() {
                        @Override
                        public void call(UserSession session) {
                            Authorization authorization = new Authorization();
                            authorization.setEmail(email);
                            authorization.setPassword(password);
                            // The newsletter choice only decides whether the subscribe step runs
                            // first; both branches end in onRegistrationSuccessful with "email".
                            if (newsletterChecked) {
                                subscribeToNewsLetter(session, authorization);
                            } else {
                                onRegistrationSuccessful(session, "email", authorization);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            onRegistrationError(error);
                        }
                    }));
        }
    }

    /**
     * A newsletter failure is logged and then treated like success, so it never blocks
     * registration. The subscription email comes from the session, not from the form.
     */
    private void subscribeToNewsLetter(final UserSession session, final Authorization authorization) {
        NewsletterSubscription newsletterSubscription = new NewsletterSubscription();
        newsletterSubscription.setEmail(session.getEmail());
        mSubscriber.add(mSubscribeToNewsletter.call(session, newsletterSubscription)
                .compose(mCompletableThreadTransformer.applySchedulers())
                .subscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        onRegistrationSuccessful(session, "email", authorization);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Timber.i(error, "Unable to subscribe to newsletter.");
                        onRegistrationSuccessful(session, "email", authorization);
                    }
                }));
    }

    /**
     * All checks run without returning early, so an empty email and an empty password both get
     * their error state in one pass. A blank email gets the same message as a badly formed one.
     */
    private boolean areFieldsValid(String email, String password) {
        boolean isValid = true;
        if (mStringUtils.isBlank(email)) {
            mView.setEmailToErrorState(R.string.authentication_registration_invalid_email);
            isValid = false;
        } else if (!mEmailValidator.isValid(email)) {
            mView.setEmailToErrorState(R.string.authentication_registration_invalid_email);
            isValid = false;
        }

        if (mStringUtils.isBlank(password)) {
            mView.setPasswordToErrorState(R.string.empty_password_error);
            isValid = false;
        }
        return isValid;
    }

    /**
     * Views are re-enabled for every error. Only the two codes that isInvalidEmailError accepts
     * mark the email field and get tracked; any other error just re-enables the form. The "email"
     * label is used even when the call comes from onLogin.
     */
    private void onRegistrationError(Throwable error) {
        mView.enableViews();
        mView.hideProgress();
        String errorCode = mExtractErrorCode.invoke(error);
        if (isInvalidEmailError(errorCode)) {
            mView.setEmailToErrorState(R.string.registration_email_already_in_use);
            mMarketingTracker.trackRegistrationFailure("email", errorCode, mLoginContext);
        }
    }

    private boolean isInvalidEmailError(String errorCode) {
        // Putting the constant first makes a null error code return false instead of throwing.
        return "620".equals(errorCode)
                || "615".equals(errorCode);
    }

    @Override
    public void onGooglePlusSignInButtonClicked() {
        // Unlike the Facebook path, views are not disabled here. The adapter reports back through
        // onLogin, onCancel or onError.
        mGoogleLoginAdapter.login(this);
        mMarketingTracker.trackLoginStart("google+", mLoginContext);
    }

    @Override
    public void onFacebookLoginButtonClicked() {
        mFacebookLoginAdapter.login(this);
        // Views are disabled until onCancel, onError or the login result re-enables them.
        mView.disableViews();
        mMarketingTracker.trackLoginStart("facebook", mLoginContext);
    }

    @Override
    public void onEmailFieldFocusChange(@NonNull String email) {
        setTrimEmail(email);
    }

    /**
     * Besides returning the trimmed text, this replaces the email field's content, so focus
     * changes normalise the field too.
     */
    private String setTrimEmail(@NonNull String email) {
        String trimmedEmail = email.trim();
        mView.setTextForEmail(trimmedEmail);
        return trimmedEmail;
    }

    @Override
    public void onEmailFieldTextChange(@NonNull CharSequence charSequence) {
        mBus.post(new EmailFieldInputChangeOnRegistrationViewEvent(charSequence));
    }

    @Override
    public void onPasswordFieldTextChange(@NonNull CharSequence charSequence) {
        mBus.post(new PasswordFieldInputChangeOnRegistrationViewEvent(charSequence));
    }

    @Override
    public void setLoginContext(@NonNull LoginContext context) {
        mLoginContext = context;
    }

    /**
     * Copies the shared email, password and visibility into this page when it is selected. Each
     * cursor move comes after its setText, so the caret lands at the end of the new text.
     */
    public void onEvent(AuthenticationPageSelectedEvent event) {
        mView.setTextForEmail(event.getAuthModel().getEmail());
        mView.moveEmailCursorToEndOfLine();
        mView.setTextForPassword(event.getAuthModel().getPassword());
        mView.movePasswordCursorToEndOfLine();
        if (event.getAuthModel().getPasswordVisibility()) {
            mView.showPassword();
        } else {
            mView.hidePassword();
        }
    }

    @Override
    public void onLogin(final Authorization authorization, final String provider) {
        mView.showProgress();
        mSubscriber.add(mLoginUser.call(authorization)
                .compose(mTransformer.<UserSession>applySchedulers())
                .subscribe(new Action1<UserSession>() {
                    @Override
                    public void call(UserSession session) {
                        onRegistrationSuccessful(session, provider, authorization);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        onRegistrationError(error);
                    }
                }));
    }

    /**
     * Order: show success on the view, track, then either save SmartLock credentials, which closes
     * the screen later, or close right away for non-email providers.
     */
    private void onRegistrationSuccessful(UserSession session, String tracker, Authorization authorization) {
        finalizeRegistration(session);
        trackRegistration(session, tracker);
        if ("email".equals(tracker)) {
            saveSmartLockCredential(authorization);
        } else {
            fireCloseScreenEvent();
        }
    }

    private void saveSmartLockCredential(Authorization authorization) {
        mSubscriber.add(RxJavaInterop.toV1Single(mSaveSmartLockCredentials.invoke(authorization))
                .compose(mTransformer.<SmartLockResult>applySingleSchedulers())
                .subscribe(new Action1<SmartLockResult>() {
                    @Override
                    public void call(SmartLockResult smartLockResult) {
                        handleSmartLockSaveRequest(smartLockResult);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The screen closes even when saving fails, so a SmartLock error never
                        // leaves the user on this page.
                        fireCloseScreenEvent();
                        Timber.d(throwable, "SmartLock: Error while saving the smartlock credentials");
                    }
                }));
    }

    private void fireCloseScreenEvent() {
        mBus.post(new CloseAuthenticationScreenEvent());
    }

    /**
     * Registration-finish is tracked only for email; login-success is tracked for every provider.
     */
    private void trackRegistration(UserSession session, String tracker) {
        if ("email".equals(tracker)) {
            mMarketingTracker.trackRegistrationFinish(session, "email", mLoginContext);
        }
        mMarketingTracker.trackLoginSuccess(session, tracker, mLoginContext);
    }

    private void finalizeRegistration(UserSession session) {
        mView.showLoginSuccess(session.getEmail());
    }

    /**
     * A ResolutionRequired result is handed to the activity with SAVE_CREDENTIAL_CODE; the cast
     * needs the UI context to be an AcidActivityView. The close event is posted right after,
     * whatever the result.
     */
    private void handleSmartLockSaveRequest(SmartLockResult smartLockResult) {
        if (smartLockResult instanceof SmartLockResult.ResolutionRequired) {
            ((AcidActivityView) mContext).solveSmartLockConflict((SmartLockResult.ResolutionRequired) smartLockResult, SmartLockResultKt.SAVE_CREDENTIAL_CODE);
        }
        fireCloseScreenEvent();
    }

    @Override
    public void onCancel() {
        mView.enableViews();
    }

    /**
     * A PermissionException also shows the Facebook permission error naming the permission; any
     * other error only re-enables the views.
     */
    @Override
    public void onError(Throwable throwable) {
        handlePermissionException(throwable);
        mView.enableViews();
    }

    private void handlePermissionException(Throwable throwable) {
        if (throwable instanceof LoginAdapterCallback.PermissionException) {
            LoginAdapterCallback.PermissionException permissionException = (LoginAdapterCallback.PermissionException) throwable;
            mView.showFacebookPermissionError(permissionException.getPermissionName());
        }
    }
}
