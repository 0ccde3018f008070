/*
 * Contract for counting the restaurants that match a list of query filters, with the count
 * returned synchronously.
 */
package com.taltedex.acid.domain.usecases.restaurants;

import com.taltedex.redpill.service.QueryFilter;

import java.util.List;

public interface GetRestaurantCount {
    int call(List<QueryFilter> filters);
}
