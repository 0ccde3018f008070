package com.taltedex.redpill.model.order;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * One chosen option of an order item, within the ingredient set (selection) it belongs to.
 */
@Getter
@Setter
@EqualsAndHashCode(of = {"id", "ingredientSetId"})
public class Extra implements Serializable {

    private String id;
    private String name;
    private Double price;
    private String sizeName;
    private String ingredientSetId;
}
