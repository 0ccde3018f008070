/*
 * Carries explanation text, which its delegate renders as HTML markup.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

data class QuestionExplanation(val text: String)
