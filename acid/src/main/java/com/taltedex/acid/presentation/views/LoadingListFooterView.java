/*
 * Declares how a list footer shows a loading model and toggles its progress bar.
 */
package com.taltedex.acid.presentation.views;

import com.taltedex.acid.presentation.models.LoadingFooterModel;

public interface LoadingListFooterView {
    void displayFooter(LoadingFooterModel loadingFooterModel);

    void showProgressBar();

    void hideProgressBar();
}
