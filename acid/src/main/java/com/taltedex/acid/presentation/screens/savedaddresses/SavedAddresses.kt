/*
 * Defines the contract between the saved-addresses screen and its presenter. The presenter pushes
 * list, progress, dialog and navigation changes through View. The view forwards taps, menu
 * choices, undo and dialog answers to Presenter, with bind called before the other presenter calls
 * and unbind when the screen goes away.
 */
package com.taltedex.acid.presentation.screens.savedaddresses

import android.view.MenuItem

import com.taltedex.acid.presentation.events.ItemMenuClickedEvent
import com.taltedex.acid.presentation.models.addresslist.AddressListItemModel
import com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapter

interface SavedAddresses {

    interface View {
        fun setAdapter(addressesAdapter: SavedAddressesAdapter)
        fun scrollToPosition(position: Int)
        fun goToPreviousContext()
        fun goToCategoryDashboard()
        fun showEmptyListView()
        fun hideEmptyListView()
        fun showProgress()
        fun hideProgress()
        fun showUndoDeleteSnackbar()
        fun showAddressPopupMenu(event: ItemMenuClickedEvent)
        fun showConfirmAddressChangeDialog()
        fun showIncompleteFeatureDialog()
    }

    interface Presenter {
        fun bind()
        fun unbind()
        fun selectAddress(addressListItem: AddressListItemModel)
        fun onAddressMenuOptionSelected(menuItem: MenuItem, event: ItemMenuClickedEvent)
        fun deleteBackendAddresses()
        /**
         * Brings back only the most recently removed address, one per call.
         */
        fun undoDeleteLatestAddress()
        /**
         * This and onKeepCartClicked answer the dialog opened by showConfirmAddressChangeDialog.
         */
        fun onDeleteCartAndProceedClicked()
        fun onKeepCartClicked()
    }
}
