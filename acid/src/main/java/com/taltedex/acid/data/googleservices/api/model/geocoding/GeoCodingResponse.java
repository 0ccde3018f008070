/*
 * results starts as an empty list, so an answer with no results field gives an empty list rather
 * than null; status then stays null.
 */
package com.taltedex.acid.data.googleservices.api.model.geocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The body of the geocoding web service's JSON answer.
 */
public class GeoCodingResponse implements Serializable {

    @Expose
    private List<Result> results = new ArrayList<Result>();
    @Expose
    private String status;

    public List<Result> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }
}
