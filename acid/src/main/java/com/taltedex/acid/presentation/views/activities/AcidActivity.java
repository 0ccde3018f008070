/*
 * Hosts the drawer layout and the Flow screen history, and bridges Android callbacks to the
 * presenter, the event bus and the navigation stack. onCreate builds a scoped object graph from
 * AcidActivityModule and injects this activity before any injected field is used; each view Flow
 * shows can then extend that graph. Lifecycle callbacks are forwarded to the presenter, the
 * tracker, the lifecycle emitter and the website delegate, and the bus is registered only between
 * onResume and onPause, so the onEventMainThread handlers run only while resumed. The presenter
 * navigates back through redirect methods that replace the whole Flow history. Activity results
 * are routed by request code to SmartLock and sign-in handling, the listener chain or the
 * presenter.
 */
package com.taltedex.acid.presentation.views.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.data.googleservices.credential.IntentWrapper;
import com.taltedex.acid.domain.usecases.smartlock.SmartLockResult;
import com.taltedex.acid.domain.usecases.smartlock.SmartLockResultKt;
import com.taltedex.acid.presentation.events.AppFlowDispatcherEvent;
import com.taltedex.acid.presentation.events.OpenNavigationDrawerEvent;
import com.taltedex.acid.presentation.events.addressview.ShowSettingDialogEvent;
import com.taltedex.acid.presentation.events.permissions.LocationPermissionDeniedEvent;
import com.taltedex.acid.presentation.events.permissions.LocationPermissionRequestedEvent;
import com.taltedex.acid.presentation.helpers.DisplayOrderConfirmationData;
import com.taltedex.acid.presentation.models.signin.GoogleSignInResponseWrapper;
import com.taltedex.acid.presentation.models.smartlock.GoogleCredentialWrapper;
import com.taltedex.acid.presentation.modules.AcidActivityModule;
import com.taltedex.acid.presentation.presenters.AcidActivityPresenter;
import com.taltedex.acid.presentation.presenters.events.CloseAppActionEvent;
import com.taltedex.acid.presentation.screens.Screen;
import com.taltedex.acid.presentation.screens.TransparentScreen;
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen;
import com.taltedex.acid.presentation.screens.onboarding.OnboardingScreen;
import com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationScreen;
import com.taltedex.acid.presentation.views.AcidActivityView;
import com.taltedex.acid.presentation.views.PermissionRationaleView;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChain;
import com.taltedex.acid.presentation.views.activities.callbacks.Lifecycle;
import com.taltedex.acid.presentation.wrappers.WebsiteDelegate;
import com.taltedex.acid.utils.tracking.MarketingTracker;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.tasks.Task;

import dagger.ObjectGraph;

import de.greenrobot.event.EventBus;

import flow.Flow;
import flow.History;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AcidActivity extends FlowCompatActivity implements AcidActivityView,
                                                                PermissionRationaleView,
                                                                FlowCompatActivity.AppStartScreenDispatcher,
                                                                FlowCompatActivity.DrawerCallback,
                                                                ScopedGraphSupplier {
    static {
        //enables vector drawables loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Request code for the Play services error dialog; a non-OK result under this code finishes
     * the activity in onActivityResult.
     */
    private static final int GOOGLE_PLAY_SERVICE_REQUEST_CODE = 43775;

    @Inject
    MarketingTracker.LifecycleCallbacks mTrackerLifecycleCallbacks;

    @Inject
    AcidActivityPresenter mPresenter;

    @InjectView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @Inject
    WebsiteDelegate websiteDelegate;

    @Inject
    Lifecycle mLifecycle;

    @Inject
    EventBus mBus;

    @Inject
    ActivityResultListenersChain mActivityResultListenersChain;

    /*Dependency graph specific to this Activity*/
    private ObjectGraph mObjectGraph;

    private int internalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The graph injects the fields before ButterKnife binds the drawer and before the
        // presenter and tracker are called, since all of them are null until then. The view
        // listener is set before super.init receives this activity as start-screen dispatcher and
        // drawer callback.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initGraph();
        ButterKnife.inject(this);
        mPresenter.onCreate();
        mTrackerLifecycleCallbacks.onCreate(this);
        setUpFlowScreenViewListener();
        super.init(this, this, savedInstanceState);
    }

    private void setUpFlowScreenViewListener() {
        // Each view Flow reports is offered this activity as its graph supplier.
        setFlowScreenViewListener(view -> initScopedGraphConsumer(view));
    }

    private void initGraph() {
        // A child of the application-scoped graph with one AcidActivityModule added; inject then
        // fills this activity's @Inject fields.
        mObjectGraph = AcidApplication.Companion.getScopedGraph(getModules().toArray());
        mObjectGraph.inject(this);
    }

    private List<AcidActivityModule> getModules() {
        return Collections.singletonList(new AcidActivityModule(this, this));
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press; only with the drawer closed does the superclass
        // handle it.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void closeDrawer() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenter.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        mTrackerLifecycleCallbacks.onStart(this);
        super.onStart();
        // Bound here and unbound in onStop, so the binding spans the visible period.
        websiteDelegate.bindAndWarmup();
    }

    @Override
    protected void onResume() {
        mLifecycle.emit(Lifecycle.Event.OnResume.INSTANCE);
        mTrackerLifecycleCallbacks.onResume(this);
        // Registering here pairs with unregister in onPause. The foreground flag is set true here
        // and false in onPause.
        mBus.register(this);
        mPresenter.onResume();
        mPresenter.updateAppForegroundState(true);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLifecycle.emit(Lifecycle.Event.OnPause.INSTANCE);
        mPresenter.onPause();
        mPresenter.updateAppForegroundState(false);
        mTrackerLifecycleCallbacks.onPause(this);
        mBus.unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
        websiteDelegate.unbind();
        mTrackerLifecycleCallbacks.onStop(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request code and grant results reach the presenter, and they do so before the
        // superclass sees the callback.
        mPresenter.onRequestPermissionsResult(requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A failed or cancelled Play services resolution finishes the activity.
        if (requestCode == GOOGLE_PLAY_SERVICE_REQUEST_CODE && resultCode != RESULT_OK) {
            finish();
        }
        //smartlock
        if (requestCode == SmartLockResultKt.GET_CREDENTIAL_CODE) {
            if (resultCode == RESULT_OK) {
                Parcelable p = data.getParcelableExtra(Credential.EXTRA_KEY);
                if (p != null) {
                    mPresenter.handleSmartlockLogin(new GoogleCredentialWrapper((Credential) p));
                }
            } else {
                Timber.e("SmartLock get credential did not succeed");
            }
        } else if (requestCode == SmartLockResultKt.GET_SIGN_IN_CODE) {
            if (resultCode == RESULT_OK) {
                // The Task is wrapped as it is, without reading its result here; the presenter
                // reads it through the wrapper.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                mPresenter.handleResponseFromSignInOperation(
                        new GoogleSignInResponseWrapper(task));
            } else {
                Timber.e("Smartlock get sign in account did not succeed");
            }
        }
        //results not handled by the listener chain are passed to the presenter
        if (!mActivityResultListenersChain.onActivityResult(requestCode, resultCode, data)) {
            mPresenter.postSettingDialogEvent(requestCode, resultCode);
        }
    }

    public void onEventMainThread(OpenNavigationDrawerEvent event) {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    public void onEventMainThread(ShowSettingDialogEvent event) {
        try {
            // 8738 is passed as the request code, so the outcome arrives in onActivityResult. If
            // no chain listener claims it, it goes to postSettingDialogEvent. A failed
            // PendingIntent is only logged.
            event.getStatus().startResolutionForResult(this, 8738);
        } catch (IntentSender.SendIntentException e) {
            Timber.i("PendingIntent unable to execute request.");
        }
    }

    public void onEventMainThread(CloseAppActionEvent event) {
        // Calls the superclass back handling directly, skipping this class's drawer check, so the
        // event acts even with the drawer open.
        super.onBackPressed();
    }

    @Override
    public void showOptionalUpdateDialog(String message, String browserUrl, String storeUrl) {
        new MaterialDialog.Builder(this)
                .title(R.string.dialogue_optional_update_title)
                .content(message)
                .positiveText(R.string.dialogue_optional_update_button_go_to_play_store)
                .positiveColorRes(R.color.accent_primary)
                .neutralText(R.string.dialogue_optional_update_button_later)
                .neutralColorRes(R.color.accent_primary)
                .onPositive((dialog, which) -> {
                    // openStoreOrBrowser finishes the activity itself when a target opens, and
                    // this finishes it on failure. Either way the positive button ends the
                    // activity.
                    if (!openStoreOrBrowser(browserUrl, storeUrl)) finish();
                })
                .show();
    }

    /**
     * Tries the store URL first and falls back to the browser URL, finishing as soon as one opens.
     * Example: an empty storeUrl with a set browserUrl takes the else-if branch and tries only the
     * browser. A storeUrl no app can handle, plus a browserUrl, tries both. Both empty returns
     * false before any intent is built.
     */
    private boolean openStoreOrBrowser(String browserUrl, String storeUrl) {
        if (TextUtils.isEmpty(storeUrl) && TextUtils.isEmpty(browserUrl)) return false;

        // One intent is reused, and each setData replaces the previous URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(storeUrl)) {
            intent.setData(Uri.parse(storeUrl));
            if (tryOpenApp(intent)) {
                finish();
                return true;
            }

            if (!TextUtils.isEmpty(browserUrl)) {
                intent.setData(Uri.parse(browserUrl));
                if (tryOpenApp(intent)) {
                    finish();
                    return true;
                }
            }
        } else if (!TextUtils.isEmpty(browserUrl)) {
            intent.setData(Uri.parse(browserUrl));
            if (tryOpenApp(intent)) {
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * True once startActivity returns. Only ActivityNotFoundException maps to false; any other
     * exception propagates.
     */
    private boolean tryOpenApp(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException ex) {
            return false;
        }
    }

    @Override
    public void showForcedUpdateDialog(String message, String browserUrl, String storeUrl) {
        new MaterialDialog.Builder(this)
                .title(R.string.dialogue_forced_update_title)
                .content(message)
                .positiveText(R.string.dialogue_forced_update_button_go_to_play_store)
                .positiveColorRes(R.color.accent_primary)
                .negativeText(R.string.dialogue_forced_update_button_close_app)
                .negativeColorRes(R.color.accent_primary)
                .onPositive((dialog, which) -> {
                    if (!openStoreOrBrowser(browserUrl, storeUrl)) finish();
                })
                .onNegative((dialog, which) -> finish())
                .cancelable(false)
                .show();
    }

    @Override
    public void showDeprecatedDialog(String message, String browserUrl) {
        new MaterialDialog.Builder(this)
                .title(R.string.dialogue_app_not_supported_any_more_title)
                .content(message)
                .negativeText(R.string.dialogue_app_not_supported_any_more_button_close_app)
                .negativeColorRes(R.color.accent_primary)
                .positiveText(R.string.dialogue_app_not_supported_any_more_button_go_to_website)
                .positiveColorRes(R.color.accent_primary)
                .onPositive((dialog, which) -> {
                    // A null store URL makes openStoreOrBrowser try only the browser URL. If that
                    // is empty too, it returns false and the activity finishes here.
                    if (!openStoreOrBrowser(browserUrl, null)) finish();
                })
                .onNegative((dialog, which) -> finish())
                .cancelable(false)
                .show();
    }

    /**
     * The drawer is available only when the first screen in the flow history is the
     * {@link CategoryDashboardScreen} or the {@link OnboardingScreen}.
     */
    @Override
    public boolean hasDrawer() {
        // Uses the first element the history iterator yields; next() throws NoSuchElementException
        // on an empty history.
        Object currentScreen = Flow.get(this).getHistory().iterator().next();
        return (currentScreen instanceof CategoryDashboardScreen) || (currentScreen instanceof OnboardingScreen);
    }

    @Override
    public void showGooglePlayServicesErrorDialog(int apiAvailability) {
        // Cancelling the dialog finishes the activity. A resolution started from it returns under
        // GOOGLE_PLAY_SERVICE_REQUEST_CODE to onActivityResult.
        Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(apiAvailability, this,
                GOOGLE_PLAY_SERVICE_REQUEST_CODE, dialog -> finish());
        errorDialog.show();
    }

    @Override
    public void redirectAppToScreenWithoutFoundAddress(OnboardingScreen screen) {
        redirectToScreen(screen);
    }

    private void redirectToScreen(Screen screen) {
        // A one-entry history with REPLACE drops the whole back stack, so the given screen becomes
        // the only entry.
        History history = History.emptyBuilder().push(screen).build();
        Flow.get(this).setHistory(history, Flow.Direction.REPLACE);
    }

    @Override
    public void redirectAppToCategoryDashboardScreen(CategoryDashboardScreen screen) {
        redirectToScreen(screen);
    }

    @Override
    public void redirectToOrderConfirmation(String orderCode) {
        redirectToScreen(OrderConfirmationScreen.getInstance(orderCode));
    }

    @Override
    public void redirectAppByDeepLink(List<Screen> screens) {
        // Screens are pushed in list order, so the last element ends up on top and the earlier
        // ones form the back stack beneath it.
        History.Builder historyBuilder = History.emptyBuilder();
        for (Screen screen : screens) {
            historyBuilder.push(screen);
        }
        Flow.get(this).setHistory(historyBuilder.build(), Flow.Direction.REPLACE);
    }

    @Override
    public void clearFlowHistory() {
        // Clearing is done by replacing the history with the single transparent screen.
        redirectToScreen(TransparentScreen.getInstance());
    }

    @Override
    public void unlockDrawer() {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void lockDrawer() {
        // LOCKED_CLOSED closes the drawer and keeps the user from swiping it open until
        // unlockDrawer runs.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void call(Intent intent) {
        // Data on the activity's current intent wins, then the order-confirmation extra of the
        // passed intent, then the default. Exactly one sticky event is posted. postSticky keeps
        // the latest event of its type on the bus, so sticky subscribers that register later can
        // still receive it.
        if (getIntent().getData() != null) {
            // Handle the deep linking
            mBus.postSticky(new AppFlowDispatcherEvent(getIntent().getData()));
            return;
        }
        Bundle bundleIntent = intent.getExtras();
        if (bundleIntent != null && bundleIntent.getSerializable(
                "orderConfirmation.notification.data") != null) {
            // Handle the order confirmation notification
            mBus.postSticky(new AppFlowDispatcherEvent(
                    (DisplayOrderConfirmationData) bundleIntent.getSerializable(
                            "orderConfirmation.notification.data")));
            return;
        }
        // Handle the default
        mBus.postSticky(new AppFlowDispatcherEvent());
    }

    @Override
    public void showLocationRationale() {
        String rationale = getString(R.string.location_permission_rationale,
                getString(R.string.app_name));

        // The dialog cannot be cancelled, so the user must answer. Each button posts exactly one
        // of the requested or denied events to the bus.
        new MaterialDialog.Builder(this)
                .content(rationale)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.accent_primary)
                .negativeText(R.string.location_permission_rationale_back_button)
                .negativeColorRes(R.color.accent_primary)
                .onPositive((dialog, which) -> mBus.post(new LocationPermissionRequestedEvent()))
                .onNegative((dialog, which) -> mBus.post(new LocationPermissionDeniedEvent()))
                .cancelable(false)
                .show();
    }

    @Override
    public void showLocationPermissionsDenied() {
        // Anchored to the view with id container, which must exist in the current layout.
        Snackbar.make(findViewById(R.id.container),
                getString(R.string.location_permission_denied), Snackbar.LENGTH_LONG).show();
    }

    private void initScopedGraphConsumer(View view) {
        // Views that do not implement ScopedGraphConsumer are ignored.
        if (view instanceof ScopedGraphConsumer) {
            ((ScopedGraphConsumer) view).consume(this);
        }
    }

    @Override
    public ObjectGraph supplyScopedGraph(Object... modules) {
        // plus returns a child graph that sees every binding of the activity graph along with the
        // given modules. It works only after initGraph has set mObjectGraph.
        return mObjectGraph.plus(modules);
    }

    @Override
    public void solveSmartLockConflict(SmartLockResult.ResolutionRequired result, int requestCode) {
        try {
            // The outcome returns through onActivityResult under the caller's requestCode; a
            // failed send is only logged.
            result.getException().startResolutionForResult(AcidActivity.this, requestCode);
        } catch (IntentSender.SendIntentException e) {
            Timber.d(e, "SmartLock: Exception handling smart lock conflict");
        }
    }

    @Override
    public void triggerActivityForResult(IntentWrapper wrapper) {
        // Uses GET_SIGN_IN_CODE, so the result lands in the sign-in branch of onActivityResult.
        startActivityForResult(wrapper.getIntent(), SmartLockResultKt.GET_SIGN_IN_CODE);
    }
}
