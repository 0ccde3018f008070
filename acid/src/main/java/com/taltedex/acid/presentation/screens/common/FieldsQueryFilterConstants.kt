/*
 * Field keys for query filters, mostly written as "group:field" and grouped by restaurant info,
 * order info, payments and delivery address.
 */
package com.taltedex.acid.presentation.screens.common

/*
Restaurant - General Info
*/
const val RESTAURANT_GENERAL_NAME = "general:name"
const val RESTAURANT_GENERAL_LOGO_URI = "general:logo_uri"


/**
 * Order - General info
 */
const val ORDER_NUMBER = "number"
const val ORDER_GENERAL_SUBMITTED_AT = "general:submitted_at"
const val ORDER_GENERAL_RESTAURANT_ID = "general:restaurant_id"


/*
Order - Payments
*/
const val ORDER_PRICE_DETAILS_PRICE = "order_price_details:price"

//Delivery Address
const val DELIVERY_ADDRESS = "delivery_address:address"
