package com.taltedex.redpill.model.campaign;

import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign;

/**
 * The campaign's overlay, with the same texts and image as a banner.
 */
public class Lightbox extends Banner {

    public Lightbox(ClickToClaimCampaign.Content content) {
        super(content);
    }
}
