/*
 * Holds one availability window as start and end strings, exposed to Gson, with Lombok-generated
 * accessors, equality and toString. The deprecated constructor copies both strings from an
 * OpeningTime.
 */
package com.taltedex.redpill.model.restaurant;

import com.taltedex.redpill.backend.model.dowant.restaurant.OpeningTime;
import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AvailabilityRange {

  @Expose private String start;
  @Expose private String end;

  @Deprecated
  public AvailabilityRange(OpeningTime openingTime) {
    this.end = openingTime.getEnd();
    this.start = openingTime.getStart();
  }

  @Deprecated
  public int getDay() {
    return 0;
  }

  @Deprecated public void setDay(int day) {}
}
