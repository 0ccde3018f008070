/*
 * Turns a click-to-claim campaign record into a PromoCampaign. It copies the id, name and
 * description, and wraps the banner and lightbox in new model objects. The reverse direction is
 * not supported.
 */
package com.taltedex.redpill.backend.translator.dowant;

import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.campaign.Banner;
import com.taltedex.redpill.model.campaign.Lightbox;
import com.taltedex.redpill.model.campaign.PromoCampaign;

import rx.functions.Func1;

public class PromoCampaignTranslator implements Translator<ClickToClaimCampaign, PromoCampaign> {

    @Override
    public Func1<ClickToClaimCampaign, PromoCampaign> from() {
        return claimCampaign -> {
            PromoCampaign campaign = new PromoCampaign();

            // A null record gives an empty PromoCampaign rather than null, so callers get an
            // object in every case.
            if (claimCampaign == null) {return campaign;}

            campaign.setId(claimCampaign.getId());
            campaign.setName(claimCampaign.getName());
            campaign.setDescription(claimCampaign.getDescription());
            campaign.setBanner(new Banner(claimCampaign.getBanner()));
            campaign.setLightbox(new Lightbox(claimCampaign.getLightbox()));
            return campaign;
        };
    }

    @Override
    public Func1<PromoCampaign, ClickToClaimCampaign> to() {
        // Calling to() throws at once, before any mapper is returned.
        throw new UnsupportedOperationException("This operation is currently not supported");
    }
}
