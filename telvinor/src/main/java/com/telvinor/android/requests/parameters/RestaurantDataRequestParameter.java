package com.telvinor.android.requests.parameters;

import com.telvinor.android.deprecateddata.DeliveryArea;
import com.telvinor.android.deprecateddata.RestaurantDetails;
import com.telvinor.android.deprecateddata.VietnamDeliveryArea;
import com.telvinor.android.repositories.user.UserInfo;

/**
 * Request parameter for the restaurant data request.
 */
public class RestaurantDataRequestParameter implements RequestParameter {
	/**
	 * The current restaurant
	 */
	private RestaurantDetails restaurant;
	
	/**
	 * The postcode
	 */
	private String postcode;
	
	/**
	 * The delivery area
	 */
	private DeliveryArea deliveryArea;

	/**
	 * The Vietnam delivery area
	 */
	private VietnamDeliveryArea vietnamDeliveryArea;

	/**
	 * The latitude
	 */
	private String latitude;

	/**
	 * The longitude
	 */
	private String longitude;

	/**
	 * The user account
	 */
	private UserInfo userAccount;

	/**
	 * The client id
	 */
	private String clientId;
	
	/**
	 * @return the postcode
	 */
	public String getPostcode() {
		return postcode;
	}

	/**
	 * @param postcode the postcode to set
	 */
	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	/**
	 * @return the deliveryArea
	 */
	public DeliveryArea getDeliveryArea() {
		return deliveryArea;
	}

	/**
	 * @param deliveryArea the deliveryArea to set
	 */
	public void setDeliveryArea(DeliveryArea deliveryArea) {
		this.deliveryArea = deliveryArea;
	}

	/**
	 * Stored next to deliveryArea as a separate field; nothing here ties the two together or
	 * requires either one.
	 */
	public VietnamDeliveryArea getVietnamDeliveryArea() {
		return vietnamDeliveryArea;
	}

	public void setVietnamDeliveryArea(VietnamDeliveryArea vietnamDeliveryArea) {
		this.vietnamDeliveryArea = vietnamDeliveryArea;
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
	 * @return the latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * @return the longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * @param longitude the longitude to set
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * @return the userAccount
	 */
	public UserInfo getUserAccount() {
		return userAccount;
	}

	/**
	 * @param userAccount the userAccount to set
	 */
	public void setUserAccount(UserInfo userAccount) {
		this.userAccount = userAccount;
	}

	/**
	 * @return the clientId
	 */
	public String getClientId() {
		return clientId;
	}

	/**
	 * @param clientId the clientId to set
	 */
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	/**
	 * Uses the same summary layout as the menu card parameter but has no delivery area marker. The
	 * restaurant must be set or this throws, while null latitude, longitude or client id print as
	 * "null". Postcode, delivery areas and user account are not included.
	 */
	@Override
	public String getParameters() {
		return "RestaurantDataRequestParameter(" +
			restaurant.getId() + ", " +
			latitude + ", " +
			longitude + ", " +
			clientId + ")";
	}
}
