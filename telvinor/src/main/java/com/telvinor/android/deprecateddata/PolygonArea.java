/*
 * Holds a polygon as text of the form POLYGON((lng lat,lng lat,...)) and parses it lazily into
 * points. The points are cached and returned as Google Maps LatLng objects.
 */
package com.telvinor.android.deprecateddata;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PolygonArea implements Serializable {
    /**
     * The id stays -1 until setId is called.
     */
    private long id = -1;
    private String polygonString;
    private List<PolygonAreaLatLng> polygon;

    public void setId(long id){
        this.id = id;
    }

    public long getId(){
        return id;
    }

    public void setPolygonString(String str){
        this.polygonString = str;
    }

    public String getPolygonString(){
        return this.polygonString;
    }

    public List<LatLng> getAsPolygon(){
        // Parsing happens only once. After that the cached list is reused even if setPolygonString
        // changes the text later. With an empty string, polygon stays null and an empty list is
        // returned.
        if (this.polygon == null && !this.polygonString.isEmpty()){
            this.polygon = new ArrayList<PolygonAreaLatLng>();

            String polygonStr = this.polygonString.replace("POLYGON((", "");

            polygonStr = polygonStr.replace("))", "");

            // Example: "POLYGON((4.9 52.3,5.0 52.4))" becomes "4.9 52.3,5.0 52.4", which splits
            // into two points. The second number of each pair is the latitude, giving (52.3, 4.9)
            // and (52.4, 5.0).
            String[] strLatLng = polygonStr.split(",");

            // each point is stored as "lng lat"
            for (String point : strLatLng) {
                String[] latLng = point.split(" ");
                this.polygon.add(new PolygonAreaLatLng(Double.valueOf(latLng[1]), Double.valueOf(latLng[0])));
            }
        }

        // A new LatLng list is built on every call, so callers can modify it without touching the
        // cache.
        return convertToLatLngList(this.polygon);
    }
    private List<LatLng> convertToLatLngList(List<PolygonAreaLatLng> areaLatLng){
        List<LatLng> googleLatLng = new ArrayList<LatLng>();

        // A null list means nothing was parsed, for example when the source string was empty.
        if (areaLatLng  == null){
            return googleLatLng;
        }

        for (PolygonAreaLatLng point: areaLatLng) {
            googleLatLng.add(new LatLng(point.getLat(), point.getLng()));
        }

        return googleLatLng;
    }
}
