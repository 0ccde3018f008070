/*
 * Supplies bindings for a single activity: its UI Context, view and permission-rationale view come
 * from the objects passed to the constructor. Its interfaces are bound to implementations that
 * Dagger builds, five of them as singletons within this graph.
 */
package com.taltedex.acid.presentation.modules;

import android.app.Activity;
import android.content.Context;

import com.taltedex.acid.domain.usecases.deprecation.CheckVersionDeprecation;
import com.taltedex.acid.domain.usecases.deprecation.implementations.CheckVersionDeprecationImpl;
import com.taltedex.acid.domain.usecases.smartlock.GetSmartLockCredential;
import com.taltedex.acid.domain.usecases.smartlock.GetSmartLockCredentialImpl;
import com.taltedex.acid.presentation.presenters.AcidActivityPresenter;
import com.taltedex.acid.presentation.presenters.implementations.AcidActivityPresenterImpl;
import com.taltedex.acid.presentation.views.AcidActivityView;
import com.taltedex.acid.presentation.views.PermissionRationaleView;
import com.taltedex.acid.presentation.views.activities.AcidActivity;
import com.taltedex.acid.presentation.views.activities.UiContext;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChain;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChainImpl;
import com.taltedex.acid.presentation.views.activities.callbacks.ActivityLifecycle;
import com.taltedex.acid.presentation.views.activities.callbacks.Lifecycle;
import com.taltedex.acid.presentation.wrappers.CustomTabsWebsiteDelegate;
import com.taltedex.acid.presentation.wrappers.WebsiteDelegate;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * addsTo AppModule means this graph extends the application graph. complete=false lets arguments
 * such as AcidActivityPresenterImpl come from that parent graph.
 */
@Module(injects = AcidActivity.class, addsTo = AppModule.class, library = true, complete = false, includes = {
        PermissionsModule.class
})
public class AcidActivityModule {

    // This view is returned unchanged as the AcidActivityView binding.
    private final AcidActivityView mActivityView;
    // The activity is used both as the @UiContext Context and, through a cast, as the
    // PermissionRationaleView.
    private final Activity mActivity;

    public AcidActivityModule(AcidActivityView acidActivityView, Activity activity) {

        mActivityView = acidActivityView;
        mActivity = activity;
    }

    @Provides
    @UiContext
    Context provideAcidActivity() {
        // Returned under the @UiContext qualifier, so it does not clash with an unqualified
        // Context binding.
        return mActivity;
    }

    @Provides AcidActivityView providesDeprecationDialogPresenter() {
        return mActivityView;
    }

    @Provides
    PermissionRationaleView providePermissionRationaleView() {

        // The activity must implement PermissionRationaleView. Otherwise this throws
        // ClassCastException when the binding is first requested.
        return (PermissionRationaleView) mActivity;
    }

    @Provides @Singleton
    ActivityResultListenersChain providesActivityResultListenersChain() {
        // @Singleton keeps one chain per graph, so every listener registered through it goes to
        // the same instance.
        return new ActivityResultListenersChainImpl();
    }

    @Provides
    AcidActivityPresenter providesAcidActivityPresenter(AcidActivityPresenterImpl presenter) {
        // Not a singleton here, so whether the presenter is shared depends on the
        // AcidActivityPresenterImpl binding.
        return presenter;
    }

    @Provides @Singleton
    CheckVersionDeprecation providesCheckDeprecation(CheckVersionDeprecationImpl useCase) {
        return useCase;
    }

    @Provides @Singleton
    GetSmartLockCredential providesGetCredential(GetSmartLockCredentialImpl getCredential) {
        return getCredential;
    }

    @Provides @Singleton
    Lifecycle providesLifecycleEmitter(ActivityLifecycle callback) {
        return callback;
    }

    @Provides @Singleton
    WebsiteDelegate providesWebsiteDelegate(CustomTabsWebsiteDelegate delegate) {
        return delegate;
    }
}
