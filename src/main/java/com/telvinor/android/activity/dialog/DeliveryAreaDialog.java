/*
 * Shows a list of delivery-area names and, when one is picked, hands the matching DeliveryArea to
 * the owning RestaurantListActivity and closes.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.deprecateddata.DeliveryArea;

import java.util.ArrayList;

public class DeliveryAreaDialog extends ListDialog{


    public static final String TAG = "DELIVERY_AREA_DIALOG";
    public DeliveryAreaDialog(RestaurantListActivity activity, String header, ArrayList<String> items) {

        // The title comes from a three-part resource lookup on the activity, while the header and
        // item strings go straight to ListDialog.
        super(activity, activity.getString(R.string.restaurant_page, R.string.postcode_section, R.string.postcode_delivery_area_dialog_title), header, items);

    }

    @Override
    protected void selectItem(int position) {
        ((RestaurantListActivity)activity).parseDeliveryArea((DeliveryArea) dataset.getDeliveryAreas().get(position));
        close();
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
