/*
 * Declares the dine_in feature, giving the base Feature a second key, max_distance_metres.
 */
package com.telvinor.android.optimizely.feature

class DineIn : Feature<String>("dine_in", "max_distance_metres")
