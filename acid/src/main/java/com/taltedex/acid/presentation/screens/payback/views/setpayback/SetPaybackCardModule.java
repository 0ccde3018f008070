/*
 * Binds the set-payback card screen inside the graph of PaybackScreenModule. The view is supplied
 * from outside through the constructor, while the presenter and the payback-number use case are
 * mapped from their interfaces to concrete classes that the graph builds.
 */
package com.taltedex.acid.presentation.screens.payback.views.setpayback;

import com.taltedex.acid.domain.payback.SetPaybackNumberForUser;
import com.taltedex.acid.domain.payback.implementations.SetPaybackNumberForUserImpl;
import com.taltedex.acid.presentation.screens.payback.PaybackScreenModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = PaybackScreenModule.class, injects = {SetPaybackCardView.class})
public class SetPaybackCardModule {

    // Returned unchanged by providesView; neither the constructor nor providesView checks it for
    // null.
    private SetPaybackCard.View mView;

    public SetPaybackCardModule(SetPaybackCard.View view) {
        this.mView = view;
    }


    @Provides
    @Singleton
    SetPaybackCard.View providesView() {
        return mView;
    }


    @Provides
    @Singleton
    SetPaybackCard.Presenter providesPresenter(final SetPaybackCardPresenter setPaybackCardPresenter) {
        return setPaybackCardPresenter;
    }

    // Without @Singleton, each injection gets a fresh result from the implementation binding.
    @Provides
    SetPaybackNumberForUser providesSetPaybackNumberForUser(final SetPaybackNumberForUserImpl setPaybackNumberForUserImpl) {
        return setPaybackNumberForUserImpl;
    }


}
