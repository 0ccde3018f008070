/*
 * Supplies the onboarding view passed to the constructor, a singleton Holder<Boolean> that starts
 * at false, and binds Onboarding.Presenter to OnboardingPresenter. These serve injection of
 * OnboardingView in a graph extended from AcidActivityModule's.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.helpers.implementations.HolderImpl;
import com.taltedex.acid.presentation.modules.AcidActivityModule;
import com.taltedex.acid.presentation.screens.onboarding.Onboarding;
import com.taltedex.acid.presentation.screens.onboarding.OnboardingPresenter;
import com.taltedex.acid.presentation.screens.onboarding.OnboardingView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        injects = OnboardingView.class,
        addsTo = AcidActivityModule.class,
        library = true
)
public class OnboardingModule {

    /**
     * Assigned only in the constructor; provideView returns it unchanged.
     */
    private Onboarding.View mOnboardingView;

    public OnboardingModule(Onboarding.View onboardingView) {
        mOnboardingView = onboardingView;
    }

    @Provides
    @Singleton
    Onboarding.View provideView() {
        return mOnboardingView;
    }

    @Singleton
    @Provides
    Holder<Boolean> providesHolder() {
        // @Singleton means one HolderImpl per graph, starting with the value false.
        return new HolderImpl<>(false);
    }

    @Singleton
    @Provides
    Onboarding.Presenter providePresenter(OnboardingPresenter onboardingPresenter) {
        return onboardingPresenter;
    }
}
