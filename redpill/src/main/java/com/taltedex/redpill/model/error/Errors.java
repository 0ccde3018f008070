/*
 * Base class that gives each response model an errors array read from the errors JSON key.
 */
package com.taltedex.redpill.model.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(prefix = "m")
public class Errors {

    /**
     * Starts as an empty list, so a new instance has no errors rather than a null list.
     */
    @Expose
    @SerializedName("errors")
    private List<Error> mErrors = new ArrayList<>();
}
