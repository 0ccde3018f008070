/*
 * Holds one text question's labels, prefilled text and change callback.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

data class TextForm(
        val title: String,
        val warning: String,
        val hint: String,
        val initialText: String = "",
        val onValueChanged: (String) -> Unit,
)
