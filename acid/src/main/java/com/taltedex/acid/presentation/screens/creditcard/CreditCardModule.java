/*
 * Supplies the credit card entry screen's dependencies: the view passed in at construction, plus
 * presenter and validator interfaces backed by concrete classes. addsTo = AcidActivityModule means
 * it extends a graph built from that module, so the concrete classes' own dependencies can be
 * resolved there.
 */
package com.taltedex.acid.presentation.screens.creditcard;

import com.taltedex.acid.presentation.modules.AcidActivityModule;

import dagger.Module;
import dagger.Provides;

@Module(
            injects = {
                    CreditCardEntryView.class
            },
            addsTo = AcidActivityModule.class,
            overrides = false
    )
    public class CreditCardModule {

        private final CreditCardEntry.View mView;

        public CreditCardModule(CreditCardEntry.View view) {
            mView = view;
        }

        @Provides
        CreditCardEntry.View providesCreditCardView() {
            return mView;
        }

        @Provides
        CreditCardEntry.Presenter providesCreditCardPresenter(CreditCardEntryPresenter presenter) {
            return presenter;
        }

        @Provides
        ValidateCreditCardDetails providesValidateCreditCardDetails(
            ValidateCreditCardDetailsWithAdyen useCase) {
            return useCase;
        }

    }
