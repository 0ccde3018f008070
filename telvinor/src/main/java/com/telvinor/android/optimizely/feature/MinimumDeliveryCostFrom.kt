/*
 * Declares the minimum_delivery_cost_from feature, read by minimumDeliveryCostFromEnabled.
 */
package com.telvinor.android.optimizely.feature

class MinimumDeliveryCostFrom : Feature<String>("minimum_delivery_cost_from")
