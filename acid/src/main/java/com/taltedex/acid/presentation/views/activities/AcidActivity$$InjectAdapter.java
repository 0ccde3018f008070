/*
 * Supplies AcidActivity instances to the object graph and fills the injected fields of an existing
 * AcidActivity. The linker first calls attach, which looks up one binding per dependency by its
 * string key. getDependencies then reports those bindings to the graph. injectMembers reads a
 * value from each binding, assigns it to the matching field, and then hands the object to the
 * superclass binding. attach must run before get or injectMembers, because until then every
 * binding field is null.
 */
package com.taltedex.acid.presentation.views.activities;

import com.taltedex.acid.presentation.presenters.AcidActivityPresenter;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChain;
import com.taltedex.acid.presentation.views.activities.callbacks.Lifecycle;
import com.taltedex.acid.presentation.wrappers.WebsiteDelegate;
import com.taltedex.acid.utils.tracking.MarketingTracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<Provider>} (JIT binding) for {@code com.taltedex.acid.presentation.views.activities.AcidActivity}.
 */
public final class AcidActivity$$InjectAdapter extends Binding<AcidActivity>
        implements Provider<AcidActivity>, MembersInjector<AcidActivity> {
    /**
     * One binding per injected field of AcidActivity, each staying null until attach assigns it.
     */
    private Binding<AcidActivityPresenter> mPresenter;
    private Binding<EventBus> mBus;
    private Binding<MarketingTracker.LifecycleCallbacks> mTrackerLifecycleCallbacks;
    private Binding<ActivityResultListenersChain> mActivityResultListenersChain;
    private Binding<WebsiteDelegate> websiteDelegate;
    private Binding<Lifecycle> mLifecycle;
    /**
     * Members-only binding for FlowCompatActivity, used to fill the fields the superclass declares
     * on the same object.
     */
    private Binding<FlowCompatActivity> supertype;

    public AcidActivity$$InjectAdapter() {
        // The first key is the provide key and the second the members-injection key. False marks
        // the binding as not a singleton, so get builds a new activity on every call.
        // AcidActivity.class is recorded as the type that requires these dependencies.
        super("com.taltedex.acid.presentation.views.activities.AcidActivity", "members/com.taltedex.acid.presentation.views.activities.AcidActivity", false, AcidActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        mPresenter = (Binding<AcidActivityPresenter>) linker.requestBinding("com.taltedex.acid.presentation.presenters.AcidActivityPresenter", AcidActivity.class, getClass().getClassLoader());
        mBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", AcidActivity.class, getClass().getClassLoader());
        mTrackerLifecycleCallbacks = (Binding<MarketingTracker.LifecycleCallbacks>) linker.requestBinding("com.taltedex.acid.utils.tracking.MarketingTracker$LifecycleCallbacks", AcidActivity.class, getClass().getClassLoader());
        mActivityResultListenersChain = (Binding<ActivityResultListenersChain>) linker.requestBinding("com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChain", AcidActivity.class, getClass().getClassLoader());
        websiteDelegate = (Binding<WebsiteDelegate>) linker.requestBinding("com.taltedex.acid.presentation.wrappers.WebsiteDelegate", AcidActivity.class, getClass().getClassLoader());
        mLifecycle = (Binding<Lifecycle>) linker.requestBinding("com.taltedex.acid.presentation.views.activities.callbacks.Lifecycle", AcidActivity.class, getClass().getClassLoader());
        // The members key injects only the superclass fields. False lets the superclass have no
        // injectable members without failing, and true marks the request as a library binding.
        supertype = (Binding<FlowCompatActivity>) linker.requestBinding("members/com.taltedex.acid.presentation.views.activities.FlowCompatActivity", AcidActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies. Other frameworks may use this to enumerate the binding's dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency goes into the members-injection set and none into the get set. The
        // activity is built through its no-argument constructor, so nothing is needed at
        // construction.
        injectMembersBindings.add(mPresenter);
        injectMembersBindings.add(mBus);
        injectMembersBindings.add(mTrackerLifecycleCallbacks);
        injectMembersBindings.add(mActivityResultListenersChain);
        injectMembersBindings.add(websiteDelegate);
        injectMembersBindings.add(mLifecycle);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns an instance of {@code com.taltedex.acid.presentation.views.activities.AcidActivity}.
     */
    @Override
    public AcidActivity get() {
        AcidActivity result = new AcidActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     */
    @Override
    public void injectMembers(AcidActivity object) {
        // Each field takes the value its binding returns. The supertype call comes last, so the
        // superclass fields are filled on this same object after the subclass fields.
        object.mPresenter = mPresenter.get();
        object.mBus = mBus.get();
        object.mTrackerLifecycleCallbacks = mTrackerLifecycleCallbacks.get();
        object.mActivityResultListenersChain = mActivityResultListenersChain.get();
        object.websiteDelegate = websiteDelegate.get();
        object.mLifecycle = mLifecycle.get();
        supertype.injectMembers(object);
    }
}
