package com.taltedex.redpill.model.restaurant;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
public class Aggregates implements Serializable {

  @Expose private List<Category> categories = new ArrayList<>();

  /**
   * Clones an aggregates objecs by copying all categories to the new destination.
   *
   * @param aggregates aggregates to copy.
   */
  public Aggregates(Aggregates aggregates) {
    // Copies only the references, so both objects share the same Category instances; a null
    // argument or null list throws.
    categories.addAll(aggregates.getCategories());
  }
}
