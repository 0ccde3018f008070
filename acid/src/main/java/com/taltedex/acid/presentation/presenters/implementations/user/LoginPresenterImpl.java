/*
 * Drives the login screen: it validates email and password input, runs email and social logins
 * through LoginUser, offers Smart Lock credential saving after email or Google logins, and handles
 * password reset. UI actions arrive through the LoginPresenter methods, and the social adapters
 * report back through onLogin, onCancel and onError. Events from other screens come in through the
 * onEvent methods. Async work goes into a shared composite Unsubscriber that onDetachWindow
 * cancels, and bus registration lasts from onAttachWindow to onDetachWindow. Every tracker call
 * passes mLoginContext, which stays null until setLoginContext runs.
 */
package com.taltedex.acid.presentation.presenters.implementations.user;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taltedex.acid.R;
import com.taltedex.acid.domain.usecases.checkout.validation.Validator;
import com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentials;
import com.taltedex.acid.domain.usecases.smartlock.SmartLockResult;
import com.taltedex.acid.domain.usecases.smartlock.SmartLockResultKt;
import com.taltedex.acid.domain.usecases.users.LoginUser;
import com.taltedex.acid.domain.usecases.users.ResetPassword;
import com.taltedex.acid.presentation.events.authentication.CloseAuthenticationScreenEvent;
import com.taltedex.acid.presentation.events.authentication.EmailFieldInputChangeOnLoginViewEvent;
import com.taltedex.acid.presentation.events.authentication.PasswordFieldInputChangeOnLoginViewEvent;
import com.taltedex.acid.presentation.events.authentication.PasswordVisibilityChangeEvent;
import com.taltedex.acid.presentation.events.authentication.RequestResetPasswordEmailEvent;
import com.taltedex.acid.presentation.events.authentication.ShowResetPasswordConfirmationDialogEvent;
import com.taltedex.acid.presentation.helpers.ExtractErrorCode;
import com.taltedex.acid.presentation.presenters.events.AuthenticationPageSelectedEvent;
import com.taltedex.acid.presentation.presenters.user.FacebookLogin;
import com.taltedex.acid.presentation.presenters.user.GooglePlusLogin;
import com.taltedex.acid.presentation.presenters.user.LoginAdapterCallback;
import com.taltedex.acid.presentation.presenters.user.LoginPresenter;
import com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter;
import com.taltedex.acid.presentation.views.AcidActivityView;
import com.taltedex.acid.presentation.views.activities.UiContext;
import com.taltedex.acid.presentation.views.user.LoginView;
import com.taltedex.acid.utils.StringUtils;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.rx.subscriptions.Composite;
import com.taltedex.acid.utils.tracking.LoginContext;
import com.taltedex.acid.utils.tracking.MarketingTracker;
import com.taltedex.redpill.model.user.Authorization;
import com.taltedex.redpill.model.user.UserSession;

import de.greenrobot.event.EventBus;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import timber.log.Timber;

public final class LoginPresenterImpl implements LoginPresenter, LoginAdapterCallback {

    private final LoginView mView;
    private final EventBus mBus;
    private final LoginUser mLoginUser;
    private final ResetPassword mResetPassword;
    private final Unsubscriber mSubscriber;
    private final ThreadTransformer mTransformer;
    private final StringUtils mStringUtils;
    private final Validator mValidator;
    private final SaveSmartLockCredentials mSaveSmartLockCredentials;
    private final MarketingTracker mTracker;
    private final SocialLoginAdapter mFacebookLoginAdapter;
    private final SocialLoginAdapter mGoogleLoginAdapter;
    private final Context mContext;
    private final ExtractErrorCode mExtractErrorCode;
    /**
     * The only mutable field. setLoginContext sets it, and the start, success and failure tracker
     * calls read it.
     */
    private LoginContext mLoginContext;

    @Inject
    LoginPresenterImpl(LoginView view,
                       EventBus bus,
                       final LoginUser loginUser,
                       final ResetPassword resetPassword,
                       final SaveSmartLockCredentials saveSmartLockCredentials,
                       @Composite final Unsubscriber subscriber,
                       final ThreadTransformer transformer,
                       final StringUtils stringUtils,
                       final Validator validator,
                       final MarketingTracker tracker,
                       @FacebookLogin final SocialLoginAdapter facebookLoginAdapter,
                       @GooglePlusLogin final SocialLoginAdapter googleLoginAdapter,
                       @UiContext final Context context,
                       final ExtractErrorCode extractErrorCode) {
        mView = view;
        mBus = bus;
        mLoginUser = loginUser;
        mSaveSmartLockCredentials = saveSmartLockCredentials;
        mTransformer = transformer;
        mStringUtils = stringUtils;
        mValidator = validator;
        mResetPassword = resetPassword;
        mTracker = tracker;
        mSubscriber = subscriber;
        mFacebookLoginAdapter = facebookLoginAdapter;
        mGoogleLoginAdapter = googleLoginAdapter;
        mContext = context;
        mExtractErrorCode = extractErrorCode;
    }

    @Override
    public void onEmailFieldFocusChange(@NonNull String email) {
        // valueOrDefault with an empty default runs before trimming. The trimmed value is written
        // back into the field, so stray spaces disappear when focus changes.
        setTrimEmail(mStringUtils.valueOrDefault(email, ""));
    }

    /**
     * The argument must not be null, because trim() is called on it directly. The method returns
     * the same trimmed string it pushes into the view, so callers act on exactly what the user
     * sees.
     */
    private String setTrimEmail(@NonNull String inputEmail) {
        String email = inputEmail.trim();
        mView.setTextForEmail(email);
        return email;
    }

    @Override
    public void onLoginButtonClicked(final String email, final String password) {
        // The start is tracked before validation, so attempts rejected for bad input still count
        // as started.
        mTracker.trackLoginStart("email", mLoginContext);
        mView.hideKeyboard();

        // hasInvalidInputs has already shown its own error messages, so returning here needs no
        // further feedback, and no progress indicator ever appears.
        if (hasInvalidInputs(email, password)) {
            return;
        }

        // Unlike the reset path, the email and password go out untrimmed.
        login(createAuthorization(email, password), "email");
    }

    private Authorization createAuthorization(String email, String password) {
        Authorization authorization = new Authorization();
        authorization.setEmail(email);
        authorization.setPassword(password);
        return authorization;
    }

    /**
     * The login path shared by email and social logins. loginMethod is "email" here or the
     * adapter's loginType, and it drives both the tracking label and the Smart Lock decision.
     */
    private void login(final Authorization authorization, final String loginMethod) {
        mView.showProgress();
        // Adding the subscription to mSubscriber lets onDetachWindow cancel a login still in
        // flight. On success the screen is closed rather than having its progress hidden.
        mSubscriber.add(mLoginUser.call(authorization)
                .compose(mTransformer.applySchedulers())
                .subscribe(userSession -> handleSuccessfulLogin(loginMethod, userSession, authorization),
                        error -> onLoginError(error, loginMethod)));
    }

    private void handleSuccessfulLogin(String loginMethod, UserSession userSession, Authorization authorization) {
        mView.showLoginSuccess(userSession.getEmail());
        mTracker.trackLoginSuccess(userSession, loginMethod, mLoginContext);

        // For example, "email" or "google+" goes on to Smart Lock, while any other method, such as
        // a loginType of "facebook", closes the screen immediately.
        if (isSmartLockRequestNeeded(loginMethod)) {
            saveSmartLockCredential(authorization);
        } else {
            fireCloseScreenEvent();
        }
    }

    private boolean isSmartLockRequestNeeded(String loginMethod) {
        // Comparing with the constant first means a null loginMethod yields false instead of
        // throwing.
        return "email".equals(loginMethod) || "google+".equals(loginMethod);
    }

    private void saveSmartLockCredential(Authorization authorization) {
        // RxJavaInterop.toV1Single turns the use case's RxJava 2 Single into a v1 Single so it
        // fits the v1 scheduler transformer and Unsubscriber.
        mSubscriber.add(RxJavaInterop.toV1Single(mSaveSmartLockCredentials.invoke(authorization))
                .compose(mTransformer.applySingleSchedulers())
                .subscribe(
                        this::handleSmartLockSaveRequest,
                        error -> {
                            // A Smart Lock failure still closes the screen, so the already
                            // completed login is never held back by it.
                            fireCloseScreenEvent();
                            Timber.d(error, "SmartLock: Error while saving the smartlock credentials");
                        }
                )
        );
    }

    private void fireCloseScreenEvent() {
        mBus.post(new CloseAuthenticationScreenEvent());
    }

    private boolean hasInvalidInputs(String email, String password) {
        // Every check runs without returning early, so the user sees all problems at once.
        boolean isValid = true;

        if (mStringUtils.isBlank(email)) {
            mView.showEmptyEmailError();
            isValid = false;
        }
        if (mStringUtils.isBlank(password)) {
            mView.showPasswordEmptyError();
            isValid = false;
        }

        // The validator also runs on a blank email, so a blank field can show both the empty-email
        // error and the validity error, depending on Validator.
        if (!mValidator.isValid(email)) {
            mView.showEmailValidityError();
            isValid = false;
        }

        // The result is inverted so that true means at least one check failed.
        return !isValid;
    }

    private void handleSmartLockSaveRequest(SmartLockResult smartLockResult) {
        // A ResolutionRequired result is handed to the activity, together with
        // SAVE_CREDENTIAL_CODE, to let the user resolve the conflict.
        if (smartLockResult instanceof SmartLockResult.ResolutionRequired) {
            ((AcidActivityView) mContext).solveSmartLockConflict(((SmartLockResult.ResolutionRequired) smartLockResult), SmartLockResultKt.SAVE_CREDENTIAL_CODE);
        }
        // Runs for every result, so the close event follows even when a conflict was handed to the
        // activity.
        fireCloseScreenEvent();
    }

    private void onLoginError(Throwable throwable, String loginMethod) {
        // Re-enabling undoes the disableViews call made when a Facebook login starts.
        mView.enableViews();
        mView.hideProgress();

        // Only the code "618" produces a visible message. Any other failure just hides progress
        // and is tracked with its code.
        String errorCode = mExtractErrorCode.invoke(throwable);
        mTracker.trackLoginFailure(loginMethod, errorCode, mLoginContext);

        if (isIncompatibleValuesError(errorCode)) {
            mView.showLoginError();
        }
    }

    private boolean isIncompatibleValuesError(String errorCode) {
        return "618".equals(errorCode);
    }

    @Override
    public void onFacebookLoginButtonClicked() {
        // The result comes back later through onLogin, onCancel or onError. Views are disabled
        // here, but the Google path below does not disable them.
        mFacebookLoginAdapter.login(this);
        mView.disableViews();
        mTracker.trackLoginStart("facebook", mLoginContext);
    }

    @Override
    public void onLogin(final Authorization authorization, String loginType) {
        login(authorization, loginType);
    }

    @Override
    public void onCancel() {
        mView.enableViews();
    }

    @Override
    public void onError(Throwable error) {
        // Only a PermissionException produces a message, naming the missing permission. Any other
        // error just re-enables the views.
        handleException(error);
        mView.enableViews();
    }

    private void handleException(Throwable error) {

        if (error instanceof LoginAdapterCallback.PermissionException) {
            LoginAdapterCallback.PermissionException permissionException = (LoginAdapterCallback.PermissionException) error;
            mView.showFacebookPermissionError(permissionException.getPermissionName());
        }
    }

    @Override
    public void onPasswordVisibilityChanged(boolean isChecked) {
        // The new visibility state is posted on the bus before this view is updated. The cursor is
        // then moved to the end so typing resumes after the existing text.
        mBus.post(new PasswordVisibilityChangeEvent(isChecked));

        if (isChecked) {
            mView.showPassword();
        } else {
            mView.hidePassword();
        }

        mView.movePasswordCursorToEndOfLine();
    }

    @Override
    public void onAttachWindow() {
        mView.addInputFieldListeners();
        // Must be paired with unregister in onDetachWindow, since greenrobot EventBus rejects
        // registering the same subscriber twice.
        mBus.register(this);
    }

    @Override
    public void onDetachWindow() {
        mBus.unregister(this);
        // Cancels any login, Smart Lock save or password reset still running, so their callbacks
        // no longer reach the view.
        mSubscriber.unsubscribe();
    }

    @Override
    public void onEmailFieldInputChange(CharSequence text) {
        mBus.post(new EmailFieldInputChangeOnLoginViewEvent(text.toString()));
    }

    @Override
    public void onPasswordFieldInputChange(CharSequence text) {
        mBus.post(new PasswordFieldInputChangeOnLoginViewEvent(text.toString()));
    }

    @Override
    public void onResetPasswordButtonClicked(String email) {
        // The trimmed email is written into the field before validation, so the field shows the
        // cleaned value even when the error is shown.
        String trimmedEmail = setTrimEmail(email);
        if (isEmailBlankOrInvalid(trimmedEmail)) {
            mView.requestFocusOnEmailField();
            mView.showEmailValidityError();
        } else {
            mBus.post(new ShowResetPasswordConfirmationDialogEvent(trimmedEmail));
        }
    }

    private boolean isEmailBlankOrInvalid(String email) {
        boolean isEmpty = mStringUtils.isBlank(email);
        boolean isValid = mValidator.isValid(mStringUtils.valueOrDefault(email, ""));
        // Either condition rejects the email. For example, "   " trims to "" and is rejected as
        // blank.
        return isEmpty || !isValid;

    }

    @Override
    public void onGooglePlusSignInButtonClicked() {
        mGoogleLoginAdapter.login(this);
        mTracker.trackLoginStart("google+", mLoginContext);
    }

    @Override
    public void setLoginContext(@NonNull LoginContext loginContext) {
        mLoginContext = loginContext;
    }

    /**
     * EventBus calls onEvent by its parameter type, which is why the IDE reports it as unused. It
     * copies the shared auth model's email, password and visibility into this page when the page
     * is selected.
     */
    @SuppressWarnings("unused")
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

    @SuppressWarnings("unused")
    public void onEvent(RequestResetPasswordEmailEvent event) {

        // The email is trimmed and written back into the field before the reset request is sent.
        final String email = setTrimEmail(event.getEmail());

        mSubscriber.add(mResetPassword.call(email)
                .compose(mTransformer.applySchedulers())
                .subscribe(
                        userList -> {
                            // An empty list shows the positive outcome, and a non-empty list shows
                            // the email-does-not-exist message.
                            if (userList.isEmpty()) {
                                mView.showToast(R.string.reset_password_positive_outcome);
                            } else {
                                mView.showToast(R.string.reset_password_email_does_not_exist);
                            }
                        },
                        this::handleErrorResetPassword));
    }

    private void handleErrorResetPassword(Throwable error) {
        boolean shouldLogError;
        int stringId;

        // For example, a 404 HttpException shows the does-not-exist message and is not logged,
        // while a timeout shows the generic error and is logged.
        if (isUnknownEmailError(error)) {
            stringId = R.string.reset_password_email_does_not_exist;
            shouldLogError = false;
        } else {
            stringId = R.string.dialogue_generic_error_message;
            shouldLogError = true;
        }

        mView.showToast(stringId);

        if (shouldLogError) {
            Timber.e(error, "Unexpected error on the Reset Password backend method");
        }
    }

    private boolean isUnknownEmailError(Throwable error) {
        // Errors that are not HttpExceptions, such as IO failures, are never treated as an unknown
        // email.
        if (!(error instanceof HttpException)) {
            return false;
        } else {
            final int status = ((HttpException) error).code();
            return HttpURLConnection.HTTP_NOT_FOUND == status;
        }
    }
}
