/*
 * Declares one operation handing the used-libraries list adapter to the view.
 */
package com.taltedex.acid.presentation.views;

import com.taltedex.acid.presentation.views.adapters.UsedLibrariesAdapter;

public interface UsedLibrariesView {

    void displayUsedLibraries(UsedLibrariesAdapter adapter);
}
