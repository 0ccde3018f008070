/*
 * Contract through which an address list card hands its AddressListItemModel to the presentation
 * logic.
 */
package com.taltedex.acid.presentation.presenters;

import com.taltedex.acid.presentation.models.addresslist.AddressListItemModel;

public interface AddressItemCardPresenter {
    void attachModel(AddressListItemModel addressListItemModel);
}
