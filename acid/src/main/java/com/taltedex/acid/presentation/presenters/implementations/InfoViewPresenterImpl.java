/*
 * Runs the info screen. On attach it loads the info items into the list adapter, hands the adapter
 * to the view, starts listening on the event bus and records a screen view. Clicks arrive as bus
 * events and are routed by item id to a dedicated navigation method on the view; any other item
 * opens the generic HTML snippet screen.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.presentation.events.InfoItemClickedEvent;
import com.taltedex.acid.presentation.helpers.info.InfoItemProvider;
import com.taltedex.acid.presentation.models.InfoItemModel;
import com.taltedex.acid.presentation.presenters.InfoViewPresenter;
import com.taltedex.acid.presentation.views.InfoView;
import com.taltedex.acid.presentation.views.adapters.InfoItemAdapter;
import com.taltedex.acid.utils.tracking.MarketingTracker;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public final class InfoViewPresenterImpl implements InfoViewPresenter {

    private final InfoView mView;
    private final InfoItemAdapter mAdapter;
    private final InfoItemProvider mInfoItemProvider;
    private final EventBus mBus;
    private final MarketingTracker mMarketingTracker;

    @Inject
    public InfoViewPresenterImpl(
            InfoView view,
            InfoItemAdapter adapter,
            InfoItemProvider infoItemProvider,
            EventBus bus,
            MarketingTracker marketingTracker) {
        mView = view;
        mAdapter = adapter;
        mInfoItemProvider = infoItemProvider;
        mBus = bus;
        mMarketingTracker = marketingTracker;
    }

    @Override
    public void onAttachedToWindow() {
        // Items are set before the adapter is handed over, so the view receives an adapter that
        // already holds them.
        mAdapter.setInfoItems(mInfoItemProvider.provideForInfoScreen());
        mView.setItemListAdapter(mAdapter);
        mBus.register(this);

        mMarketingTracker.trackScreenView("info_legal", "other");
    }

    @Override
    public void onDetachedFromWindow() {
        // Pairs with the register in onAttachedToWindow, so clicks stop being routed once the view
        // leaves the window.
        mBus.unregister(this);
    }

    @SuppressWarnings("UnusedDeclaration") // Called by the event bus
    public void onEvent(InfoItemClickedEvent event) {
        InfoItemModel infoItemModel = event.getInfoItemModel();

        // Item ids are compared with enum constant names and the first match wins: an id of
        // "FACEBOOK_LINK" opens Facebook, while a null or unmatched id falls through to the HTML
        // snippet screen.
        if (InfoItemProvider.ItemType.USED_LIBRARIES.name().equals(infoItemModel.getItemId())) {

            mView.goToUsedLibrariesScreen();

        } else if (InfoItemProvider.ItemType.GOOGLE_PLAY_STORE_RATING.name().equals(infoItemModel.getItemId())) {

            mView.goToGoogleRating();

        } else if (InfoItemProvider.ItemType.FACEBOOK_LINK.name().equals(infoItemModel.getItemId())) {

            mView.goToFacebook();

        } else if (InfoItemProvider.ItemType.BETA_TESTER.name().equals(infoItemModel.getItemId())) {

            mView.goToBetaTester();

        } else {

            mView.goToHtmlSnippetScreen(event.getInfoItemModel());

        }
    }
}
