/*
 * Base activity that hosts Flow navigation in the layout's container view and hands lifecycle
 * events, back presses and system service lookups to it. onCreate only inflates the layout. A
 * subclass must then call init, which finds the container, creates the FlowDelegate with this
 * activity as dispatcher and passes the launch intent to the start screen dispatcher. Each
 * traversal goes to the container, and when it completes the drawer is locked or unlocked
 * according to the new current view, then closed. Lifecycle overrides use mFlowDelegate and
 * mBackActionHandler without null checks, so init must run before the activity resumes.
 */
package com.taltedex.acid.presentation.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.BackHandler;
import com.taltedex.acid.presentation.path.GsonParceler;
import com.taltedex.acid.presentation.path.ObservablePathContainerView;
import com.taltedex.acid.presentation.screens.DeepLinkScreen;
import com.taltedex.acid.presentation.views.viewgroups.NavigationDrawerAvailable;
import com.google.gson.Gson;

import flow.Flow;
import flow.FlowDelegate;
import flow.History;
import flow.path.PathContext;

public class FlowCompatActivity extends AppCompatActivity implements Flow.Dispatcher {

    private FlowDelegate mFlowDelegate;
    private BackHandler mBackActionHandler;
    private ObservablePathContainerView mFlowPathContainer;
    private DrawerCallback mDrawerCallback;
    private AppStartScreenDispatcher mAppStartScreenDispatcher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to everything the activity builds
        // during creation.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        Context flowContext = PathContext.root(this);
        // Views inflated from the layout get the Flow root path context as their context instead
        // of the activity itself.
        LayoutInflater inflater = LayoutInflater.from(this).cloneInContext(flowContext);
        setContentView(inflater.inflate(R.layout.acid_activity, null));
    }

    @Override
    public void onBackPressed() {
        // The container gets the back press first; the default behaviour runs only when it returns
        // false.
        if (!mBackActionHandler.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        mFlowDelegate.onPause();
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mFlowDelegate.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFlowDelegate.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mFlowDelegate.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Keeps Flow state across configuration changes; setupFlow reads it back through
        // getLastCustomNonConfigurationInstance.
        return mFlowDelegate.onRetainNonConfigurationInstance();
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        Object scopedGraphSystemService = null;
        // mFlowDelegate is still null until init runs, and the platform service is also used when
        // the delegate returns null for the name.
        if (mFlowDelegate != null) {
            scopedGraphSystemService = mFlowDelegate.getSystemService(name);
        }
        return scopedGraphSystemService == null ? super.getSystemService(name) : scopedGraphSystemService;
    }

    /**
     * Call after super.onCreate, because setupFlow looks up R.id.container in the inflated layout.
     */
    protected void init(@NonNull DrawerCallback drawerCallback, @NonNull AppStartScreenDispatcher appStartScreenDispatcher, Bundle savedInstanceState) {
        mAppStartScreenDispatcher = appStartScreenDispatcher;
        mDrawerCallback = drawerCallback;
        setupFlow(savedInstanceState);
    }

    private void setupFlow(Bundle savedInstanceState) {
        GsonParceler parcer = new GsonParceler(new Gson());
        FlowDelegate.NonConfigurationInstance finalNonConfigInstance = (FlowDelegate.NonConfigurationInstance) getLastCustomNonConfigurationInstance();
        findFlowPathContainer();
        // The container view must implement BackHandler as well as ObservablePathContainerView, or
        // this cast throws.
        mBackActionHandler = (BackHandler) mFlowPathContainer;
        History deeplinkScreenHistory = History.emptyBuilder().push(DeepLinkScreen.getInstance()).build();
        // The DeepLinkScreen history is the default, and passing this activity routes every
        // traversal to dispatch.
        mFlowDelegate = FlowDelegate.onCreate(finalNonConfigInstance, getIntent(), savedInstanceState, parcer, deeplinkScreenHistory, this);
        // Runs after the delegate exists, so the dispatcher can already navigate.
        mAppStartScreenDispatcher.call(getIntent());
    }

    private void findFlowPathContainer() {
        mFlowPathContainer = ((ObservablePathContainerView) findViewById(R.id.container));
    }

    @Override
    public void dispatch(Flow.Traversal traversal, final Flow.TraversalCallback callback) {
        mFlowPathContainer.dispatch(traversal, new Flow.TraversalCallback() {
            @Override
            public void onTraversalCompleted() {
                // The caller's callback completes first, then the drawer is updated for the child
                // now shown.
                callback.onTraversalCompleted();
                handleNavigationDrawer();
            }

            private void handleNavigationDrawer() {
                if (mFlowPathContainer.getCurrentChild() instanceof NavigationDrawerAvailable) {
                    mDrawerCallback.unlockDrawer();
                } else {
                    mDrawerCallback.lockDrawer();
                }
                // The drawer is closed after every traversal, whether or not it was locked.
                mDrawerCallback.closeDrawer();
            }
        });
    }

    public void setFlowScreenViewListener(ObservablePathContainerView.FlowScreenViewListener listener) {
        // Looks up the container itself, so this works before init; the listener is skipped if the
        // layout has no such view.
        findFlowPathContainer();
        if (mFlowPathContainer != null) {
            mFlowPathContainer.setFlowScreenViewListener(listener);
        }
    }

    /**
     * Drawer operations that dispatch calls after each completed traversal.
     */
    public interface DrawerCallback {
        void closeDrawer();

        void lockDrawer();

        void unlockDrawer();
    }

    /**
     * Receives the launch intent once, when init sets up Flow.
     */
    public interface AppStartScreenDispatcher {
        void call(Intent intent);
    }
}
