/*
 * Drives the saved-addresses screen. bind wires the adapter callbacks, subscribes to
 * address-change status updates and loads the address list, and unbind clears those subscriptions
 * and stops the change process. Deletions are local at first: each removed item and its position
 * go onto a stack so undo can restore the latest one, and deleteBackendAddresses later sends every
 * stacked address to the backend in one call. Selecting an address stores it in a holder and
 * starts the change process, whose statuses either navigate away or ask the user whether to
 * proceed, which resumes or stops the process.
 */
package com.taltedex.acid.presentation.screens.savedaddresses

import android.view.MenuItem

import com.taltedex.acid.R
import com.taltedex.acid.domain.usecases.address.ChangeAddressProcess
import com.taltedex.acid.domain.usecases.address.ChangeAddressProcess.Status
import com.taltedex.acid.domain.usecases.address.DeleteSavedAddresses
import com.taltedex.acid.domain.usecases.address.GetUnequalAddresses
import com.taltedex.acid.presentation.events.ItemMenuClickedEvent
import com.taltedex.acid.presentation.helpers.Holder
import com.taltedex.acid.presentation.models.addresslist.AddressListItemModel
import com.taltedex.acid.presentation.views.adapters.InteractableAdapter
import com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapter
import com.taltedex.acid.utils.reactivex.AppLifetimeObservableExecutor
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.address.Address

import java.util.Stack

import javax.inject.Inject

import timber.log.Timber

private const val PARENT_TAG = "address_list"
private const val CHILD_TAG = "user_account"

/**
 * deletedAddress holds (adapter position, model) pairs for items removed from the list but not yet
 * deleted on the backend, and selectedAddress holds the model from the latest selectAddress call.
 */
class SavedAddressesPresenterImpl @Inject constructor(
    private val view: SavedAddresses.View,
    private val addressesAdapter: SavedAddressesAdapter,
    private val observableExecutor: AppLifetimeObservableExecutor,
    private val getUnequalAddresses: GetUnequalAddresses,
    private val deleteSavedAddresses: DeleteSavedAddresses,
    private val changeAddressProcess: ChangeAddressProcess,
    private val selectedAddress: Holder<AddressListItemModel>,
    private val deletedAddress: Stack<Pair<Int, AddressListItemModel>>,
    private val marketingTracker: MarketingTracker,
    private val threadTransformer: ThreadTransformer,
    private val disposables: Disposables
) : SavedAddresses.Presenter {

    /**
     * The empty view starts hidden and is shown again only once the fetch result or a delete finds
     * the list empty.
     */
    override fun bind() {
        view.hideEmptyListView()
        view.setAdapter(addressesAdapter)
        marketingTracker.trackScreenView(PARENT_TAG, CHILD_TAG)

        setupAddressAdapterListeners()
        setupChangeAddressObserver()
        fetchAddresses()
    }

    private fun setupAddressAdapterListeners() {
        addressesAdapter.setOnItemSelectedListener(
            object : InteractableAdapter.OnItemSelectedListener<AddressListItemModel> {
                override fun onItemSelected(it: AddressListItemModel) {
                    selectAddress(it)
                }
            })

        addressesAdapter.setOnItemMenuClickedListener(object :
            InteractableAdapter.OnItemMenuClickedListener<AddressListItemModel> {
            override fun onItemMenuClicked(it: ItemMenuClickedEvent) {
                view.showAddressPopupMenu(it)
            }
        })

        addressesAdapter.setOnItemSwipedListener(object :
            InteractableAdapter.OnItemSwipedListener<AddressListItemModel> {
            // A swipe takes the same local-delete path as the popup menu's delete option.
            override fun onItemSwiped(address: AddressListItemModel, position: Int) {
                triggerDeleteProcess(address, position)
            }

        })
    }

    /**
     * Errors in the status stream are only logged, and after one the subscription ends, so no
     * further statuses reach handleStatus until the next bind.
     */
    private fun setupChangeAddressObserver() {
        disposables += changeAddressProcess.statusUpdates()
            .compose(threadTransformer.applyObservableSchedulers())
            .subscribe(
                { handleStatus(it) },
                { Timber.w(it, "Unexpected error") }
            )
    }

    private fun fetchAddresses() {
        // doFinally hides the adapter's loading indicator whether the fetch succeeds or fails.
        disposables += getUnequalAddresses()
            .compose(threadTransformer.applySingleSchedulers())
            .doFinally { addressesAdapter.hideLoadingIndicator() }
            .subscribe(
                { onAddressedReceived(it) },
                { onErrorFetchingAddresses(it) }
            )
    }

    /**
     * Both completion cases record the selected address for tracking before navigating, the
     * out-of-area case waits for the user's choice, and an error only drops the progress
     * indicator.
     */
    private fun handleStatus(status: ChangeAddressProcess.Status) {
        when (status) {
            is Status.Completed -> {
                trackAddressThen { view.goToPreviousContext() }
            }
            is Status.CompletedWithNewArea -> {
                trackAddressThen { view.goToCategoryDashboard() }
            }
            is Status.IsOutOfDeliveryArea -> confirmIfAddressCanBeChanged()
            is Status.Error -> {
                view.hideProgress()
                Timber.w(status.throwable, "Error occurred when trying to change address")
            }
        }
    }

    private fun trackAddressThen(then: () -> Unit) {
        // Reads back the model stored by selectAddress, and the non-null assertion throws if
        // nothing was stored.
        marketingTracker.trackEnterLocation(selectedAddress.get()!!.address)
        then()
    }

    private fun confirmIfAddressCanBeChanged() {
        view.hideProgress()
        view.showConfirmAddressChangeDialog()
    }

    private fun onAddressedReceived(addresses: List<Address>) {
        // For example, name Ann and lastName Lee give customerName "Ann Lee", while
        // formattedAddress is whatever Address.toString returns.
        val models = addresses.map {
            AddressListItemModel(
                address = it,
                customerName = "${it.name} ${it.lastName}",
                formattedAddress = it.toString()
            )
        }
        when {
            // An empty result shows the empty view without adding anything to the adapter.
            models.isEmpty() -> view.showEmptyListView()
            else -> {
                view.hideEmptyListView()
                addressesAdapter.addItems(models)
            }
        }
    }

    /**
     * On failure, whether the empty view shows depends on what the adapter already holds.
     */
    private fun onErrorFetchingAddresses(throwable: Throwable) {
        showOrHideEmptyView()
        Timber.e(throwable, "Failed to get address list from the user.")
    }

    private fun showOrHideEmptyView() {
        when {
            addressesAdapter.hasContent() -> view.hideEmptyListView()
            else -> view.showEmptyListView()
        }
    }

    override fun unbind() {
        // Clearing disposables ends both the status and the fetch subscriptions, and the change
        // process is stopped as well.
        disposables.clear()
        changeAddressProcess.stop()
    }

    override fun deleteBackendAddresses() {
        // Collects the pending addresses in push order, oldest first, then empties the stack so
        // undo can no longer bring them back.
        val addressesInStack = deletedAddress.map { it.second.address }
        deletedAddress.clear()

        if (addressesInStack.isNotEmpty()) {
            // The request goes to observableExecutor and is not added to disposables, so unbind
            // does not dispose it.
            deleteSavedAddresses(addressesInStack)
                .compose(threadTransformer.applyCompletableSchedulers())
                .run { observableExecutor.execute(this, getDeleteErrorMessage(addressesInStack)) }
        }
    }

    private fun getDeleteErrorMessage(addresses: Collection<Address>): String {
        // For example, ids a1 and b2 give "Unable to delete address(es): a1,b2".
        return addresses.joinToString(
            prefix = "Unable to delete address(es): ",
            separator = ",",
            transform = { it.id }
        )
    }

    override fun undoDeleteLatestAddress() {
        // An empty stack makes this a no-op.
        if (deletedAddress.isNotEmpty()) {
            view.hideEmptyListView()
            deletedAddress.pop().run {
                // Reinserts the item at the index it had when it was removed and scrolls there.
                addressesAdapter.addItem(second, first)
                view.scrollToPosition(first)
            }
        }
    }

    override fun onAddressMenuOptionSelected(menuItem: MenuItem, event: ItemMenuClickedEvent) {
        // Event data of any other type gets the incomplete-feature dialog, so the casts below only
        // ever see an AddressListItemModel.
        if (event.data !is AddressListItemModel) {
            view.showIncompleteFeatureDialog()
            return
        }

        handleMenuItemClickedEvent(menuItem, event)
    }

    private fun handleMenuItemClickedEvent(menuItem: MenuItem, event: ItemMenuClickedEvent) {
        when (menuItem.itemId) {
            R.id.address_menu_delete -> {
                triggerDeleteProcess(event.data as AddressListItemModel, event.position)
            }
            R.id.address_menu_select -> {
                selectAddress(event.data as AddressListItemModel)
            }
            else -> {
                view.showIncompleteFeatureDialog()
            }
        }
    }

    private fun triggerDeleteProcess(
        address: AddressListItemModel,
        position: Int
    ) {
        addAddressToStack(address, position)
        view.showUndoDeleteSnackbar()

        // Checked after the removal, so deleting the last item shows the empty view.
        if (addressesAdapter.hasContent().not()) view.showEmptyListView()
    }

    private fun addAddressToStack(address: AddressListItemModel, position: Int) {
        // The position is pushed before the item leaves the adapter, so undo can put it back at
        // that index.
        deletedAddress.push(position to address)
        addressesAdapter.removeItem(address)
    }

    override fun selectAddress(model: AddressListItemModel) {
        // Progress stays visible until a status arrives: errors and the out-of-area prompt hide
        // it, and the completion cases navigate away.
        view.showProgress()
        selectedAddress.set(model)
        changeAddressProcess.initiate(model.address)
    }

    /**
     * Chosen in the out-of-area confirmation dialog, this lets the paused change process continue.
     */
    override fun onDeleteCartAndProceedClicked() {
        changeAddressProcess.resume()
    }

    /**
     * Chosen in the same dialog, this stops the change process instead of resuming it.
     */
    override fun onKeepCartClicked() {
        changeAddressProcess.stop()
    }
}
