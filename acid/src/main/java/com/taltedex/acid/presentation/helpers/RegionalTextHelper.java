/*
 * Declares region-specific text: an order date from a UTC timestamp string, and a full name and
 * address from an Address.
 */
package com.taltedex.acid.presentation.helpers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.redpill.model.address.Address;

public interface RegionalTextHelper {

    String fromUTCToOrderStatus(@Nullable String textForConversion);

    String buildFullName(@NonNull Address data);

    String buildFullAddress(@NonNull Address data);

}
