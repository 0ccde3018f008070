/*
 * Models the ways a customer can be directed for help: chat with extra name-value context, a phone
 * call, an email with a subject, or a URL. Every variant carries a title.
 */
package com.taltedex.acid.data.customerselfservice

sealed class SelfServiceAction {
    abstract val title: String

    data class Chat(
        override val title: String,
        val extraContext: List<SalesForceExtraContext>
    ) : SelfServiceAction()

    data class Call(override val title: String, val phone: String) : SelfServiceAction()
    data class Email(override val title: String, val email: String, val subject: String) : SelfServiceAction()
    data class Url(override val title: String, val url: String) : SelfServiceAction()

}
