/*
 * Controls a list footer's progress bar from a model flag. attachModel applies the flag to the
 * view. While attached to a window, the presenter listens on the event bus for a hide request that
 * turns the bar off.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.presentation.events.HideLoadingListFooterEvent;
import com.taltedex.acid.presentation.models.LoadingFooterModel;
import com.taltedex.acid.presentation.presenters.LoadingListFooterPresenter;
import com.taltedex.acid.presentation.views.LoadingListFooterView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Implementation for the LoadingListFooterPresenter.
 */
public final class LoadingListFooterPresenterImpl implements LoadingListFooterPresenter {

    /**
     * Set by attachModel; the hide event dereferences it, so attachModel must run before such an
     * event arrives.
     */
    private LoadingFooterModel      model;

    private final LoadingListFooterView view;
    private final EventBus              bus;

    @Inject
    public LoadingListFooterPresenterImpl(@NonNull LoadingListFooterView view, @NonNull EventBus bus) {
        this.view = view;
        this.bus = bus;
    }

    @Override
    public void attachModel(LoadingFooterModel model) {
        this.model = model;

        if (model.shouldShowProgressBar()) {
            view.showProgressBar();
        } else {
            view.hideProgressBar();
        }
    }

    @Override
    public void onAttachedToWindow() {
        bus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        bus.unregister(this);
    }

    @SuppressWarnings("UnusedDeclaration") // Called by the event bus.
    public void onEvent(HideLoadingListFooterEvent event) {
        // The model flag is cleared as well as the view, so a later attachModel with this same
        // model keeps the bar hidden.
        model.setShowProgressBar(false);
        view.hideProgressBar();
    }
}
