/*
 * Presenter for a login and registration screen with two tabs. When the view attaches, it
 * registers on the EventBus and opens the tab chosen by setCurrentTab. It picks the toolbar icon
 * and the transition from whether the navigation history holds a checkout screen, and adds the two
 * login listeners to the activity result chain; detaching undoes the registration and the
 * additions. While registered, field and visibility events replace the shared AuthModel in the
 * holder with a copy that changes one value. Page changes post the current model and track a
 * screen view.
 */
package com.taltedex.acid.presentation.presenters.implementations.user;

import com.taltedex.acid.domain.models.authentication.AuthModel;
import com.taltedex.acid.presentation.events.authentication.CloseAuthenticationScreenEvent;
import com.taltedex.acid.presentation.events.authentication.EmailFieldInputChangeOnLoginViewEvent;
import com.taltedex.acid.presentation.events.authentication.EmailFieldInputChangeOnRegistrationViewEvent;
import com.taltedex.acid.presentation.events.authentication.PasswordFieldInputChangeOnLoginViewEvent;
import com.taltedex.acid.presentation.events.authentication.PasswordFieldInputChangeOnRegistrationViewEvent;
import com.taltedex.acid.presentation.events.authentication.PasswordVisibilityChangeEvent;
import com.taltedex.acid.presentation.events.authentication.ShowResetPasswordConfirmationDialogEvent;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.presenters.events.AuthenticationPageSelectedEvent;
import com.taltedex.acid.presentation.presenters.user.AuthenticationPresenter;
import com.taltedex.acid.presentation.presenters.user.FacebookLogin;
import com.taltedex.acid.presentation.presenters.user.GooglePlusLogin;
import com.taltedex.acid.presentation.screens.AuthenticationScreen;
import com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsScreen;
import com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsScreen;
import com.taltedex.acid.presentation.views.AuthenticationView;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChain;
import com.taltedex.acid.utils.tracking.MarketingTracker;

import de.greenrobot.event.EventBus;

import flow.History;

import javax.inject.Inject;

public final class AuthenticationPresenterImpl implements AuthenticationPresenter {

    private final EventBus mBus;
    private final AuthenticationView mView;
    private final MarketingTracker mMarketingTracker;
    private final ActivityResultListenersChain mActivityResultListenersChain;
    private final ActivityResultListener mFacebookLoginListener;
    private final ActivityResultListener mGooglePlusLoginListener;
    private final Holder<AuthModel> mAuthModelHolder;

    /**
     * Null until setCurrentTab is called, which must happen before onAttachToWindow to take
     * effect. Null behaves like any tab other than REGISTER in openTab and in the tracking check.
     */
    private AuthenticationScreen.Tab mCurrentTab;

    @Inject
    /*package*/ AuthenticationPresenterImpl(
            EventBus bus,
            AuthenticationView view,
            MarketingTracker marketingTracker,
            ActivityResultListenersChain activityResultListenersChain,
            @FacebookLogin ActivityResultListener facebookLoginListener,
            @GooglePlusLogin ActivityResultListener googlePlusLoginListener,
            Holder<AuthModel> authModelHolder) {
        mBus = bus;
        mView = view;
        mMarketingTracker = marketingTracker;
        mActivityResultListenersChain = activityResultListenersChain;
        mFacebookLoginListener = facebookLoginListener;
        mGooglePlusLoginListener = googlePlusLoginListener;
        mAuthModelHolder = authModelHolder;
    }

    @Override
    public void setCurrentTab(AuthenticationScreen.Tab currentTab) {
        mCurrentTab = currentTab;
    }

    @Override
    public void onAttachToWindow(History history) {
        mBus.register(this);
        openTab();
        setToolbarIcon(history);
        setAnimationTransition(history);
        // The qualified listeners are in the chain only while the view is attached; the matching
        // removes are in onDetachedFromWindow, so each attach needs exactly one detach.
        mActivityResultListenersChain.add(mFacebookLoginListener);
        mActivityResultListenersChain.add(mGooglePlusLoginListener);
        // Only the non-register case is tracked here, including when mCurrentTab is null; a
        // register view is tracked through onPageSelected.
        if(mCurrentTab != AuthenticationScreen.Tab.REGISTER) {
            mMarketingTracker.trackScreenView("login", "user_account");
        }
    }

    private void setAnimationTransition(History history) {
        // Checkout entry gets the bottom-up transition, matching the close icon chosen in
        // setToolbarIcon; any other entry gets right-to-left with a back arrow.
        if (isLastScreenCheckoutFlow(history)) {
            mView.setBottomUpTransition();
        } else {
            mView.setRightLeftTransition();
        }
    }

    private void openTab() {
        if (AuthenticationScreen.Tab.REGISTER == mCurrentTab) {
            mView.openRegisterTab();
        } else {
            mView.openLoginTab();
        }
    }

    private void setToolbarIcon(History history) {
        if (isLastScreenCheckoutFlow(history)) {
            mView.setToolbarNavigationIconToClose();
        } else {
            mView.setToolbarNavigationIconToGoBack();
        }
    }

    /**
     * Scans every key in the history and returns true as soon as one is a
     * CheckoutPaymentDetailsScreen or CheckoutUserDetailsScreen; an empty history yields false.
     * For example, the history [Home, CheckoutUserDetails, Authentication] gives true.
     */
    private boolean isLastScreenCheckoutFlow(History history) {
        for (Object key : history) {
            if (key instanceof CheckoutPaymentDetailsScreen || key instanceof CheckoutUserDetailsScreen) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        mBus.unregister(this);
        mActivityResultListenersChain.remove(mFacebookLoginListener);
        mActivityResultListenersChain.remove(mGooglePlusLoginListener);
    }

    @Override
    public void onPageSelected(AuthenticationScreen.Tab tab) {
        // The posted event carries the holder's current model, that is, whatever email, password
        // and visibility the field events last stored.
        final AuthModel model = mAuthModelHolder.get();
        mBus.post(new AuthenticationPageSelectedEvent(model));
        mMarketingTracker.trackScreenView(getScreenName(tab), "user_account");
    }

    private String getScreenName(AuthenticationScreen.Tab tab) {
        // Any tab other than REGISTER, null included, maps to "login".
        return AuthenticationScreen.Tab.REGISTER == tab ? "register" : "login";
    }

    public void onEvent(EmailFieldInputChangeOnLoginViewEvent event) {
        final AuthModel model = mAuthModelHolder.get();
        mAuthModelHolder.set(new AuthModel(
                event.getText().toString().trim(),
                model.getPassword(),
                model.getPasswordVisibility()
        ));
    }

    /**
     * The password is stored untrimmed, so leading or trailing spaces stay part of it.
     */
    public void onEvent(PasswordFieldInputChangeOnLoginViewEvent event) {
        final AuthModel model = mAuthModelHolder.get();
        mAuthModelHolder.set(new AuthModel(
                model.getEmail(),
                event.getText().toString(),
                model.getPasswordVisibility()
        ));
    }

    /**
     * Same update as the login email handler, but the text comes from getField; both tabs write
     * into the one shared model.
     */
    public void onEvent(EmailFieldInputChangeOnRegistrationViewEvent event) {
        final AuthModel model = mAuthModelHolder.get();
        mAuthModelHolder.set(new AuthModel(
                event.getField().toString().trim(),
                model.getPassword(),
                model.getPasswordVisibility()
        ));
    }

    public void onEvent(PasswordFieldInputChangeOnRegistrationViewEvent event) {
        final AuthModel model = mAuthModelHolder.get();
        mAuthModelHolder.set(new AuthModel(
                model.getEmail(),
                event.getField().toString(),
                model.getPasswordVisibility()
        ));
    }

    /**
     * Only the visibility flag changes; the email and password carry over unchanged.
     */
    public void onEvent(PasswordVisibilityChangeEvent event) {
        final AuthModel model = mAuthModelHolder.get();
        mAuthModelHolder.set(new AuthModel(
                model.getEmail(),
                model.getPassword(),
                event.isPasswordVisible()
        ));
    }

    public void onEvent(CloseAuthenticationScreenEvent event) {
        mView.dismissKeyboard();
        mView.close();
    }

    /**
     * The email comes from the event, not from mAuthModelHolder, so it can differ from the stored
     * model's email.
     */
    public void onEvent(ShowResetPasswordConfirmationDialogEvent event) {
        mView.showResetPasswordConfirmationDialog(event.getEmail());
    }

}
