/*
 * Describes a group of Choice options on an item, with min and max bounds on how many may be
 * picked; isMandatory and isMultiChoice are derived from those bounds.
 */
package com.taltedex.redpill.model.restaurant;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hashing use only id, so two Extras with the same id but different options are
 * equal.
 */
@EqualsAndHashCode(of = "id")
@ToString(of = {"id", "name"})
public class Extra implements Serializable {

  private String id;
  private String name;
  private Integer min;
  private Integer max;
  private List<Choice> options = new ArrayList<>();

  @NonNull
  public String getId() {
    return id;
  }

  public void setId(@NonNull String id) {
    this.id = id;
  }

  @NonNull
  public String getName() {
    return name;
  }

  public void setName(@NonNull String name) {
    this.name = name;
  }

  @NonNull
  public Integer getMin() {
    return min;
  }

  public void setMin(@NonNull Integer min) {
    this.min = min;
  }

  @NonNull
  public Integer getMax() {
    return max;
  }

  public void setMax(@NonNull Integer max) {
    this.max = max;
  }

  @NonNull
  public List<Choice> getOptions() {
    return options;
  }

  public void setOptions(@NonNull List<Choice> options) {
    this.options = options;
  }

  // Unboxes min, so a null min throws; min 1 gives true, min 0 false.
  public boolean isMandatory() {
    return min > 0;
  }

  // max 1 gives false (single pick); max 2 or more gives true.
  public boolean isMultiChoice() {
    return max > 1;
  }

  // Returns the same list object as getOptions.
  @Deprecated
  public List<Choice> getChoices() {
    return options;
  }

  @Deprecated
  public void setChoices(List<Choice> choices) {
    this.options = choices;
  }
}
