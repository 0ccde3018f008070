/*
 * Groups an area's postcodes, polygons, minimum amount and delivery cost entries in a serializable
 * holder with plain accessors and no checks.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Postcodes (or polygons) that share a minimum order amount and delivery costs. */
public class PostcodeArea implements Serializable {
    /**
     * Starts null, and the getter hands out the stored list itself, so a caller that changes it
     * changes this area.
     */
    private ArrayList<String> postcodeList;
    private List<PolygonArea> polygonAreas;
    /**
     * Starts at zero rather than null, so a new area reads as having no minimum; the setter still
     * accepts null.
     */
    private BigDecimal minimumAmount = BigDecimal.ZERO;
    private ArrayList<DeliveryCosts> deliveryCosts;

    public ArrayList<String> getPostcodeList() { return postcodeList; }

    public void setPostcodeList(ArrayList<String> postcodeList) { this.postcodeList = postcodeList; }

    public List<PolygonArea> getPolygonAreas() { return polygonAreas; }

    public void setPolygonAreas(List<PolygonArea> polygonAreas) { this.polygonAreas = polygonAreas; }

    public BigDecimal getMinimumAmount() { return minimumAmount; }

    public void setMinimumAmount(BigDecimal minimumAmount) { this.minimumAmount = minimumAmount; }

    public ArrayList<DeliveryCosts> getDeliveryCosts() { return deliveryCosts; }

    public void setDeliveryCosts(ArrayList<DeliveryCosts> deliveryCosts) { this.deliveryCosts = deliveryCosts; }
}
