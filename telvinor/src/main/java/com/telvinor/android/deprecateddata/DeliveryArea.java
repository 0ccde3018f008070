package com.telvinor.android.deprecateddata;

import java.io.Serializable;

/** A delivery area the user picked; the id is what the web service calls its postcode area. */
public class DeliveryArea implements Serializable {
    private String id;
    private String name;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
