/*
 * An injectable class with no state or members, created through its no-argument constructor.
 */
package com.telvinor.android.repositories.tracking.restaurant

import javax.inject.Inject

class TrackingRestaurantMemoryDataSource @Inject constructor()
