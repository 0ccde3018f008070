/*
 * Contract that takes a LoadingFooterModel plus the footer's window attach and detach callbacks.
 */
package com.taltedex.acid.presentation.presenters;

import com.taltedex.acid.presentation.models.LoadingFooterModel;

public interface LoadingListFooterPresenter {
    void attachModel(LoadingFooterModel loadingFooterModel);
    void onAttachedToWindow();
    void onDetachedFromWindow();

}
