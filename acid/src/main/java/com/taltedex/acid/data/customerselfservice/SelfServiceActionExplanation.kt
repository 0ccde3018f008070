/*
 * Joins the HTML of each paragraph into one string, with a line break tag between paragraphs.
 */
package com.taltedex.acid.data.customerselfservice

data class SelfServiceActionExplanation(val paragraphs: List<HtmlParagraph>) {

    val formatted = paragraphs.joinToString("<br />") { it.html }
}
