/*
 * Declares how an address list card is filled, either from an item model or field by field, with
 * show and hide calls for company name and additional info.
 */
package com.taltedex.acid.presentation.views;

import com.taltedex.acid.presentation.models.addresslist.AddressListItemModel;

public interface AddressItemCardView {
    void displayItemModel(AddressListItemModel addressListItemModel);

    void setCustomerName(String customerName);

    void setAddress(String addressLine);

    void setCompanyName(String companyName);

    void showCompanyName();

    void hideCompanyName();

    void setAdditionalInfo(String additionalAddressInfo);

    void showAdditionalInfo();

    void hideAdditionalInfo();
}
