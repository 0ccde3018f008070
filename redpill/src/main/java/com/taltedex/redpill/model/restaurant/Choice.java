/*
 * Serializable menu option with Lombok accessors; equality and hash use only id, so choices
 * differing in price or availability still count as equal and collapse in a hash set.
 */
package com.taltedex.redpill.model.restaurant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * One option of an Extra (a selection) of a menu item.
 */
@Getter
@Setter
@EqualsAndHashCode(of = "id")
public class Choice implements Serializable {

    private String id;
    private String name;
    private String description;
    private Double price;
    private Boolean available;
    private String nutritionalDetailsId;
    private String lmivAbbreviations;
    private List<String> tags = new ArrayList<>();
}
