/*
 * Mutable model of a loading footer whose single flag tells whether its progress bar should be
 * visible; setShowProgressBar changes it in place, so every holder of the same instance sees the
 * change.
 */
package com.taltedex.acid.presentation.models;

public class LoadingFooterModel {
    private boolean showProgressBar;

    public LoadingFooterModel(final boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public boolean shouldShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(final boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    @Override
    public String toString() {
        return "LoadingFooterModel{" +
                "showProgressBar=" + showProgressBar +
                '}';
    }

}
