/*
 * Contract the saved-address list screen uses to drive its list: it exposes the underlying
 * RecyclerView adapter, reports whether any address is loaded, and can turn off the loading
 * footer.
 */
package com.taltedex.acid.presentation.views.adapters.address;

import android.support.v7.widget.RecyclerView;

import com.taltedex.acid.presentation.models.addresslist.AddressListItemModel;
import com.taltedex.acid.presentation.views.adapters.InteractableAdapter;
import com.taltedex.acid.presentation.views.adapters.ItemTouchAdapter;

public interface SavedAddressesAdapter extends ItemTouchAdapter, InteractableAdapter<AddressListItemModel> {

    RecyclerView.Adapter getRecyclerViewAdapter();

    /**
     * Called once loading is finished, so the list's trailing progress footer stops showing a
     * spinner.
     */
    void hideLoadingIndicator();

    boolean hasContent();
}
