/*
 * Factory function that, when invoked, asks the given CheckoutOverviewFragment to create a
 * promotion opt-in fragment for the captured PromotionUiModel, so creation waits until the call.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl
import com.telvinor.android.promotions.model.PromotionUiModel

internal class PromotionOptInFragmentProvider(
    private val fragment: CheckoutOverviewFragment,
    private val data: PromotionUiModel
) : (() -> PromotionOptInFragmentImpl) {
    override fun invoke(): PromotionOptInFragmentImpl {
        return fragment.createPromotionOptInFragment(data)
    }
}
