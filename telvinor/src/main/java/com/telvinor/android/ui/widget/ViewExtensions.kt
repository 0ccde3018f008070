package com.telvinor.android.ui.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl
import java.util.WeakHashMap
import kotlin.jvm.internal.Ref

private val translatableTexts = WeakHashMap<View, TranslatableText>()

private fun keys(page: String?, section: String?, string: String?) =
    if (page != null && section != null && string != null) Triple(page, section, string) else null

/**
 * Shows the translation of page/section/string as the view's text (or toolbar title, or text field label) and the
 * second key triple as its content description. Prefix, suffix and replacements set later are
 * applied to the same keys.
 */
@JvmOverloads
fun View.setTranslatableText(
    page: String?,
    section: String?,
    string: String?,
    descriptionPage: String? = null,
    descriptionSection: String? = null,
    descriptionString: String? = null
) {
    translatableTexts[this] = TranslatableText(keys(page, section, string), keys(descriptionPage, descriptionSection, descriptionString))
    applyTranslatableText()
}

fun View.setTranslatableText(keys: Triple<String, String, String>) = setTranslatableText(keys.first, keys.second, keys.third)

/** Binds the view's text to the keys its layout gives with textPage, textSection and textString, when it gives all three. */
internal fun View.setTranslatableText(attrs: AttributeSet?) {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.TranslatableText)
    keys(
        attributes.getString(R.styleable.TranslatableText_textPage),
        attributes.getString(R.styleable.TranslatableText_textSection),
        attributes.getString(R.styleable.TranslatableText_textString)
    )?.let { setTranslatableText(it) }
    attributes.recycle()
}

fun View.setTranslatableTextPrefix(prefix: String) = editTranslatableText { it.prefix = prefix }

fun View.setTranslatableTextSuffix(suffix: String) = editTranslatableText { it.suffix = suffix }

fun View.setTranslatableTextValueReplacement(word: String, replacement: String) =
    editTranslatableText { it.replaceWords[word] = replacement }

private fun View.editTranslatableText(edit: (TranslatableText) -> Unit) {
    translatableTexts[this]?.let {
        edit(it)
        applyTranslatableText()
    }
}

/** After a language change: every translatable text under this view is looked up again, in the new language. */
fun View.refreshTranslatableTexts() {
    applyTranslatableText()
    if (this is ViewGroup) for (index in 0 until childCount) getChildAt(index).refreshTranslatableTexts()
}

private fun View.applyTranslatableText() {
    val translatableText = translatableTexts[this] ?: return
    fun format(keys: Triple<String, String, String>): String {
        val text = Ref.ObjectRef<String>()
        TranslatableTextFormatter(text, translatableText).invoke(keys.first, keys.second, keys.third)
        return text.element
    }
    translatableText.text?.let {
        when (this) {
            is TextView -> text = format(it)
            is Toolbar -> title = format(it)
            is TextInputLayout -> hint = format(it)
        }
    }
    translatableText.description?.let { contentDescription = format(it) }
}

fun Activity.setTitle(page: String, section: String, string: String) {
    title = TextProviderImpl.get(page, section, string)
}

fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun View.goneUnless(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.setSimpleClickListener(listener: () -> Unit) = setOnClickListener { listener() }

fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()

fun getYPositionOnScreen(view: View): Int = IntArray(2).also { view.getLocationOnScreen(it) }[1]

/** Grid lists get side padding so the cards of the outer columns do not touch the screen edge. */
fun setMultiColumnLayoutPadding(recyclerView: RecyclerView) {
    val padding = dpToPx(8, recyclerView.resources.displayMetrics)
    recyclerView.setPadding(padding, recyclerView.paddingTop, padding, recyclerView.paddingBottom)
    recyclerView.clipToPadding = false
}

/**
 * Shows markdown with **bold** parts and [label](url) links. A tapped link goes to [onLinkClicked];
 * when that is missing or returns false the link is opened in a browser.
 */
fun TextView.setMarkdownText(markdown: String, onLinkClicked: ((String) -> Boolean)? = null) {
    val result = SpannableStringBuilder()
    val token = Regex("""\*\*(.+?)\*\*|\[(.+?)]\((.+?)\)""")
    var last = 0
    token.findAll(markdown).forEach { match ->
        result.append(markdown, last, match.range.first)
        val start = result.length
        val bold = match.groups[1]?.value
        if (bold != null) {
            result.append(bold)
            result.setSpan(StyleSpan(Typeface.BOLD), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val url = match.groupValues[3]
            result.append(match.groupValues[2])
            result.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (onLinkClicked?.invoke(url) != true) {
                        widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            }, start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        last = match.range.last + 1
    }
    result.append(markdown, last, markdown.length)
    text = result
    movementMethod = LinkMovementMethod.getInstance()
}

fun String.toListItem(): CharSequence =
    SpannableString(this).apply { setSpan(BulletSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

@JvmName("fromHTMLOf")
fun fromHTML(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

fun String.fromHTML(): Spanned = fromHTML(this)

fun Spanned.toSpannable(): Spannable = SpannableString(this)

/** The direct children, in drawing order. */
fun ViewGroup.getChildren(): List<View> = (0 until childCount).map { getChildAt(it) }

@JvmName("childrenOf")
fun getChildren(group: ViewGroup): List<View> = group.getChildren()

@get:JvmName("childrenList") val ViewGroup.children: List<View>
    get() = getChildren()

fun View.getMarginLayoutParams(): ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

/** The fragment the manager holds under [tag], or a new one from [create]. */
fun FragmentManager.getOrCreate(tag: String, create: () -> Fragment): Fragment = findFragmentByTag(tag) ?: create()

/** Colours the snackbar as [type] and shows [icon] (or the type's icon) before its text. */
@JvmOverloads
fun Snackbar.applyTakeawayStyle(@DrawableRes icon: Int? = null, type: SnackbarType = SnackbarType.TYPE_DEFAULT): Snackbar {
    view.setBackgroundResource(type.background)
    setActionTextColor(ContextCompat.getColor(context, type.actionColor))
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
        setTextColor(ContextCompat.getColor(context, type.textColor))
        (icon ?: type.icon)?.let {
            setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0)
            compoundDrawablePadding = dpToPx(8, resources.displayMetrics)
        }
    }
    return this
}
