/*
 * Draws a sticky section header over a RecyclerView and switches the app bar elevation to match.
 * Each draw pass checks the topmost visible adapter position with SectionCallback. When it
 * applies, one reused header view is measured, titled and drawn at the top while elevation is
 * hidden. Otherwise the title is cleared, the info icon is shown and elevation returns.
 */
package com.telvinor.android.ui.util

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

internal class HeaderItemDecoration constructor(
    private val sectionCallback: SectionCallback,
    private val appBarElevationListener: AppBarElevationScrollListener
) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var titleView: TextView? = null
    private var infoIcon: ImageView? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Inflated once and reused for every frame. The view is never attached to the
        // RecyclerView, so it must be measured and laid out by hand before drawing.
        if (headerView == null) {
            headerView = inflateHeader(parent)
            titleView = headerView?.findViewById(R.id.sectionHeaderTitle)
            infoIcon = headerView?.findViewById(R.id.infoIcon)
            (headerView?.findViewById<View>(R.id.sectionHeaderShadow) as View).visibility = View.VISIBLE
        }
        if (parent.childCount > 0) {
            // NO_POSITION means the top child is not bound or is being removed, so this frame
            // changes nothing.
            val topChildViewHolder = parent.layoutManager?.getChildAt(0) ?: return
            val childPosition = parent.getChildAdapterPosition(topChildViewHolder)
            if (childPosition == RecyclerView.NO_POSITION) return

            if (sectionCallback.shouldShowStickyHeader(childPosition)) {
                with(headerView!!) {
                    fixLayoutSize(parent)
                    appBarElevationListener.hideElevation()
                    setTitleText()
                    infoIcon?.visibility = View.GONE
                    drawHeader(c, this)
                }
            } else {
                resetTitleText()
                infoIcon?.visibility = View.VISIBLE
                appBarElevationListener.showElevation()
            }
        }
    }

    private fun resetTitleText() {
        if (titleView?.text?.isNotEmpty() == true) {
            titleView?.text = ""
        }
    }

    private fun setTitleText() {
        // The title is fetched only while empty, so getHeaderTitle runs once per entry into sticky
        // mode. resetTitleText empties it again on leaving.
        if (titleView?.text?.isEmpty() == true) {
            titleView?.text = sectionCallback.getHeaderTitle()
        }
    }

    private fun drawHeader(c: Canvas, headerView: View) {
        // Save and restore keep canvas changes from leaking into later drawing.
        c.save()
        c.translate(0f, 0f)
        headerView.draw(c)
        c.restore()
    }

    /**
     * Uses the RecyclerView's exact width minus padding and an unbounded height. For example, a
     * width of 1080 with 16+16 padding and MATCH_PARENT gives an exact width of 1048.
     */
    private fun View.fixLayoutSize(viewGroup: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(viewGroup.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(viewGroup.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            viewGroup.paddingLeft + viewGroup.paddingRight,
            layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            viewGroup.paddingTop + viewGroup.paddingBottom,
            layoutParams.height
        )
        measure(childWidthSpec, childHeightSpec)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun inflateHeader(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.row_section_header, recyclerView, false)
    }

    interface SectionCallback {
        fun getHeaderTitle(): String
        fun shouldShowStickyHeader(position: Int): Boolean
    }
}
