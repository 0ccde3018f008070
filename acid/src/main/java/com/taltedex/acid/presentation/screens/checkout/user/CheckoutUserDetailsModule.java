/*
 * Binds the checkout user details screen's contract and use-case interfaces for a Dagger 1 graph
 * that extends the AcidActivityModule graph. The view is supplied by the caller through the
 * constructor. Each other method receives a concrete implementation from the graph and returns it
 * as its interface, so consumers depend only on the interfaces. Every method is @Singleton, so
 * each interface gets one instance per graph.
 */
package com.taltedex.acid.presentation.screens.checkout.user;

import com.taltedex.acid.domain.usecases.address.GetLocalAutoCompleteSuggestions;
import com.taltedex.acid.domain.usecases.address.implementations.GetLocalAddressSuggestionsImpl;
import com.taltedex.acid.domain.usecases.users.UpdateUserPhoneNumber;
import com.taltedex.acid.domain.usecases.users.implementations.UpdateUserPhoneNumberImpl;
import com.taltedex.acid.presentation.modules.AcidActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    injects = CheckoutUserDetailsView.class,
    addsTo = AcidActivityModule.class
)
public class CheckoutUserDetailsModule {

    /**
     * This is the only instance here that the graph does not build, and it is returned for each
     * View request.
     */
    private final CheckoutUserDetailsContract.View mView;

    public CheckoutUserDetailsModule(CheckoutUserDetailsContract.View mView) {
        this.mView = mView;
    }

    @Provides
    @Singleton
    CheckoutUserDetailsContract.View providesUserDetailsCheckoutView() {
        return mView;
    }

    @Provides
    @Singleton
    CheckoutUserDetailsContract.Presenter providesUserDetailsCheckoutPresenter(CheckoutUserDetailsPresenter presenter){
        return presenter ;
    }

    @Provides
    @Singleton
    FetchCheckoutUserDetailsData providesFetchCheckoutUserDetailsData(FetchCheckoutUserDetailsDataImpl fetchCheckoutUserDetailsData){
        return fetchCheckoutUserDetailsData ;
    }

    @Provides
    @Singleton
    GetLocalAutoCompleteSuggestions providesLocalSuggestions(GetLocalAddressSuggestionsImpl localAutoCompleteSuggestions){
        return localAutoCompleteSuggestions ;
    }

    @Provides
    @Singleton
    PersistCheckoutUserDetailsData providesPersistCheckoutUserDetailsData(PersistCheckoutUserDetailsDataImpl persistCheckoutUserDetailsData){
        return persistCheckoutUserDetailsData ;
    }

    @Provides
    @Singleton
    UpdateUserPhoneNumber providesUpdateUserPhoneNumber(UpdateUserPhoneNumberImpl updateUserPhoneNumber){
        // The phone number updater is bound the same way: the concrete implementation is returned
        // as UpdateUserPhoneNumber.
        return updateUserPhoneNumber;
    }
}
