/*
 * Draws the spanned text with a divider string appended on the same baseline. It reports the
 * combined measured width of both, so layout reserves room for the divider.
 */
package com.taltedex.acid.presentation.common

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * A span that renders the spanned text followed by the given [divider].
 */
open class DividerSpan(private val divider: String) : ReplacementSpan() {

  override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
    // The summed float width is truncated, not rounded; for example, 10.6 plus 20.7 gives 31.
    return (paint.measureText(divider) + paint.measureText(text, start, end)).toInt()
  }

  override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int,
      x: Float, top: Int, y: Int, bottom: Int, paint: Paint?) {
    canvas.drawText(text?.subSequence(start, end).toString() + divider, x, y.toFloat(), paint)
  }
}
