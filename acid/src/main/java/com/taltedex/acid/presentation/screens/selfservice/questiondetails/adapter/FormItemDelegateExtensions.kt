/*
 * Helpers for the expandable form rows. toggleOptions rebuilds a container's option views, while
 * the two view extensions set the validation text color and the expand arrow.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormSelectOption

fun <T : View> toggleOptions(
        group: ViewGroup,
        isExpanded: Boolean,
        options: List<SelfServiceFormSelectOption>,
        itemCreator: (SelfServiceFormSelectOption, LayoutInflater) -> T) {
  val inflater = LayoutInflater.from(group.context)
  // Clearing first means collapsing empties the group, and expanding never duplicates earlier
  // option views.
  group.removeAllViews()
  if (!isExpanded) return
  options.forEach {
    val item = itemCreator(it, inflater)
    group.addView(item)
  }
}

fun TextView.setValidation(validationText: String, isSelected: Boolean) {
  // The validation text shows in the hint color when isSelected is true and in the alert color
  // otherwise.
  val colorRes = if (isSelected) R.color.text_secondary_hint else R.color.alert
  val color = ContextCompat.getColor(context, colorRes)
  text = validationText
  setTextColor(color)
}

fun ImageView.setButtonDrawable(expanded: Boolean) {
  val drawableRes = if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
  setImageResource(drawableRes)
}
