/*
 * Binds the card's six child views to the target's fields with ButterKnife. inject looks each one
 * up by id in source and casts it, and reset nulls the same six fields.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

public class AddressItemCardViewGroup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.taltedex.acid.presentation.views.viewgroups.AddressItemCardViewGroup target, Object source) {
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that failure message.
    target.mCustomerName = (TextView) finder.findRequiredView(source, R.id.customer_name, "field 'mCustomerName'");
    target.mAddressContent = (TextView) finder.findRequiredView(source, R.id.address_content, "field 'mAddressContent'");
    target.mAdditionalInfoContent = (TextView) finder.findRequiredView(source, R.id.additional_info_content, "field 'mAdditionalInfoContent'");
    target.mCompanyName = (TextView) finder.findRequiredView(source, de.pizza.R.id.company_name, "field 'mCompanyName'");
    target.mAdditionalInfoLabel = (TextView) finder.findRequiredView(source, R.id.additional_info_label, "field 'mAdditionalInfoLabel'");
    target.mActionOverflow = (ImageView) finder.findRequiredView(source, R.id.address_action_overflow, "field 'mActionOverflow'");
  }

  /**
   * Drops the references so the target no longer holds its child views after unbinding.
   */
  public static void reset(com.taltedex.acid.presentation.views.viewgroups.AddressItemCardViewGroup target) {
    target.mCustomerName = null;
    target.mAddressContent = null;
    target.mAdditionalInfoContent = null;
    target.mCompanyName = null;
    target.mAdditionalInfoLabel = null;
    target.mActionOverflow = null;
  }
}
