/*
 * Supplies the shared behaviour of screens that host one content fragment beside a drawer sidebar.
 * Subclasses create their view model and content in the two abstract hooks, and onCreate places
 * the content in R.id.content before layoutLoaded starts passing window insets on. The decor-view
 * listener stores the latest insets and hands them to every callback given to
 * setWindowInsetListener, so callbacks registered later get the stored value at once. The class
 * also tracks one CleanedTakeawayDialog and one progress dialog at a time and routes back presses
 * to the drawer first, then the content. It restarts from Splash when the country list value is
 * null and schedules a job for widget actions.
 */
package com.telvinor.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telvinor.android.R;
import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.activity.content.inbox.InboxActivity;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.ext.FormattingKt;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.country.model.Country;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.RestaurantDataProvider;
import com.telvinor.android.widget.RestaurantWidgetProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the screens that show one content fragment in a drawer layout (R.layout.takeaway_activity:
 * drawer, content, sidebar). onCreate runs initViewModel, sets the layout, then initContent,
 * addFragments and layoutLoaded.
 */
public abstract class TakeawayActivity<ContentType extends TakeawayContent> extends BaseActivity {
    @Inject public AnalyticsTitleManager analyticsTitleManager;
    @Inject public TrackingManager trackingManager;
    @Inject public AnalyticsDeliveryTypeMapper deliveryTypeMapper;
    /**
     * A second UserRepository reference beside the one BaseActivity holds; the injector fills each
     * from its own provider.
     */
    @Inject public UserRepository userRepositoryRef;
    @Inject public FavoriteRepository favoriteRepository;
    @Inject public ReloadInbox reloadInbox;
    @Inject public Logout logout;

    /**
     * Must be set by initContent before addFragments puts it in R.id.content. Back presses and
     * resetTexts check isAdded before using it.
     */
    public ContentType content;
    public boolean countryChangedManually = false;
    protected int oldScreenConfiguration = -1;
    /**
     * Set by subclasses; resetTexts and logoutUser check it for null before use.
     */
    protected RedesignedSidebar sidebar;
    /**
     * Looked up right after setContentView; openDrawer and closeDrawer do nothing while it is
     * null.
     */
    private DrawerLayout drawer;
    /**
     * The dialog passed to showTakeawayDialog; dismissTakeawayDialog resets it to null.
     */
    private CleanedTakeawayDialog takeawayDialog;
    private ProgressDialog progressDialog;
    /**
     * Callbacks that receive every insets dispatch. The list is only ever appended to, so a
     * callback added twice runs twice per dispatch.
     */
    private final List<Function1<? super WindowInsets, Unit>> windowInsetListeners = new ArrayList<>();
    /**
     * The last insets seen by the decor listener; null until the first dispatch after
     * layoutLoaded.
     */
    private WindowInsets windowInsets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is set up before setContentView and initContent, so content created there
        // can already use it.
        initViewModel();
        setContentView(R.layout.takeaway_activity);
        drawer = findViewById(R.id.drawer);
        initContent(savedInstanceState);
        addFragments(savedInstanceState);
        // Runs last, when commitNow has already attached the content fragment.
        layoutLoaded(savedInstanceState);
    }

    protected abstract void initViewModel();

    public abstract void initContent(Bundle savedInstanceState);

    protected void addFragments(Bundle savedInstanceState) {
        // The default ignores the saved state and always replaces the content, including after a
        // restore.
        addFragments();
    }

    protected void addFragments() {
        // commitNow attaches the fragment synchronously, so it is added by the time layoutLoaded
        // runs. replace removes any fragment already in R.id.content, including one the fragment
        // manager restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, content).commitNow();
    }

    /**
     * Called once the layout and fragments are in place: dispatches the window insets to the
     * listeners of the content, sidebar and sheets.
     */
    protected void layoutLoaded(Bundle savedInstanceState) {
        getWindow().getDecorView().setOnApplyWindowInsetsListener((view, insets) -> {
            windowInsets = insets;
            for (Function1<? super WindowInsets, Unit> listener : windowInsetListeners) {
                listener.invoke(insets);
            }
            // Passing the insets on to the view's own handling keeps the default inset behaviour
            // after the callbacks have run.
            return view.onApplyWindowInsets(insets);
        });
    }

    public void setWindowInsetListener(Function1<? super WindowInsets, Unit> listener) {
        windowInsetListeners.add(listener);
        // Stored insets are delivered at once. Otherwise a new dispatch is requested, which
        // reaches the listener only after layoutLoaded has installed the decor listener.
        if (windowInsets != null) {
            listener.invoke(windowInsets);
        } else {
            getWindow().getDecorView().requestApplyInsets();
        }
    }

    public String getPageTag() {
        // The simple name of the concrete subclass; for example, a subclass named BasketScreen
        // yields "BasketScreen".
        return getClass().getSimpleName();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press and only closes; nothing else happens on that press.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else if (content == null || !content.isAdded() || !content.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * The app lost its configuration (a process restart): starts again from the splash screen.
     */
    public boolean restartApp() {
        // A null country-list value triggers the restart. Callers get true back and can stop their
        // own setup.
        if (configRepository.getCountryList().getValue() == null) {
            activityOutofDate();
            return true;
        }
        return false;
    }

    public void activityOutofDate() {
        // CLEAR_TASK combined with NEW_TASK removes every activity in the task, so Splash starts
        // alone and runs its start-up tasks again.
        startActivity(new Intent(this, Splash.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public void resetTexts() {
        // Fragments that are not attached are skipped.
        if (content != null && content.isAdded()) {
            content.resetTexts();
        }
        if (sidebar != null && sidebar.isAdded()) {
            sidebar.setup();
        }
    }

    /**
     * The user picked another country: the screen shows its texts again.
     */
    public void onCountryChanged(boolean manually) {
        countryChangedManually = manually;
        resetTexts();
    }

    public void setOrderMode(OrderMode orderMode) {
        // Only DINE_IN maps to the DINE_IN order flow; every other mode uses REGULAR.
        setOrderMode(orderMode, orderMode == OrderMode.DINE_IN ? OrderFlow.DINE_IN : OrderFlow.REGULAR);
    }

    public void setOrderMode(OrderMode orderMode, OrderFlow orderFlow) {
        dataset.setOrderingMode(orderMode, orderFlow);
    }

    public String getCurrencyString(BigDecimal amount) {
        Country country = configRepository.getCountry();
        // Formats the amount with the country's ISO code, the current language code and the ISO of
        // the country's default language.
        return FormattingKt.asCurrencyString(amount, country.getIsoCode(), dataset.getCurrentLanguage().getLanguageCode(),
                country.getDefaultLanguage().getIso());
    }

    public boolean isTablet() {
        // Read from resources, so the value follows the resource qualifiers of the current
        // configuration.
        return getResources().getBoolean(R.bool.isTablet);
    }

    public void dismissKeyboard() {
        ActivityKt.dismissKeyboard(this);
    }

    public boolean isAccessibilityEnabled() {
        return dataset.isAccessibilityEnabled();
    }

    public void bringToFront(View view) {
        view.bringToFront();
    }

    public RedesignedSidebar getSidebar() {
        return sidebar;
    }

    public void openDrawer() {
        if (drawer != null) {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    public void closeDrawer() {
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    public void showTakeawayDialog(CleanedTakeawayDialog dialog, Bundle savedInstanceState) {
        // The previous dialog is dismissed and dropped first, so only one is tracked at a time.
        dismissTakeawayDialog();
        takeawayDialog = dialog;
        dialog.show();
        // Saved state is restored only after show, onto the dialog that is already visible.
        if (savedInstanceState != null) {
            dialog.restoreDialog(savedInstanceState);
        }
    }

    public void dismissTakeawayDialog() {
        // Dismisses only a dialog that is showing, but clears the reference in every case.
        if (takeawayDialog != null && takeawayDialog.isShowing()) {
            takeawayDialog.dismiss();
        }
        takeawayDialog = null;
    }

    public void closeTakeawayDialog() {
        // Unlike dismissTakeawayDialog, this dismisses without the isShowing check and keeps the
        // reference.
        if (takeawayDialog != null) {
            takeawayDialog.dismiss();
        }
    }

    public void showProgressDialog(String message) {
        dismissProgressDialog();
        // No title, indeterminate and not cancelable, so back does not close it. It stays until
        // dismissProgressDialog or the next showProgressDialog removes it.
        progressDialog = ProgressDialog.show(this, null, message, true, false);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * The backend rejected the device's clock: offers the system date settings.
     */
    public void showDateErrorDialog() {
        // Unlike the splash's date dialog, this one is cancelable and leaves the activity open.
        // The negative button only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(TextProviderImpl.INSTANCE.get("takeaway", "dialog", "date_incorrect_title"))
                .setMessage(TextProviderImpl.INSTANCE.get("takeaway", "dialog", "date_incorrect_message_android"))
                .setNegativeButton(TextProviderImpl.INSTANCE.get("takeaway", "dialog", "cancel_dialog"), null)
                .setPositiveButton(TextProviderImpl.INSTANCE.get("takeaway", "sidebar", "settings"),
                        (dialog, which) -> startActivity(new Intent(Settings.ACTION_DATE_SETTINGS)))
                .show();
    }

    public void logoutUser() {
        // The sidebar is told afterwards so it learns of the changed authentication state.
        logout.javaExecute();
        if (sidebar != null) {
            sidebar.notifyAuthenticationStatusChanged();
        }
    }

    public void startInboxActivity() {
        startActivity(new Intent(this, InboxActivity.class));
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    /**
     * Schedules a ReceiverJobService job that carries the widget action for all restaurant widgets.
     */
    public void prepareWidgetAction(String action, String uniqueId, NewFavorite newFavorite) {
        Context context = getApplicationContext();
        // Targets every placed restaurant widget. With none placed, the array is empty and the job
        // is still scheduled.
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RestaurantWidgetProvider.class));
        PersistableBundle extras = new PersistableBundle();
        // Prefixes the package name to the given suffix; for example, ".refresh" becomes the
        // package name followed by ".refresh".
        extras.putString("action", context.getPackageName() + action);
        extras.putIntArray("keys", ids);
        extras.putString("id", uniqueId);
        if (newFavorite != null) {
            extras.putString("favoriteString", RestaurantDataProvider.serializeFavorite(newFavorite));
        }
        // With the fixed job id 17, a new call replaces a job from an earlier call that has not
        // run yet. The job waits until any network is connected.
        JobInfo jobInfo = new JobInfo.Builder(17, new ComponentName(context, ReceiverJobService.class))
                .setExtras(extras)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        ((JobScheduler) context.getSystemService(Activity.JOB_SCHEDULER_SERVICE)).schedule(jobInfo);
    }
}
