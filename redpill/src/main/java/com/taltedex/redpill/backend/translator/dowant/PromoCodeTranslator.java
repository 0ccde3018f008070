/*
 * Maps a click-to-claim voucher record to a PromoCode holding only its voucher value. Calling to()
 * throws UnsupportedOperationException.
 */
package com.taltedex.redpill.backend.translator.dowant;

import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimVoucher;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.campaign.PromoCode;

import rx.functions.Func1;

public class PromoCodeTranslator implements Translator<ClickToClaimVoucher, PromoCode> {

    @Override
    public Func1<ClickToClaimVoucher, PromoCode> from() {
        return claimVoucher -> {
            // Unlike the campaign mapper, this one has no null check, so the record passed in must
            // be non-null.
            PromoCode promoCode = new PromoCode();
            promoCode.setVoucher(claimVoucher.getVoucher());

            return promoCode;
        };
    }

    @Override
    public Func1<PromoCode, ClickToClaimVoucher> to() {
        throw new UnsupportedOperationException("This operation is currently not supported");
    }
}
