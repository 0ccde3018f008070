/*
 * Serializable Gson model of one category's name and color; Lombok @Data generates its accessors,
 * equals and hashCode.
 */
package com.taltedex.acid.data.staticrepo.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Data;

@Data
public class Category implements Serializable {
    @Expose
    private String name;
    @Expose
    private String color;
}
