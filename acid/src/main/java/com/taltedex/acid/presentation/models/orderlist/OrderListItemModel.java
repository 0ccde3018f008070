/*
 * Mutable data holder for one row of an order list. It carries restaurant id, name and logo, order
 * price, status, number and id, a review id, per-item ratings and the delivery address. It can be
 * filled through the full constructor, or through the no-arg constructor followed by setters. No
 * field is validated, and toString lists every field, printing null for any left unset.
 */
package com.taltedex.acid.presentation.models.orderlist;

import com.taltedex.redpill.model.address.Address;

import java.util.List;

public class OrderListItemModel {
	private String mRestaurantId;
	private String mRestaurantName;
	private String mLogoUrl;
	/**
	 * Boxed Double, so the price can be null instead of defaulting to 0.0.
	 */
	private Double mOrderPrice;
	private String mOrderStatus;
	private String mOrderNumber;
	private String mOrderId;
	private String mReviewId;
	/**
	 * Kept by reference: the constructor, getter and setter all hand over the same list object, so
	 * changes made through any caller are seen by all of them.
	 */
	private List<RatingListItemModel> mRatingListItemModels;
	private Address mDeliveryAddress;

	/**
	 * Leaves every field null until setters run.
	 */
	public OrderListItemModel() {
	}

	public OrderListItemModel(String restaurantId, String restaurantName, String logoUrl, Double orderPrice,
							  String orderStatus, String orderNumber, String orderId, String reviewId,
							  List<RatingListItemModel> ratingListItemModels, Address deliveryAddress) {
		mRestaurantId = restaurantId;
		mRestaurantName = restaurantName;
		mLogoUrl = logoUrl;
		mOrderPrice = orderPrice;
		mOrderStatus = orderStatus;
		mOrderNumber = orderNumber;
		mOrderId = orderId;
		mReviewId = reviewId;
		mRatingListItemModels = ratingListItemModels;
		mDeliveryAddress = deliveryAddress;
	}

	@Override
	public String toString() {
		return "OrderListItemModel(mRestaurantId=" + mRestaurantId + ", mRestaurantName=" + mRestaurantName
				+ ", mLogoUrl=" + mLogoUrl + ", mOrderPrice=" + mOrderPrice + ", mOrderStatus=" + mOrderStatus
				+ ", mOrderNumber=" + mOrderNumber + ", mOrderId=" + mOrderId + ", mReviewId=" + mReviewId
				+ ", mRatingListItemModels=" + mRatingListItemModels + ", mDeliveryAddress=" + mDeliveryAddress + ")";
	}

	public String getRestaurantId() {
		return mRestaurantId;
	}

	public void setRestaurantId(String restaurantId) {
		mRestaurantId = restaurantId;
	}

	public String getRestaurantName() {
		return mRestaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		mRestaurantName = restaurantName;
	}

	public String getLogoUrl() {
		return mLogoUrl;
	}

	public void setLogoUrl(String logoUrl) {
		mLogoUrl = logoUrl;
	}

	public Double getOrderPrice() {
		return mOrderPrice;
	}

	public void setOrderPrice(Double orderPrice) {
		mOrderPrice = orderPrice;
	}

	public String getOrderStatus() {
		return mOrderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		mOrderStatus = orderStatus;
	}

	public String getOrderNumber() {
		return mOrderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		mOrderNumber = orderNumber;
	}

	public String getOrderId() {
		return mOrderId;
	}

	public void setOrderId(String orderId) {
		mOrderId = orderId;
	}

	public String getReviewId() {
		return mReviewId;
	}

	public void setReviewId(String reviewId) {
		mReviewId = reviewId;
	}

	public List<RatingListItemModel> getRatingListItemModels() {
		return mRatingListItemModels;
	}

	public void setRatingListItemModels(List<RatingListItemModel> ratingListItemModels) {
		mRatingListItemModels = ratingListItemModels;
	}

	public Address getDeliveryAddress() {
		return mDeliveryAddress;
	}

	public void setDeliveryAddress(Address deliveryAddress) {
		mDeliveryAddress = deliveryAddress;
	}

	/**
	 * One named rating inside an order row. The rating is a plain int with no range check, and
	 * with no equals override, instances compare by identity.
	 */
	public static class RatingListItemModel {
		private String mName;
		private int mRating;

		public RatingListItemModel(String name, int rating) {
			mName = name;
			mRating = rating;
		}

		@Override
		public String toString() {
			// The outer class name is prefixed so each entry is easy to read when the outer
			// toString prints the ratings list.
			return "OrderListItemModel.RatingListItemModel(mName=" + mName + ", mRating=" + mRating + ")";
		}

		public String getName() {
			return mName;
		}

		public void setName(String name) {
			mName = name;
		}

		public int getRating() {
			return mRating;
		}

		public void setRating(int rating) {
			mRating = rating;
		}
	}
}
