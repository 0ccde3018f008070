/*
 * Another name for SearchedLocation; both names denote one type.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

typealias RestaurantListAddress = SearchedLocation
