/*
 * Declares the promotions feature together with a second key, promotion_campaign_config.
 */
package com.telvinor.android.optimizely.feature

class Promotions : Feature<String>("promotions", "promotion_campaign_config")
