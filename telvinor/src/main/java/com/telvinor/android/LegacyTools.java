/*
 * Routes UI actions to the calling activity when it is a TakeawayActivity, and otherwise handles
 * them here. The actions are dialog display, logout, login results, inbox navigation, drawer and
 * text resets, sidebar lookup and widget updates. A single lazily created instance gets its
 * repositories, tracking manager and logout use case injected from the order-flow component. For
 * other activities, showTakeawayDialog stores the dialog in a shared field, and
 * dismissTakeawayDialog and closeTakeawayDialog later act on that field. Login outcomes can
 * trigger a logout, refresh the sidebar's authentication state and are reported to the user
 * through toasts.
 */
package com.telvinor.android;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.telvinor.android.data.Dataset;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.activity.content.inbox.InboxActivity;
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.analytics.AnalyticsAuthMethod;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.domain.country.model.Country;
import com.telvinor.android.domain.user.User;
import com.telvinor.android.domain.user.UserSocialType;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.requests.parser.xml.UserLoginConstants;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.ui.dialog.DialogFactory;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.RestaurantDataProvider;
import com.telvinor.android.widget.RestaurantWidgetProvider;

import javax.inject.Inject;

public class LegacyTools {

    @Inject
    UserRepository userRepository;

    @Inject
    ClientIdsRepository clientIdsRepository;

    @Inject
    LanguageRepository languageRepository;

    @Inject
    TrackingManager trackingManager;

    @Inject
    Logout logout;

    /**
     * Held in a static field, so every caller reuses the same object and the same stored dialog
     * below.
     */
    private static LegacyTools instance;
    /**
     * Only used for activities that are not a TakeawayActivity. It is set by showTakeawayDialog
     * and set back to null only by dismissTakeawayDialog.
     */
    private CleanedTakeawayDialog takeawayDialog;

    public static LegacyTools getInstance() {
        if (instance == null) {
            instance = new LegacyTools();
        }

        return instance;
    }

    private LegacyTools() {
        // Fills the @Inject fields; they stay null until this returns, so callers must go through
        // getInstance.
        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    /**
     * Dismisses the TA dialog
     * @param activity Activity that calls the method
     */
    public void dismissTakeawayDialog(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            TakeawayActivity tkw = (TakeawayActivity) activity;
            tkw.dismissTakeawayDialog();
        } else {
            // The isShowing check skips dismissing a dialog that is already hidden. The field is
            // cleared either way, so a later closeTakeawayDialog finds nothing and does nothing.
            if (takeawayDialog != null && takeawayDialog.isShowing()) {
                takeawayDialog.dismiss();
            }
            takeawayDialog = null;
        }
    }

    /**
     * Logout method
     * @param activity Activity that calls the method
     */
    public void logoutUser(Activity activity) {
        // The analytics sign-out status is recorded before branching, so it is set on both the
        // delegated path and the fallback path.
        trackingManager.setLoginStatus(AnalyticsAuthMethod.SIGNED_OUT);
        if (activity instanceof TakeawayActivity) {
            TakeawayActivity tkw = (TakeawayActivity) activity;
            tkw.logoutUser();
        }
        else {
            // The fallback runs the logout use case directly. The sidebar is then told the
            // authentication status changed so its UI matches the logged-out state; activities
            // without a sidebar skip that step.
            logout.javaExecute();
            if (getLegacySidebar(activity) != null) {
                getLegacySidebar(activity).notifyAuthenticationStatusChanged();
            }
        }
    }

    public void handleLoginRequestError(RequestError error, FragmentActivity activity, Dataset dataset) {
        // Maps the login request's error code to a user-facing toast. Some codes also log the user
        // out first.
        TakeawayLog.log("Log in WS request error : " + error.getErrorCode());
        // Code "-2" shows the connection-problem title and message joined as "title: message".
        if (error.getErrorCode().equals("-2")) {
            Toast.makeText(activity, TextProviderImpl.INSTANCE.get("takeaway", "dialog", "connection_problem_title") + ": " + TextProviderImpl.INSTANCE.get("takeaway", "dialog", "connection_problem_message"), Toast.LENGTH_LONG).show();
        } else if (error.getErrorCode().equals("5101") || error.getErrorCode().equals(UserLoginConstants.TOKEN_INVALID)) {
            // Only email accounts are logged out on these codes. Other social types see the same
            // login-failed toast without a logout.
            if (userRepository.getUser().getSocialType() == UserSocialType.EMAIL) {
                logoutUser(activity);
                Toast.makeText(activity, TextProviderImpl.INSTANCE.get("takeaway", "login_dialog", "login_failed"), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, TextProviderImpl.INSTANCE.get("takeaway", "login_dialog", "login_failed"), Toast.LENGTH_LONG).show();
            }
        } else if (error.getErrorCode().equals("5103")) {
            // Logs out only when a user is logged in, but shows the session-expired toast in every
            // case.
            if (userRepository.getUser().isLoggedIn()) {
                logoutUser(activity);
            }
            Toast.makeText(activity, TextProviderImpl.INSTANCE.get("takeaway", "login_dialog", "session_expired"), Toast.LENGTH_LONG).show();

        } else if ( error.getErrorCode().equals("5")) {
            // Code "5" means the account's email is unverified.
            Toast.makeText(activity, TextProviderImpl.INSTANCE.get("takeaway",
                    "create_account",
                    "verification_login_email_unverified"), Toast.LENGTH_LONG).show();
        } else {
            // Any other code shows the server-supplied error message unchanged.
            Toast.makeText(activity, error.getErrorMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void startInboxActivity(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            TakeawayActivity tkw = (TakeawayActivity) activity;
            tkw.startInboxActivity();
        } else {
            Intent inboxIntent = new Intent(activity, InboxActivity.class);
            activity.startActivity(inboxIntent);
            // The slide animation must be set right after startActivity to apply to this
            // transition.
            activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }

    /**
     * Does nothing for activities that are not a TakeawayActivity; the same holds for resetTexts.
     */
    public void closeDrawer(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            TakeawayActivity tkw = (TakeawayActivity) activity;
            tkw.closeDrawer();
        }
    }

    /**
     * Calls resetTexts method of the TakeawayActivity class
     * @param activity Activity that calls the method
     */
    public void resetTexts(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            TakeawayActivity tkw = (TakeawayActivity) activity;
            tkw.resetTexts();
        }
    }


    public void loginUserSuccessful(FragmentActivity activity, Dataset dataset, Country currentCountry, String loginText) {
        User user = userRepository.getUser();
        // The sidebar is refreshed before the login state is checked, so it updates even when no
        // user ends up logged in.
        if (getLegacySidebar(activity) != null) {
            getLegacySidebar(activity).notifyAuthenticationStatusChanged();
        }
        if (user.isLoggedIn()) {
            String userName = user.getUsernameOrEmail();
            // A null loginText falls back to the current-profile text. For example, loginText "Hi"
            // with user "ann" produces the toast "Hi ann".
            if (loginText == null) {
                loginText = TextProviderImpl.INSTANCE.get("takeaway", "login_dialog", "current_profile");
            }
            loginText += " " + userName;
            Toast.makeText(activity, loginText, Toast.LENGTH_SHORT).show();
        }

        // After showing the order import dialog, the count is cleared so the dialog does not
        // reappear unless the repository sets a new count.
        if (user.getOldOrdersMaxCount() > 0) {
            DialogFactory.showOrderImportDialog(activity, user.getOldOrdersMaxCount(), 800);
            userRepository.clearOldOrdersMaxCount();
        }

    }

    /**
     * Used to return the sidebar
     * @param activity Activity that calls the method (TakeawayActivity or base TakeawayActivity)
     * @return returns the RedesignedSidebar class
     */
    public RedesignedSidebar getLegacySidebar(Activity activity) {
        // The activity-package TakeawayActivity is checked first, then the base TakeawayActivity,
        // whose sidebar is cast to RedesignedSidebar. Any other activity yields null, which
        // callers must check.
        if (activity instanceof TakeawayActivity) {
            return ((TakeawayActivity) activity).getSidebar();
        } else if (activity instanceof com.telvinor.android.activity.base.TakeawayActivity) {
            return (RedesignedSidebar) ((com.telvinor.android.activity.base.TakeawayActivity) activity).getLegacySidebar();
        }

        return null;
    }

    /** Shows the dialog as the activity's TA dialog, which dismissTakeawayDialog and closeTakeawayDialog act on. */
    public void showTakeawayDialog(Activity activity, CleanedTakeawayDialog dialog) {
        // Delegates to the activity with a null second argument.
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity<?>) activity).showTakeawayDialog(dialog, null);
        } else {
            // The dialog is stored before it is shown so that dismissTakeawayDialog and
            // closeTakeawayDialog can reach it.
            takeawayDialog = dialog;
            dialog.show();
        }
    }

    public void closeTakeawayDialog(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).closeTakeawayDialog();
        } else {
            if (takeawayDialog != null) {
                // Unlike dismissTakeawayDialog, this keeps the field set after calling close.
                takeawayDialog.close();
            }
        }
    }

    /**
     * Schedules a ReceiverJobService job that carries the widget action for all restaurant widgets
     * @param activity Activity that calls the method
     * @param action Action that needs to be performed
     * @param unique_id Unique identifier for the restaurant
     * @param newFavorite Favorite passed along with the action, may be null
     */
    public void prepareWidgetAction(Activity activity, String action, String unique_id, NewFavorite newFavorite) {
        // TakeawayActivity callers run their own version; other callers schedule the job directly
        // below.
        if (activity instanceof TakeawayActivity) {
            TakeawayActivity tkw = (TakeawayActivity) activity;
            tkw.prepareWidgetAction(action, unique_id, newFavorite);
        } else {
            Context context = activity.getApplicationContext();
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            ComponentName cn = new ComponentName(context, RestaurantWidgetProvider.class);
            // Collects the ids of every placed RestaurantWidgetProvider widget; the array is empty
            // when none are on the home screen.
            int[] ids = mgr.getAppWidgetIds(cn);
            PersistableBundle pm = new PersistableBundle();
            // No separator is inserted, so the action string must carry its own. For example,
            // package "p" and action "X" give "pX".
            pm.putString("action", context.getPackageName() + action);
            pm.putIntArray("keys", ids);
            pm.putString("id", unique_id);
            if (newFavorite != null) {
                // The favorite is serialized to a string because a PersistableBundle only holds
                // simple values such as strings, numbers and their arrays.
                String favoriteString = RestaurantDataProvider.serializeFavorite(newFavorite);
                pm.putString("favoriteString", favoriteString);
            }
            ComponentName componentName = new ComponentName(context, ReceiverJobService.class);
            // The job id is fixed. JobScheduler replaces a pending job that has the same id, so
            // back-to-back actions can leave only the latest one queued. The job also waits until
            // any network is available.
            JobInfo jobInfo = new JobInfo.Builder(17, componentName)
                    .setExtras(pm)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();

            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Activity.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(jobInfo);
        }

    }
}
