/*
 * Supplies the authentication screen's dependencies to a Dagger 1 graph that extends the activity
 * graph named in addsTo. The caller constructs the module with the view, context and scoped graph
 * supplier, which the providers hand out or use. The presenter and credential providers bind
 * interfaces to implementations resolved elsewhere in the graph. Every provider is @Singleton, so
 * each graph built with this module reuses one instance per type.
 */
package com.taltedex.acid.presentation.modules;

import android.content.Context;
import android.view.LayoutInflater;

import com.taltedex.acid.domain.models.authentication.AuthModel;
import com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentials;
import com.taltedex.acid.domain.usecases.smartlock.SaveSmartLockCredentialsImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.helpers.implementations.HolderImpl;
import com.taltedex.acid.presentation.presenters.implementations.user.AuthenticationPresenterImpl;
import com.taltedex.acid.presentation.presenters.user.AuthenticationPresenter;
import com.taltedex.acid.presentation.views.AuthenticationView;
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier;
import com.taltedex.acid.presentation.views.adapters.AuthenticationPagerAdapter;
import com.taltedex.acid.presentation.views.viewgroups.AuthenticationViewGroup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Listing AuthenticationViewGroup in injects lets the graph inject its members. complete = false
 * allows dependencies to come from the graph this module adds to.
 */
@Module(
        addsTo = AcidActivityModule.class,
        library = true,
        complete = false,
        injects = {
                AuthenticationViewGroup.class
        }
)
public class AuthenticationModule {

    private final AuthenticationView mView;
    private final Context mContext;
    private final ScopedGraphSupplier mScopedGraphSupplier;

    public AuthenticationModule(AuthenticationView view, Context context, ScopedGraphSupplier scopedGraphSupplier) {
        mView = view;
        mContext = context;
        mScopedGraphSupplier = scopedGraphSupplier;
    }

    @Provides
    @Singleton
    AuthenticationView provideAuthenticityView() {
        return mView;
    }

    @Provides
    @Singleton
    AuthenticationPagerAdapter provideAuthenticationPagerAdapter() {
        // Builds the inflater from the same context it passes along, so both refer to the context
        // given to the constructor.
        return new AuthenticationPagerAdapter(LayoutInflater.from(mContext), mContext, mScopedGraphSupplier);
    }

    @Provides
    @Singleton
    Holder<AuthModel> providesAuthenticationModel() {
        // Being singleton, this holder is the single AuthModel state object shared by every
        // injection within the graph.
        return new HolderImpl<>(new AuthModel());
    }

    @Provides
    @Singleton
    AuthenticationPresenter provideAuthenticationPresenter(AuthenticationPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    @Singleton
    SaveSmartLockCredentials providesSaveCredentialUseCase(SaveSmartLockCredentialsImpl useCase) {
        return useCase;
    }
}
