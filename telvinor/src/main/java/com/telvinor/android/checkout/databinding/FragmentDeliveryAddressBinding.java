/*
 * Gives the delivery address form typed access to its nineteen views. inflate creates the layout
 * and hands the root to bind. bind looks each view up by id in a fixed order and either returns a
 * binding holding all of them or throws NullPointerException naming the first id it could not
 * find. The binding holds plain view references and keeps no other state.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentDeliveryAddressBinding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are declared in alphabetical order of their ids, and bind looks them up in that
   * same order.
   */
  @NonNull
  public final TakeawayEditText deliveryAddressAccessCode;

  @NonNull
  public final TakeawayEditText deliveryAddressApartmentName;

  @NonNull
  public final TakeawayEditText deliveryAddressCity;

  @NonNull
  public final TakeawayEditText deliveryAddressCompany;

  /**
   * Typed only as View, so callers can change its visibility or layout but get no widget-specific
   * methods.
   */
  @NonNull
  public final View deliveryAddressDivider;

  @NonNull
  public final TakeawayEditText deliveryAddressDoor;

  @NonNull
  public final TakeawayEditText deliveryAddressEntrance;

  @NonNull
  public final TakeawayEditText deliveryAddressFlatNumber;

  @NonNull
  public final TakeawayEditText deliveryAddressFloor;

  @NonNull
  public final TakeawayEditText deliveryAddressIntercom;

  @NonNull
  public final TakeawayEditText deliveryAddressNote;

  /**
   * A LinearLayout separate from rootView; the switch below is looked up from the root on its own,
   * not through this container.
   */
  @NonNull
  public final LinearLayout deliveryAddressNoteSaveContainer;

  /**
   * A SwitchCompat, so its state is read and set through isChecked like any compound button.
   */
  @NonNull
  public final SwitchCompat deliveryAddressNoteSaveSwitch;

  @NonNull
  public final TakeawayEditText deliveryAddressPostcode;

  @NonNull
  public final TakeawayEditText deliveryAddressStock;

  @NonNull
  public final TakeawayEditText deliveryAddressStreetAndHouseNumber;

  /**
   * The label and the picker are text views, not editable fields like the entries above.
   */
  @NonNull
  public final TakeawayTextView deliveryAddressUserAddressLabel;

  @NonNull
  public final TakeawayTextView deliveryAddressUserAddressPicker;

  /**
   * Plain View like the divider, with no widget-specific methods.
   */
  @NonNull
  public final View deliveryAddressUserAddressSkeleton;

  /**
   * Private, so a binding exists only after bind has found all nineteen views.
   */
  private FragmentDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEditText deliveryAddressAccessCode,
      @NonNull TakeawayEditText deliveryAddressApartmentName,
      @NonNull TakeawayEditText deliveryAddressCity,
      @NonNull TakeawayEditText deliveryAddressCompany,
      @NonNull View deliveryAddressDivider,
      @NonNull TakeawayEditText deliveryAddressDoor,
      @NonNull TakeawayEditText deliveryAddressEntrance,
      @NonNull TakeawayEditText deliveryAddressFlatNumber,
      @NonNull TakeawayEditText deliveryAddressFloor,
      @NonNull TakeawayEditText deliveryAddressIntercom,
      @NonNull TakeawayEditText deliveryAddressNote,
      @NonNull LinearLayout deliveryAddressNoteSaveContainer,
      @NonNull SwitchCompat deliveryAddressNoteSaveSwitch,
      @NonNull TakeawayEditText deliveryAddressPostcode,
      @NonNull TakeawayEditText deliveryAddressStock,
      @NonNull TakeawayEditText deliveryAddressStreetAndHouseNumber,
      @NonNull TakeawayTextView deliveryAddressUserAddressLabel,
      @NonNull TakeawayTextView deliveryAddressUserAddressPicker,
      @NonNull View deliveryAddressUserAddressSkeleton) {
    // Assignments only; no view is checked or changed here.
    this.rootView = rootView;
    this.deliveryAddressAccessCode = deliveryAddressAccessCode;
    this.deliveryAddressApartmentName = deliveryAddressApartmentName;
    this.deliveryAddressCity = deliveryAddressCity;
    this.deliveryAddressCompany = deliveryAddressCompany;
    this.deliveryAddressDivider = deliveryAddressDivider;
    this.deliveryAddressDoor = deliveryAddressDoor;
    this.deliveryAddressEntrance = deliveryAddressEntrance;
    this.deliveryAddressFlatNumber = deliveryAddressFlatNumber;
    this.deliveryAddressFloor = deliveryAddressFloor;
    this.deliveryAddressIntercom = deliveryAddressIntercom;
    this.deliveryAddressNote = deliveryAddressNote;
    this.deliveryAddressNoteSaveContainer = deliveryAddressNoteSaveContainer;
    this.deliveryAddressNoteSaveSwitch = deliveryAddressNoteSaveSwitch;
    this.deliveryAddressPostcode = deliveryAddressPostcode;
    this.deliveryAddressStock = deliveryAddressStock;
    this.deliveryAddressStreetAndHouseNumber = deliveryAddressStreetAndHouseNumber;
    this.deliveryAddressUserAddressLabel = deliveryAddressUserAddressLabel;
    this.deliveryAddressUserAddressPicker = deliveryAddressUserAddressPicker;
    this.deliveryAddressUserAddressSkeleton = deliveryAddressUserAddressSkeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached layout: no parent is used and nothing is attached.
   */
  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params generated by the parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      // Adding here means parent must be non-null whenever attachToParent is true; a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind works on the returned root the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after the labeled block breaks it is the missing
    // one.
    int id;
    // Every failed lookup jumps past the constructor call to the error at the end of the method.
    missingId: {
      // Lookups follow field order, so when City and Floor are both absent the error names
      // deliveryAddressCity.
      id = R.id.deliveryAddressAccessCode;
      // If the view with this id has another class, the cast for the typed variable throws
      // ClassCastException instead of reaching the missing-id path.
      TakeawayEditText deliveryAddressAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressAccessCode == null) {
        break missingId;
      }

      id = R.id.deliveryAddressApartmentName;
      TakeawayEditText deliveryAddressApartmentName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressApartmentName == null) {
        break missingId;
      }

      id = R.id.deliveryAddressCity;
      TakeawayEditText deliveryAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCity == null) {
        break missingId;
      }

      id = R.id.deliveryAddressCompany;
      TakeawayEditText deliveryAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCompany == null) {
        break missingId;
      }

      id = R.id.deliveryAddressDivider;
      // Only the id's presence is checked for plain View fields, so any widget class is accepted
      // here.
      View deliveryAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDivider == null) {
        break missingId;
      }

      id = R.id.deliveryAddressDoor;
      TakeawayEditText deliveryAddressDoor = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDoor == null) {
        break missingId;
      }

      id = R.id.deliveryAddressEntrance;
      TakeawayEditText deliveryAddressEntrance = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEntrance == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFlatNumber;
      TakeawayEditText deliveryAddressFlatNumber = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFlatNumber == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFloor;
      TakeawayEditText deliveryAddressFloor = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFloor == null) {
        break missingId;
      }

      id = R.id.deliveryAddressIntercom;
      TakeawayEditText deliveryAddressIntercom = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressIntercom == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNote;
      TakeawayEditText deliveryAddressNote = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNote == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNoteSaveContainer;
      // The container and the switch are looked up independently; neither lookup relies on the
      // other having succeeded.
      LinearLayout deliveryAddressNoteSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNoteSaveContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNoteSaveSwitch;
      SwitchCompat deliveryAddressNoteSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressNoteSaveSwitch == null) {
        break missingId;
      }

      id = R.id.deliveryAddressPostcode;
      TakeawayEditText deliveryAddressPostcode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPostcode == null) {
        break missingId;
      }

      id = R.id.deliveryAddressStock;
      TakeawayEditText deliveryAddressStock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressStock == null) {
        break missingId;
      }

      id = R.id.deliveryAddressStreetAndHouseNumber;
      TakeawayEditText deliveryAddressStreetAndHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressStreetAndHouseNumber == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUserAddressLabel;
      TakeawayTextView deliveryAddressUserAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUserAddressLabel == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUserAddressPicker;
      TakeawayTextView deliveryAddressUserAddressPicker = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUserAddressPicker == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen views were found.
      id = R.id.deliveryAddressUserAddressSkeleton;
      View deliveryAddressUserAddressSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUserAddressSkeleton == null) {
        break missingId;
      }
      // Even when every child was found, this cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new FragmentDeliveryAddressBinding((LinearLayout) rootView,
          deliveryAddressAccessCode,
          deliveryAddressApartmentName,
          deliveryAddressCity,
          deliveryAddressCompany,
          deliveryAddressDivider,
          deliveryAddressDoor,
          deliveryAddressEntrance,
          deliveryAddressFlatNumber,
          deliveryAddressFloor,
          deliveryAddressIntercom,
          deliveryAddressNote,
          deliveryAddressNoteSaveContainer,
          deliveryAddressNoteSaveSwitch,
          deliveryAddressPostcode,
          deliveryAddressStock,
          deliveryAddressStreetAndHouseNumber,
          deliveryAddressUserAddressLabel,
          deliveryAddressUserAddressPicker,
          deliveryAddressUserAddressSkeleton);
    }
    // Resolved only on failure, giving a name that ends in :id/ followed by the missing view's
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops any of these ids therefore fails when bind runs, before any field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
