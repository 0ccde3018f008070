/*
 * Pairs an offer id with the reduced price it gives a menu item, read from the JSON keys offer_id
 * and reduced_price; equality and hashing use offerId only.
 */
package com.taltedex.redpill.model.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(of = "offerId")
public class MenuItemOffer implements Serializable {
  @Expose @SerializedName("reduced_price") private Double reducedPrice;
  @Expose @SerializedName("offer_id") private String offerId;
}
