/*
 * A page of ratings plus the error fields inherited from Errors, with paging in pagination.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.taltedex.redpill.model.Pagination;
import com.taltedex.redpill.model.error.Errors;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DowantRatingList extends Errors implements Serializable {

    @Expose private Pagination pagination;
    @Expose private List<DowantRating> data = new ArrayList<>();
}
