/*
 * Marker interface marking the Google Tag Manager implementation of ThirdPartyTracker.
 */
package com.taltedex.acid.utils.tracking.implementation.gtm

import com.taltedex.acid.utils.tracking.implementation.ThirdPartyTracker

interface GtmThirdPartyTracker : ThirdPartyTracker
