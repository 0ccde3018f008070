/*
 * Declares how the info screen receives its list adapter and navigates to rating, social, beta,
 * HTML snippet and library screens.
 */
package com.taltedex.acid.presentation.views;

import com.taltedex.acid.presentation.models.InfoItemModel;
import com.taltedex.acid.presentation.views.adapters.InfoItemAdapter;

public interface InfoView {
    void setItemListAdapter(InfoItemAdapter adapter);

    void goToGoogleRating();

    void goToFacebook();

    void goToBetaTester();

    void goToHtmlSnippetScreen(InfoItemModel infoItemModel);

    void goToUsedLibrariesScreen();
}
