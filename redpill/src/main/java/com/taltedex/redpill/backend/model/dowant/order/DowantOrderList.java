/*
 * A page of orders plus the error fields it inherits from Errors, with paging in pagination.
 */
package com.taltedex.redpill.backend.model.dowant.order;

import com.taltedex.redpill.model.Pagination;
import com.taltedex.redpill.model.error.Errors;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DowantOrderList extends Errors implements Serializable {

    @Expose private Pagination pagination;
    /**
     * The JSON key data is mapped to the field orders, so the getter is getOrders.
     */
    @Expose @SerializedName("data") private List<DowantOrder> orders = new ArrayList<>();
}
