/*
 * Holds a click-to-claim campaign's display strings in a serializable form with Lombok getters and
 * setters, filled by the constructor from the backend content model; Lightbox extends it
 * unchanged, so both share this one conversion.
 */
package com.taltedex.redpill.model.campaign;

import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The texts and image a campaign shows; a missing source leaves them all null.
 */
@Getter
@Setter
public class Banner implements Serializable {

    private String headline;
    private String body;
    private String cta;
    private String disclaimer;
    private String image;

    public Banner(ClickToClaimCampaign.Content content) {
        if (content == null) return;
        headline = content.getHeadline();
        body = content.getBody();
        cta = content.getCta();
        disclaimer = content.getDisclaimer();
        image = content.getImage();
    }
}
