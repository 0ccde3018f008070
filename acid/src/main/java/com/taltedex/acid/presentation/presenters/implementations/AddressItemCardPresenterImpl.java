/*
 * Fills one address card view from an address list model. attachModel copies the customer name and
 * formatted address straight through, then shows or hides the additional info and company name
 * depending on whether each string is empty.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.presentation.models.addresslist.AddressListItemModel;
import com.taltedex.acid.presentation.presenters.AddressItemCardPresenter;
import com.taltedex.acid.presentation.views.AddressItemCardView;

import javax.inject.Inject;

public final class AddressItemCardPresenterImpl implements AddressItemCardPresenter {

    private AddressItemCardView mView;
    private AddressListItemModel mModel;

    @Inject
    public AddressItemCardPresenterImpl(@NonNull AddressItemCardView view) {
        mView = view;
    }

    @Override
    public void attachModel(@NonNull AddressListItemModel model) {
        mModel = model;

        mView.setCustomerName(mModel.getCustomerName());
        mView.setAddress(mModel.getFormattedAddress());
        setAdditionalInfo(mModel.getAdditionalInfo());
        setCompanyName(mModel.getCompanyName());
    }

    private void setAdditionalInfo(@NonNull String additionalInfo) {
        // Empty text hides the row instead of showing a blank one; a null value would throw here,
        // so the model must supply a string.
        if (additionalInfo.isEmpty()) {
            mView.hideAdditionalInfo();
        } else {
            mView.showAdditionalInfo();
            mView.setAdditionalInfo(additionalInfo);
        }
    }

    private void setCompanyName(String companyName) {
        if (companyName.isEmpty()) {
            mView.hideCompanyName();
        } else {
            // Both branches set visibility explicitly, so a view that an earlier attachModel call
            // hid is shown again when a later model has a company name.
            mView.showCompanyName();
            mView.setCompanyName(companyName);
        }
    }
}
