/*
 * Carries a delivery fee's threshold, amount and apply-always flag, which Gson maps from the JSON
 * keys threshold, amount and apply_always. Lombok generates the accessors and toString.
 */
package com.taltedex.redpill.model.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class DeliveryFee implements Serializable {

  /**
   * Fixed version id of the Java-serialized form.
   */
  private static final long serialVersionUID = 6905722482725062726L;
  @Expose @SerializedName("threshold") private Double threshold;
  @Expose @SerializedName("amount") private Double amount;
  @Expose @SerializedName("apply_always") private Boolean applyAlways;

  public DeliveryFee() {
  }
}
