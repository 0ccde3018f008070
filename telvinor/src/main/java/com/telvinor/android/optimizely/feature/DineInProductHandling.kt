/*
 * Declares the dine_in_time_restricted_items feature with no second key.
 */
package com.telvinor.android.optimizely.feature

class DineInProductHandling : Feature<String>("dine_in_time_restricted_items")
