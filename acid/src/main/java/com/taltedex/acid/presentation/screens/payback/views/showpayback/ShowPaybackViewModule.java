/*
 * Binds the show-payback view inside the graph of PaybackScreenModule. It supplies the externally
 * created view, and it maps the presenter and the set and remove payback-number use cases from
 * their interfaces to concrete classes that the graph builds. The view and presenter are
 * singletons, while each use-case injection is resolved anew.
 */
package com.taltedex.acid.presentation.screens.payback.views.showpayback;

import com.taltedex.acid.domain.payback.RemovePaybackNumberForUser;
import com.taltedex.acid.domain.payback.SetPaybackNumberForUser;
import com.taltedex.acid.domain.payback.implementations.RemovePaybackNumberForUserImpl;
import com.taltedex.acid.domain.payback.implementations.SetPaybackNumberForUserImpl;
import com.taltedex.acid.presentation.screens.payback.PaybackScreenModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = PaybackScreenModule.class, injects = {ShowPaybackView.class})
public class ShowPaybackViewModule {

    // Returned as-is by providesView, so the view instance given to the constructor is the one the
    // presenter can be injected with.
    private ShowPayback.View mView;

    public ShowPaybackViewModule(ShowPayback.View view) {
        this.mView = view;
    }


    @Provides
    @Singleton
    ShowPayback.View providesView() {
        return mView;
    }


    @Provides
    @Singleton
    ShowPayback.Presenter providesPresenter(final ShowPaybackPresenter showPaybackPresenter) {
        return showPaybackPresenter;
    }

    // Unscoped, so each request is passed on to RemovePaybackNumberForUserImpl's binding.
    @Provides
    RemovePaybackNumberForUser providesRemovePaybackNumberForUser(final RemovePaybackNumberForUserImpl removePaybackNumberForUserImpl) {
        return removePaybackNumberForUserImpl;
    }


    @Provides
    SetPaybackNumberForUser providesSetPaybackNumberForUser(final SetPaybackNumberForUserImpl setPaybackNumberForUserImpl) {
        return setPaybackNumberForUserImpl;
    }


}
