/*
 * Serializable campaign record with Lombok accessors, pairing id, name and description with its
 * Banner and Lightbox display content.
 */
package com.taltedex.redpill.model.campaign;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PromoCampaign implements Serializable {

    private String id;
    private String name;
    private String description;
    private Banner banner;
    private Lightbox lightbox;
}
