/*
 * Drawable for a badge background: a rounded rectangle in the primary color, with an icon area in
 * the text color on its left whose right edge slants. Both shapes live in one cached rectangle and
 * one cached path. They are rebuilt in local coordinates from zero whenever the bounds change.
 * draw only paints what is cached, so bounds must be set before the first draw or nothing visible
 * is drawn.
 */
package com.taltedex.acid.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.taltedex.acid.R

class PropagandaBadgeBackground(context: Context) : Drawable() {

    /**
     * Lazy, so the dimension is read only when shapes are first built.
     */
    private val iconSize by lazy { context.resources.getDimensionPixelSize(R.dimen.badge_icon_size).toFloat() }

    private val iconPadding by lazy { context.resources.getDimensionPixelSize(R.dimen.badge_icon_padding).toFloat() }

    private val corners = 3f

    private val bg = RectF()

    private val bgPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.primary)
    }

    private val iconAreaPath = Path()

    private val iconAreaPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.text_primary)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Rebuilds the shapes for the new size, in addition to the rebuild in onBoundsChange.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        updateShapes(width = right.diff(left), height = bottom.diff(top))
    }

    override fun onBoundsChange(bounds: Rect?) {
        bounds?.run {
            updateShapes(width = right.diff(left), height = bottom.diff(top))
        }
    }

    private data class Coord(val x: Float, val y: Float)

    /**
     * With iconSize 16 and iconPadding 4, the pivot is 26. The rounded rect spans x 0 to 20. The
     * polygon spans 16 to 26 at the top and 16 to 22 at the bottom. It covers the rect's right
     * corners, so only the left corners stay rounded and the icon edge slants.
     */
    private fun updateShapes(width: Float, height: Float) {
        bg.set(0f, 0f, width, height)
        with(iconAreaPath) {
            // Cleared first so old shapes from a previous size do not accumulate in the path.
            reset()
            val pivotPoint = iconSize + iconPadding * 2.5f

            renderLeftRoundedCorners(ofHeight = height)

            renderRightAngularCorners(
                    start = Coord(x = pivotPoint, y = 0f),
                    coords = *arrayOf(
                            Coord(x = pivotPoint - iconPadding, y = height),
                            Coord(x = iconSize, y = height),
                            Coord(x = iconSize, y = 0f)
                    )
            )
        }
    }

    private fun Path.renderLeftRoundedCorners(ofHeight: Float) {
        val rect = RectF()
        rect.set(0f, 0f, iconSize + iconPadding, ofHeight)
        addRoundRect(rect, corners, corners, Path.Direction.CW)
    }

    /**
     * Straight segments from start through each point in order, closed back to start.
     */
    private fun Path.renderRightAngularCorners(start: Coord, vararg coords: Coord) {
        moveTo(start.x, start.y)
        coords.forEach { lineTo(it.x, it.y) }
        close()
    }

    override fun draw(canvas: Canvas) {
        canvas.run {
            drawRoundRect(bg, corners, corners, bgPaint)
            drawPath(iconAreaPath, iconAreaPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /**
     * Translucent because the rounded corners leave transparent pixels.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Converts a bounds span to a float, for example right 120 minus left 20 gives 100f.
     */
    private fun Int.diff(other: Int): Float {
        return (this - other).toFloat()
    }
}
