/*
 * Supplies the saved-payments screen's view, presenter, list adapter and delegate-based
 * VersatileAdapter to a graph that extends the AcidActivityModule graph, for injection into
 * SavedPaymentsView.
 */
package com.taltedex.acid.presentation.screens.savedpayments;

import com.taltedex.acid.presentation.common.VersatileAdapter;
import com.taltedex.acid.presentation.common.VersatileAdapterImpl;
import com.taltedex.acid.presentation.modules.AcidActivityModule;
import com.taltedex.acid.presentation.screens.common.delegates.SpacingItemDelegate;

import dagger.Module;
import dagger.Provides;

@Module(
        addsTo = AcidActivityModule.class,
        injects = {
                SavedPaymentsView.class
        }
)
public class SavedPaymentsModule {

    // Held for the module's lifetime and returned on every view request.
    private final SavedPaymentsContract.View mView;

    public SavedPaymentsModule(SavedPaymentsContract.View view) {
        mView = view;
    }

    @Provides
    SavedPaymentsContract.View providesSavedPaymentsView() {
        return mView;
    }

    @Provides
    VersatileAdapter providesVersatileAdapter() {
        // Combines two delegates, one for saved payment items and one for spacing, and builds a
        // new instance on every call.
        return new VersatileAdapterImpl(SavedPaymentItemDelegate.INSTANCE, SpacingItemDelegate.INSTANCE);
    }

    @Provides
    SavedPaymentsAdapter providesSavedPaymentsAdapter(SavedPaymentsAdapterImpl adapterModel) {
        return adapterModel;
    }

    @Provides
    SavedPaymentsContract.Presenter providesSavedPaymentsPresenter(SavedPaymentsPresenter presenter) {
        return presenter;
    }

}
