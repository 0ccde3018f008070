/*
 * A bank offered for iDEAL payment, with a flag for whether it has a mobile website.
 */
package com.telvinor.android.repositories.idealbanks

data class IdealBank(val id: String, val name: String, val hasMobileWebsite: Boolean)
