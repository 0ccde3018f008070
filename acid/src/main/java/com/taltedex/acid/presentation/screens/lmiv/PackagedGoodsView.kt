/*
 * Shows packaged-goods data for a restaurant item, an option or, when neither is set, allergen
 * information, and switches between loading, list, call and error states as the presenter calls
 * back. On attach it sets up the toolbar, injects its dependencies, wires the list to the adapter,
 * reads ids from the screen bundle and asks the presenter to load. The ids and the list's scroll
 * state survive instance-state saving. The saved scroll state is applied once a list arrives in
 * show.
 */
package com.taltedex.acid.presentation.screens.lmiv

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.views.components.AcidProgressBar

import flow.Flow

import javax.inject.Inject

class PackagedGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    PackagedGoods.View {

    @Inject
    lateinit var presenter: PackagedGoods.Presenter

    @Inject
    lateinit var goodiesAdapter: PackagedGoodsAdapter

    @Inject
    lateinit var screenBundle : ScreenBundle

    /**
     * Held until show, which applies it after the adapter receives its items; it is never cleared,
     * so every later show call reapplies it.
     */
    private var recyclerViewState: Parcelable? = null

    /**
     * Ids start empty; blank values make requestProductInformation fall back to allergen data.
     */
    private var restaurantId = ""
    private var restaurantItemId = ""
    private var optionId = ""

    /**
     * Each getter calls findViewById on every access instead of caching the view.
     */
    private val mappingContent: RecyclerView
        get() = findViewById(R.id.mapping_content)

    private val progressBar: AcidProgressBar
        get() = findViewById(R.id.progress_bar)

    private val lmivEmptyScreenLayout: View
        get() = findViewById(R.id.lmiv_empty_screen_layout)

    private val currentStateImage: ImageView
        get() = findViewById(R.id.current_state_image)

    private val currentStateText: TextView
        get() = findViewById(R.id.current_state_text)

    private val currentStateButton: Button
        get() = findViewById(R.id.current_state_button)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs before the edit-mode check, so layout previews still get the navigation icon.
        initializeToolbar()
        if (isInEditMode) return

        // Must precede initializeViews and bindPresenter, which use the injected adapter,
        // presenter and bundle.
        AcidApplication.getScopedGraph(PackagedGoodsModule(this)).inject(this)

        initializeViews()
        bindPresenter()
    }

    /**
     * The !! assertions need the super state, the layout manager set in initializeViews, and that
     * manager's own saved state to be non-null.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()

        return SavedState(
            superState!!,
            restaurantId,
            restaurantItemId,
            optionId,
            mappingContent.layoutManager!!.onSaveInstanceState()!!
        )
    }

    /**
     * Any state not built by onSaveInstanceState goes to the superclass unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            recyclerViewState = state.recyclerViewState
            restaurantId = state.restaurantId
            restaurantItemId = state.restaurantItemId
            optionId = state.optionId
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private class SavedState : BaseSavedState {

        val restaurantId: String
        val restaurantItemId: String
        val optionId: String
        val recyclerViewState: Parcelable

        constructor(
            superState: Parcelable,
            restaurantId: String,
            restaurantItemId: String,
            optionId: String,
            recyclerViewState: Parcelable
        ) : super(superState) {
            this.restaurantId = restaurantId
            this.restaurantItemId = restaurantItemId
            this.optionId = optionId
            this.recyclerViewState = recyclerViewState
        }

        /**
         * Reads the superclass part first, then the fields in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : super(parcel) {
            restaurantId = parcel.readString()!!
            restaurantItemId = parcel.readString()!!
            optionId = parcel.readString()!!
            recyclerViewState = parcel.readParcelable(javaClass.classLoader)!!
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(restaurantId)
            parcel.writeString(restaurantItemId)
            parcel.writeString(optionId)
            parcel.writeParcelable(recyclerViewState, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    private fun bindPresenter() {
        // Uses the same key PackagedGoodsScreen writes under. Without extras the current field
        // values, possibly restored ones, are kept.
        val extras = screenBundle.getExtras(PackagedGoodsScreen::class.java.simpleName)
        extras?.let {
            // Unchecked cast; any other stored type throws ClassCastException here.
            val extra = extras as PackagedGoodsScreen.ExtraWrapper
            restaurantId = extra.restaurantId
            restaurantItemId = extra.restaurantItemId
            optionId = extra.optionId
        }
        requestProductInformation()
    }

    private fun requestProductInformation() {
        // The non-short-circuit `and` evaluates both sides. An item id wins over an option id,
        // e.g. restaurant "r1", item "i2", option "o3" loads the item. Restaurant "r1" with both
        // other ids empty loads allergens.
        if (restaurantId.isNotBlank() and restaurantItemId.isNotBlank()) {
            presenter.loadRestaurantItemInfo(restaurantId, restaurantItemId)
        } else if (restaurantId.isNotBlank() and optionId.isNotBlank()) {
            presenter.loadOptionInfo(restaurantId, optionId)
        } else {
            presenter.loadAllergensInfo()
        }
    }

    private fun initializeToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.setNavigationOnClickListener {
            // Goes back through the Flow found from the toolbar's context.
            Flow.get(toolbar.context).goBack()
        }
    }

    private fun initializeViews() {
        // The layout manager is created here, on attach, so the !! in onSaveInstanceState and show
        // depend on this having run.
        mappingContent.layoutManager = LinearLayoutManager(mappingContent.context)
        mappingContent.adapter = goodiesAdapter.asRecyclerAdapter()
    }

    override fun showLoadingState() {
        lmivEmptyScreenLayout.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        mappingContent.visibility = View.GONE
    }

    override fun show(goodies: List<PackagedGoodCard>) {
        lmivEmptyScreenLayout.visibility = View.GONE
        progressBar.visibility = View.GONE
        mappingContent.visibility = View.VISIBLE
        // Replaces the adapter's list before the scroll state is restored, so the position applies
        // to the new items.
        goodies.let { goodiesAdapter.goodies = it }
        recyclerViewState?.let { mappingContent.layoutManager!!.onRestoreInstanceState(it) }
    }

    /**
     * Reuses the empty-state layout with call-specific text and a button that starts a dial
     * intent.
     */
    override fun showCallScreen() {
        lmivEmptyScreenLayout.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        mappingContent.visibility = View.GONE
        currentStateImage.setImageResource(R.drawable.ic_allergen)
        currentStateText.setText(R.string.packaged_goods_missing)
        currentStateButton.setText(R.string.packaged_goods_missing_button)
        currentStateButton.setOnClickListener{ dialSupport() }
    }

    private fun dialSupport() {
        // Spaces are removed from the resource string before it is placed in the tel: URI.
        val supportPhone = context.getString(R.string.packaged_goods_missing_button).replace(" ", "")
        val intent = Intent(Intent.ACTION_DIAL)
            .setData(Uri.parse("tel:$supportPhone"))
        context.startActivity(intent)
    }

    /**
     * Shares the empty-state layout with showCallScreen but swaps in the generic error text and a
     * retry action.
     */
    override fun showError() {
        lmivEmptyScreenLayout.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        mappingContent.visibility = View.GONE
        currentStateImage.setImageResource(R.drawable.ic_allergen)
        currentStateText.setText(R.string.dialogue_generic_error_message)
        currentStateButton.setText(R.string.retry_action_label)
        // Retry repeats the request choice using whatever ids the fields hold now.
        currentStateButton.setOnClickListener{ requestProductInformation() }
    }
}
