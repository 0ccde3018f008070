/*
 * Declares the operations a screen host implements: switching to given screens or a deep-link
 * chain, showing update, deprecation and Play Services dialogs, launching wrapped intents for a
 * result, clearing flow history and resolving Smart Lock conflicts.
 */
package com.taltedex.acid.presentation.views;

import com.taltedex.acid.data.googleservices.credential.IntentWrapper;
import com.taltedex.acid.domain.usecases.smartlock.SmartLockResult;
import com.taltedex.acid.presentation.screens.Screen;
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen;
import com.taltedex.acid.presentation.screens.onboarding.OnboardingScreen;

import java.util.List;

public interface AcidActivityView {
    /**
     * Takes the whole list of screens resolved for one deep link.
     */
    void redirectAppByDeepLink(List<Screen> listLinkTree);

    void redirectAppToScreenWithoutFoundAddress(OnboardingScreen onboardingScreen);

    void redirectAppToCategoryDashboardScreen(CategoryDashboardScreen categoryDashboardScreen);

    boolean hasDrawer();

    /**
     * Forced and optional update dialogs take the same title, message and url; the deprecation
     * dialog takes no url.
     */
    void showForcedUpdateDialog(String title, String message, String url);

    void showOptionalUpdateDialog(String title, String message, String url);

    void showDeprecatedDialog(String title, String message);

    void triggerActivityForResult(IntentWrapper intentWrapper);

    void clearFlowHistory();

    void redirectToOrderConfirmation(String orderCode);

    void showGooglePlayServicesErrorDialog(int resultCode);

    void solveSmartLockConflict(SmartLockResult.ResolutionRequired resolutionResult, int requestCode);
}
