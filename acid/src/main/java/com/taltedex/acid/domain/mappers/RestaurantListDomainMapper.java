/*
 * Declares how a raw RestaurantList becomes an AvailableCategoryAndRestaurantList for the domain
 * layer.
 */
package com.taltedex.acid.domain.mappers;

import android.support.annotation.NonNull;

import com.taltedex.acid.domain.models.AvailableCategoryAndRestaurantList;
import com.taltedex.redpill.model.restaurant.RestaurantList;

public interface RestaurantListDomainMapper {

    AvailableCategoryAndRestaurantList from(@NonNull RestaurantList data);
}
