/*
 * Zero-argument factory function object that returns a new NewsletterOptInFragmentImpl on every
 * call.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl

internal object InitNewsletterOptInFragmentProvider : (() -> NewsletterOptInFragmentImpl) {
    override fun invoke(): NewsletterOptInFragmentImpl {
        return NewsletterOptInFragmentImpl()
    }
}
