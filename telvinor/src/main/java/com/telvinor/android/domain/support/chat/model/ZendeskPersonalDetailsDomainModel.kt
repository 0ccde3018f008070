/*
 * Contact details for the Zendesk chat, each a non-null string.
 */
package com.telvinor.android.domain.support.chat.model

data class ZendeskPersonalDetailsDomainModel(
    val fullName: String,
    val emailAddress: String,
    val phoneNumber: String
)
