/*
 * Supplies the payback screen's view, its presenter and two Context-built card views for injection
 * into PaybackScreenView. It declares addsTo = AcidActivityModule, so it expects to extend a graph
 * built from that module, and the @UiContext Context must be resolvable there. Every provider is a
 * @Singleton, so each graph holds one instance of each.
 */
package com.taltedex.acid.presentation.screens.payback;

import android.content.Context;

import com.taltedex.acid.presentation.modules.AcidActivityModule;
import com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardView;
import com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackView;
import com.taltedex.acid.presentation.views.activities.UiContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    addsTo = AcidActivityModule.class,
    injects = PaybackScreenView.class
)
public class PaybackScreenModule {

    /**
     * This is the view supplied at construction, which providesPaybackMVP returns as-is.
     */
    private UserProfilePayback.View mView;

    public PaybackScreenModule(final UserProfilePayback.View pView) {
        this.mView = pView;
    }

    @Provides
    @Singleton
    UserProfilePayback.View providesPaybackMVP() {
        return mView;
    }

    @Provides
    @Singleton
    SetPaybackCardView providesSetPaybackCardView(@UiContext Context pContext) {
        // A new view is built from the UI Context, and @Singleton keeps it at one instance per
        // graph.
        return new SetPaybackCardView(pContext);
    }

    @Provides
    @Singleton
    ShowPaybackView providesShowPaybackView(@UiContext Context pContext) {
        return new ShowPaybackView(pContext);
    }

    @Provides
    @Singleton
    UserProfilePayback.Presenter providesPresenter(PaybackPresenter pPresenter) {
        return pPresenter;
    }
}
