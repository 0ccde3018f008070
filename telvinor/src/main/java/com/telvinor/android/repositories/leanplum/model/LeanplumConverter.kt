package com.telvinor.android.repositories.leanplum.model

import javax.inject.Inject

/**
 * Converts the messaging service's messages; see LeanplumHelper.
 */
class LeanplumConverter @Inject constructor()
