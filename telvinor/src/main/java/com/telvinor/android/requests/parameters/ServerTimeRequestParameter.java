package com.telvinor.android.requests.parameters;

import com.telvinor.android.deprecateddata.RestaurantDetails;
import com.telvinor.android.repositories.config.country.Country;

/**
 * Request parameter for the ServerTime request
 */
public class ServerTimeRequestParameter implements RequestParameter {
	/**
	 * The country
	 */
	private Country country;

	/**
	 * The current restaurant
	 */
	private RestaurantDetails restaurant;

	/**
	 * The current orderingMode
	 */
	private int orderingMode;

	/**
	 * @return the country
	 */
	public Country getCountry() {
		return country;
	}

	/**
	 * @param country the country to set
	 */
	public void setCountry(Country country) {
		this.country = country;
	}

	/**
	 * @return the restaurant
	 */
	public RestaurantDetails getRestaurant() {
		return restaurant;
	}

	/**
	 * @param restaurant the restaurant to set
	 */
	public void setRestaurant(RestaurantDetails restaurant) {
		this.restaurant = restaurant;
	}

	/**
	 * @return the orderingMode
	 */
	public int getOrderingMode() {
		return orderingMode;
	}

	/**
	 * @param orderingMode the orderingMode to set
	 */
	public void setOrderingMode(int orderingMode) {
		this.orderingMode = orderingMode;
	}

	/**
	 * Both country and restaurant must be set or this throws. The ordering mode is a plain int,
	 * printed as stored, and is 0 when it was never set.
	 */
	@Override
	public String getParameters() {
		return "ServerTimeRequestParameter(" +
			country.getCountryInternalCode() + ", " +
			restaurant.getId() + ", " +
			orderingMode + ")";
	}
}
