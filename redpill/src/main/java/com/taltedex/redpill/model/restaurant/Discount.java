/*
 * Holds a discount as a type string and a numeric value; PERCENTAL and ABSOLUTE name the type
 * strings, and one constructor copies both fields from the backend Discount.
 */
package com.taltedex.redpill.model.restaurant;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class Discount implements Serializable {

  public static final String PERCENTAL = "percental";
  public static final String ABSOLUTE = "absolute";

  private String type;
  private Double value;

  public Discount(com.taltedex.redpill.backend.model.dowant.restaurant.Discount oven) {
    type = oven.getType();
    value = oven.getValue();
  }

  public Discount() {
  }
}
