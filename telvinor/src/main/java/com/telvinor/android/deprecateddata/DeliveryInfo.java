package com.telvinor.android.deprecateddata;

import com.telvinor.android.data.DeliveryType;

/** Opening state, order-ahead time and time windows of delivery or pickup. */
public class DeliveryInfo extends DeliveryType {
}
