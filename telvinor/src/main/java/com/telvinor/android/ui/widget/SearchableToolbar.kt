/*
 * A toolbar that switches between a normal mode, which shows its own id-bearing children, and a
 * search mode, which shows a text field with a clear button. The constructor reads the styled
 * attributes and inflates the binding, then waits for the first global layout to move the children
 * into the binding's contents container, attach the input listeners, apply the hint and add the
 * binding root. setSearchModeEnabled is the single switch: it fades the contents and input, scales
 * the clear button, runs the background transition, swaps the navigation icon and rebinds the
 * navigation click. Callers register callbacks through the setters, and the input listeners invoke
 * them.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.safeLet
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.SearchableToolbarBinding

class SearchableToolbar : Toolbar {

    private lateinit var binding: SearchableToolbarBinding

    /**
     * Receives the query, the selection start and end, and the query length after every text
     * change.
     */
    private var searchQueryListener: ((query: String, selectionStart: Int, selectionEnd: Int, queryLength: Int) -> Unit)? =
        null
    private var afterTextChangedListener: ((query: String) -> Unit)? =
        null
    private var clearButtonListener: ((query: String) -> Unit)? =
        null
    private var searchConfirmListener: ((query: String) -> Unit)? =
        null
    private var onUpButtonClickListener: ((query: String) -> Unit)? =
        null
    private var onDrawerButtonClickListener: (() -> Unit)? =
        null

    /**
     * Stays null until setSearchModeEnabled first runs; the first-layout handler checks for null
     * so it does not override a mode a caller has already chosen.
     */
    var searchModeEnabled: Boolean? = null
        private set

    /**
     * The getter copies the Editable into a new String. The setter moves the cursor to the end, so
     * "abc" leaves the selection at 3.
     */
    var searchQuery: String
        get() = "${binding.searchInput.text}"
        /**
         * The JVM name is needed because this property setter would otherwise have the same JVM
         * signature as the explicit setSearchQuery function below; assignHint exists for the same
         * reason.
         */
        @JvmName("assignSearchQuery") set(value) {
            binding.searchInput.setText(value)
            binding.searchInput.setSelection(value.length)
        }

    var hint: String
        get() = binding.searchInput.hint.toString()
        @JvmName("assignHint") set(value) {
            binding.searchInput.hint = value
        }

    fun setSearchQuery(query: String) {
        searchQuery = query
    }

    fun setHint(text: String) {
        hint = text
    }

    val searchInput: EditText
        get() = binding.searchInput


    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // Applies the left, top and right system insets as padding with no bottom padding, then
        // returns the insets unchanged.
        setOnApplyWindowInsetsListener { _, insets ->
            setPadding(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                0
            )
            insets
        }

        // Destructures the data class by its components, so this order must match
        // SearchableToolbarAttrs. If the theme is null, every value is null and the initial mode
        // falls back to false.
        val (
            enabled: Boolean?,
            hintText: String?,
            hintPage: String?,
            hintSection: String?,
            hintString: String?
        ) = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.SearchableToolbar,
            0, 0
        )?.let {
            // getBoolean defaults to false, so enabled is never null on this path; only the
            // fallback below leaves it null.
            try {
                SearchableToolbarAttrs(
                    it.getBoolean(R.styleable.SearchableToolbar_searchViewEnabled, false),
                    it.getString(R.styleable.SearchableToolbar_hintText),
                    it.getString(R.styleable.SearchableToolbar_hintTextPage),
                    it.getString(R.styleable.SearchableToolbar_hintTextSection),
                    it.getString(R.styleable.SearchableToolbar_hintTextString)
                )
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                it.recycle()
            }
        } ?: SearchableToolbarAttrs()

        // Inflated without attaching; the root is added only after the children have been moved
        // into it.
        binding = SearchableToolbarBinding.inflate(LayoutInflater.from(context), this, false)

        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so this setup runs once, even though it adds views that trigger
                // further layouts.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Move the children declared with an id into the toolbar contents, keeping their order
                getChildren(this@SearchableToolbar)
                    .reversed()
                    .filter { it.id != View.NO_ID }
                    .forEach {
                        // A view can have only one parent, so it is detached before being
                        // re-added. Inserting reversed children at index 0 keeps their order: A,
                        // B, C becomes C, then B, A, then A, B, C. Children without an id stay
                        // where they are.
                        removeView(it)
                        binding.toolbarContents.addView(it, 0)
                    }

                // Runs before the watcher below is attached, so no listener fires for it.
                binding.searchInput.setText(searchQuery)

                binding.searchInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // Not needed
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Not needed
                    }

                    // Fires for every edit, including setText calls from clear(), the clear
                    // button, searchQuery and leaving search mode, so listeners also see empty
                    // queries.
                    override fun afterTextChanged(s: Editable?) {
                        val query = searchQuery
                        searchQueryListener?.invoke(
                            query,
                            binding.searchInput.selectionStart,
                            binding.searchInput.selectionEnd,
                            query.length
                        )
                        afterTextChangedListener?.invoke(query)
                    }
                })

                // Runs for any editor action id. The handler reports the action as consumed only
                // when a confirm listener is set.
                binding.searchInput.setOnEditorActionListener { textView, _, _ ->
                    searchConfirmListener?.invoke("${textView.text}")
                    hideKeyboard()
                    searchConfirmListener != null
                }

                binding.searchClearButton.setOnClickListener {
                    // The listener receives the text as it was before clearing; the setText that
                    // follows then reaches the watcher with an empty query.
                    clearButtonListener?.invoke("${binding.searchInput.text}")
                    binding.searchInput.setText("")
                }

                hintText?.run { binding.searchInput.hint = this }
                // The text-provider hint is assigned after hintText, so it replaces hintText
                // whenever this block runs.
                safeLet(hintPage, hintSection, hintString) { page, section, string ->
                    binding.searchInput.hint = TextProviderImpl.get(page, section, string)
                }

                addView(binding.root)

                // The styled initial mode is applied with no animation and no focus, and only when
                // no caller set a mode before this first layout.
                if (searchModeEnabled == null) {
                    setSearchModeEnabled(enabled ?: false, false, false)
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.searchableToolbarStyle)
    constructor(context: Context) : this(context, null, R.attr.searchableToolbarStyle)

    /**
     * JvmOverloads generates the one-, two- and three-argument overloads for Java callers.
     */
    @JvmOverloads
    fun setSearchModeEnabled(searchEnabled: Boolean, animate: Boolean = true, focusEditText: Boolean = true) {

        searchModeEnabled = searchEnabled

        // Accessibility
        navigationContentDescription = when (searchEnabled) {
            true -> "${TextProviderImpl.get("accessibility", "header", "back_button")}. ${TextProviderImpl.get("accessibility", "header", "back_hint")}"
            else -> "${TextProviderImpl.get("accessibility", "header", "menu_button")}. ${TextProviderImpl.get("accessibility", "header", "menu_hint")}"
        }

        if (!searchEnabled) {
            // Leaving search mode empties the input, which sends an empty query through the
            // watcher's listeners.
            binding.searchInput.setText("")
        }

        (background as TransitionDrawable).run {
            val duration = when (animate) {
                true -> 500
                else -> 0
            }
            when (searchEnabled) {
                true -> {
                    startTransition(duration)
                    Unit
                }
                else -> {
                    // startTransition(0) jumps to the second layer, and reverseTransition then
                    // fades back to the first. With animate false, both durations are 0 and the
                    // background lands on the first layer at once.
                    startTransition(0); reverseTransition(duration)
                }
            }
        }

        // Timeline when enabling with animation: the contents fade out over 0–150 ms, the input
        // fades in over 150–500 ms, and the clear button scales in over 250–350 ms if there is
        // text.
        toggleToolbarContent(searchEnabled, animate)

        when {
            animate -> {
                //Animated navigation icon
                val icon = AnimatedVectorDrawableCompat.create(
                    context,
                    when (searchEnabled) {
                        true -> R.drawable.menu_to_arrow_white_to_spruce
                        else -> R.drawable.arrow_to_menu_spruce_to_white
                    }
                )
                // create can return null, in which case the icon is cleared and start is skipped.
                navigationIcon = icon
                icon?.start()
            }

            else -> setNavigationIcon(
                when (searchEnabled) {
                    true -> R.drawable.ic_action_up
                    else -> R.drawable.ic_action_menu_white
                }
            )
        }

        toggleInput(searchEnabled, animate)
        // The clear button's visibility is decided here from the current text, and is not updated
        // again when the text changes.
        toggleClearButton(searchEnabled, animate)

        if (searchEnabled && focusEditText) {
            // Focus and the soft keyboard arrive 300 ms later through focusSearchView; every other
            // case hides the keyboard immediately.
            focusSearchView()
        } else {
            hideKeyboard()
        }

        // The navigation click handler is replaced on every call, so only the handler for the
        // current mode stays active.
        when (searchEnabled) {
            true -> setNavigationOnClickListener {
                hideKeyboard()
                onUpButtonClickListener?.invoke("${binding.searchInput.text}")
            }
            else -> setNavigationOnClickListener { onDrawerButtonClickListener?.invoke() }
        }
    }

    private fun toggleToolbarContent(searchEnabled: Boolean, animate: Boolean) {
        val value = when (searchEnabled) {
            // Search mode fades the contents to alpha 0, and the listener sets them to GONE when
            // the fade ends.
            true -> 0f
            else -> 1f
        }
        binding.toolbarContents.also {
            when (animate) {
                true -> {
                    it.animate()
                        .alpha(value)
                        .setListener(
                            VisibilityAnimatorListener(
                                it,
                                !searchEnabled
                            )
                        )
                        .setDuration(150)
                        .start()
                }
                else -> {
                    it.alpha = value
                    it.visibility = when (searchEnabled) {
                        true -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            }
        }
    }

    private fun toggleInput(searchEnabled: Boolean, animate: Boolean) {
        val value = when (searchEnabled) {
            true -> 1f
            else -> 0f
        }
        binding.searchInput.also {
            when (animate) {
                true -> {
                    it.animate()
                        .alpha(value)
                        .setDuration(350)
                        .setStartDelay(
                            when (searchEnabled) {
                                // When enabling, the 150 ms delay matches the contents' fade-out,
                                // so the input appears after the contents have gone.
                                true -> 150L
                                else -> 0L
                            }
                        )
                        .setListener(VisibilityAnimatorListener(it, searchEnabled))
                        .start()
                }
                else -> {
                    it.alpha = value
                    it.visibility = when (searchEnabled) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        }
    }

    private fun toggleClearButton(searchEnabled: Boolean, animate: Boolean) {
        val clearVisible = when {
            // A null or empty text keeps the button hidden even in search mode.
            searchEnabled -> binding.searchInput.text?.run { this.length > 0 } ?: false
            else -> false
        }
        val scale = when (clearVisible) {
            true -> 1f
            else -> 0f
        }
        binding.searchClearButton.also {
            when (animate) {
                true -> {
                    it.animate()
                        .scaleX(scale)
                        .scaleY(scale)
                        .setDuration(100)
                        .setStartDelay(
                            when (clearVisible) {
                                true -> 250L
                                else -> 0L
                            }
                        )
                        .setListener(VisibilityAnimatorListener(it, clearVisible))
                        .start()
                }
                else -> {
                    it.scaleX = scale
                    it.scaleY = scale
                    it.visibility = when (clearVisible) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        }
    }

    /**
     * Sets the view to VISIBLE at the start of the animation so a fade-in can be seen, and to GONE
     * only at the end so a fade-out plays out fully. Each toggle sets a new listener on the view's
     * animator.
     */
    class VisibilityAnimatorListener(
        val view: View,
        val visible: Boolean
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            when {
                visible -> view.visibility = View.VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            when {
                !visible -> view.visibility = View.GONE
            }
        }
    }

    /**
     * Clearing the Editable goes through the text watcher, so the change listeners receive an
     * empty query.
     */
    fun clear() {
        searchInput.text?.clear()
    }

    fun setOnSearchQueryChangeListener(listener: ((query: String, selectionStart: Int, selectionEnd: Int, queryLength: Int) -> Unit)?) {
        searchQueryListener = listener
    }

    fun setAfterTextChangedListener(listener: ((query: String) -> Unit)?) {
        afterTextChangedListener = listener

    }

    fun setClearButtonListener(listener: ((query: String) -> Unit)?) {
        clearButtonListener = listener
    }

    fun setOnDrawerButtonClickListener(listener: (() -> Unit)?) {
        onDrawerButtonClickListener = listener
    }

    fun setOnUpButtonClickListener(listener: ((query: String) -> Unit)?) {
        onUpButtonClickListener = listener
    }

    fun setOnSearchQueryConfirmListener(listener: ((query: String) -> Unit)?) {
        searchConfirmListener = listener
    }

    /**
     * Focuses the input, then clamps the position to the query length: for "abc", position 10
     * becomes 3.
     */
    fun setSearchInputCursorPosition(position: Int) {
        searchInput.requestFocus()
        searchInput.setSelection(when {
            position >= searchQuery.length -> searchQuery.length
            else -> position
        })
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setProgressBarVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }

    fun setClearButtonVisibility(visibility: Int) {
        binding.searchClearButton.visibility = visibility
    }

    /**
     * Unwraps ContextWrapper layers one by one until it reaches an Activity, and returns null at
     * the first context that is neither.
     */
    private tailrec fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    private fun hideKeyboard() {
        // Looks for the Activity behind the view's context, through any wrappers; without one
        // there is nothing to hide.
        val activity: Activity = findActivity(context) ?: return
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        val view: View = activity.currentFocus ?: View(activity)
        // A flags value of 0 hides the keyboard without any extra conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun focusSearchView() {
        // Runs 300 ms after the call. It asks the system service from the view's own context to
        // show the keyboard for the input, as an implicit request.
        binding.searchInput.postDelayed({
            binding.searchInput.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }, 300)
    }

    /**
     * Every field defaults to null; the constructor uses those defaults when the theme is null.
     */
    private data class SearchableToolbarAttrs(
        val enabled: Boolean? = null,
        val hintText: String? = null,
        val hintPage: String? = null,
        val hintSection: String? = null,
        val hintString: String? = null
    )
}
