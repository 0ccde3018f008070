package com.taltedex.acid.presentation.path;

/**
 * A view that may handle a back press itself.
 */
public interface BackHandler {
    /**
     * @return true when the press was handled, false to let the default behaviour run.
     */
    boolean onBackPressed();
}
