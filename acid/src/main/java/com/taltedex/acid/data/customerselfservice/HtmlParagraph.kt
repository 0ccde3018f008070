/*
 * Wraps one paragraph of HTML markup as a value.
 */
package com.taltedex.acid.data.customerselfservice

data class HtmlParagraph(val html: String)
