/*
 * A FrameLayout that inflates the inbox_item layout into itself and shows one inbox row. setData
 * fills the title, subtitle and date text views. The title font marks read state: regular when
 * read, bold when unread. getInboxImage exposes the image view so callers can load into it. Each
 * setter looks its view up with findViewById on every call.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.telvinor.android.R
import com.telvinor.android.ui.widget.TakeawayTextView

class TakeawayInboxCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates with this view as parent, so the layout's views become its children and the
        // findViewById lookups below find them.
        inflater.inflate(R.layout.inbox_item, this)
    }

    fun getInboxImage(): AppCompatImageView = findViewById<AppCompatImageView>(R.id.inboxImage)

    private fun setTitle(itemTitle: String?, isRead: Boolean) {
        findViewById<TakeawayTextView>(R.id.inboxTitle).let { text ->
            text.text = itemTitle
            // The typeface is reset on every call, so a recycled card going from unread to read
            // switches from bold to regular.
            text.setTypeface(ResourcesCompat.getFont(text.context, if (isRead) R.font.jet_sans_regular else R.font.jet_sans_bold))
        }
    }

    private fun setSubTitle(itemSubtitle: String?) {
        findViewById<TakeawayTextView>(R.id.inboxSubtitle).let { subTitle ->
            subTitle.text = itemSubtitle
        }
    }

    private fun setDate(sentDate: String?) {
        findViewById<TakeawayTextView>(R.id.inboxDate).let { subTitle ->
            subTitle.text = sentDate
        }
    }

    fun setData(title: String?, subtitle: String?, isRead: Boolean, date: String?) {
        setTitle(title, isRead)
        setSubTitle(subtitle)
        setDate(date)
    }


}
