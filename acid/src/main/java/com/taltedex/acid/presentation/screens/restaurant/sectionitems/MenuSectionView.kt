/*
 * Custom LinearLayout that shows one restaurant's menu, with a spinner of sections, scrollable
 * subsection tabs tied to a ViewPager of content pages, and a toolbar whose back icon leaves the
 * screen. After inflation it injects its dependencies from a scoped object graph and reads the
 * restaurant and section ids from the screen bundle. On attach it asks the presenter to load
 * content and then binds it, and on detach it unbinds. The presenter drives the view back through
 * the MenuSection.View callbacks, which install adapters, show or hide tabs and store the chosen
 * section in the screen bundle. The ids and the current page survive recreation through a custom
 * saved state.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.screens.dishdetails.DishDetailsScreen
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SectionsContentPageAdapter
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section
import dagger.ObjectGraph
import flow.Flow
import javax.inject.Inject
import timber.log.Timber

class MenuSectionView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), MenuSection.View, ScopedGraphSupplier {

    @Inject
    lateinit var presenter: MenuSection.Presenter

    @Inject
    lateinit var screenBundle: ScreenBundle

    private lateinit var objectGraph: ObjectGraph

    /**
     * Key under which this screen's extras are both read in getScreenExtras and written in
     * setSelectedSection.
     */
    private val screenName
        get() = MenuSectionScreen::class.java.simpleName

    /**
     * Filled from the screen bundle, restored state or setRestaurant; it must be non-null together
     * with selectedSectionId when the view attaches, otherwise the view navigates back.
     */
    private var restaurantId: String? = null

    private var selectedSectionId: String? = null

    /**
     * Page index restored from saved state; it is applied only when displaySubsectionTabs runs,
     * and the default 0 means the first page.
     */
    private var savedPosition: Int = 0

    private var extraWrapper: MenuSectionScreen.ExtraWrapper? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        initializeViews()
        // isInEditMode is true in the layout editor preview, so the preview only builds the views
        // and skips injection and bundle access.
        if (!isInEditMode) {
            injectGraph()
            getScreenExtras()
        }
    }

    private fun initializeViews() {
        initializeToolbar()
        initializeSections()
        initializeSubsections()
        initializeContentListing()
    }

    private fun initializeToolbar() {
        findViewById<Toolbar>(R.id.menu_section_toolbar).setNavigationIcon(R.drawable.ic_nav_back)
        findViewById<Toolbar>(R.id.menu_section_toolbar).setNavigationOnClickListener { goBack() }
    }

    override fun goBack() {
        Flow.get(this).goBack()
    }

    private fun initializeSections() {
        findViewById<AppCompatSpinner>(R.id.menu_sections).onItemSelectedListener = SectionSelectedListener()
    }

    private fun initializeSubsections() {
        findViewById<TabLayout>(R.id.subsection_tabs).tabMode = TabLayout.MODE_SCROLLABLE
        // The tabs are built from the ViewPager adapter's pages; passing true makes them refresh
        // when that adapter or its data changes.
        findViewById<TabLayout>(R.id.subsection_tabs).setupWithViewPager(findViewById<ViewPager>(R.id.content_menu_items), true)
    }

    private fun initializeContentListing() {
        // Keeps two pages on each side of the current one alive, so swiping between nearby
        // subsections does not rebuild them.
        findViewById<ViewPager>(R.id.content_menu_items).offscreenPageLimit = 2
    }

    private fun injectGraph() {
        // The graph is kept so supplyScopedGraph can extend it for child views; injection must
        // come before getScreenExtras, which reads the injected screenBundle.
        objectGraph = AcidApplication.getScopedGraph(MenuSectionModule(this))
        objectGraph.inject(this)
    }

    private fun getScreenExtras() {
        // A missing entry, or one of another type, yields null and leaves both ids as they are.
        val extras = screenBundle.getExtras(screenName) as? MenuSectionScreen.ExtraWrapper
        extras?.let {
            restaurantId = it.restaurantId
            selectedSectionId = it.selectedSectionId
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Both ids are needed to load content; loadContent is called before bind.
            if (restaurantId != null && selectedSectionId != null) {
                presenter.loadContent(restaurantId!!, selectedSectionId!!)
                presenter.bind()
            } else {
                Timber.e("Missing restaurant id or selected section id")
                goBack()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.unbind()
    }

    /**
     * Saves both ids and the ViewPager's current page, so a recreated view can reload the same
     * section and return to the same tab.
     */
    override fun onSaveInstanceState(): Parcelable {
        return MenuSectionViewState(super.onSaveInstanceState()).apply {
            resId = restaurantId
            sectionId = selectedSectionId
            tabPosition = findViewById<ViewPager>(R.id.content_menu_items).currentItem
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only this view's own state type is unpacked; any other state goes to the parent
        // unchanged. The restored page index waits in savedPosition until the tabs are shown.
        if (state is MenuSectionViewState) {
            super.onRestoreInstanceState(state.superState)
            restaurantId = state.resId
            selectedSectionId = state.sectionId
            savedPosition = state.tabPosition
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun inflateMiniCart() {
        findViewById<ViewStub>(R.id.stub_mini_cart).inflate()
    }

    override fun setSectionsAdapter(adapter: SectionsAdapter, initialPosition: Int) {
        findViewById<AppCompatSpinner>(R.id.menu_sections).adapter = adapter.forView()
        // Applied after the adapter is set; the spinner reports this selection through
        // SectionSelectedListener, whose position check keeps repeated reports away from the
        // presenter.
        findViewById<AppCompatSpinner>(R.id.menu_sections).setSelection(initialPosition)
    }

    override fun setContentAdapter(adapter: SectionsContentPageAdapter) {
        findViewById<ViewPager>(R.id.content_menu_items).adapter = adapter.forView()
    }

    override fun displaySubsectionTabs() {
        findViewById<TabLayout>(R.id.subsection_tabs).visibility = View.VISIBLE
        // Smooth-scrolls to the restored page, which is page 0 when nothing was restored.
        findViewById<ViewPager>(R.id.content_menu_items).setCurrentItem(savedPosition, true)
    }

    override fun hideSubsectionTabs() {
        findViewById<TabLayout>(R.id.subsection_tabs).visibility = View.GONE
    }

    override fun setRestaurant(restaurant: Restaurant) {
        restaurantId = restaurant.id
    }

    override fun setSelectedSection(selectedSection: Section) {
        // The extras are written only when the restaurant id is already known, so the restaurant
        // must be set before the section for the screen to reopen on that section.
        selectedSectionId = selectedSection.id
        if (restaurantId != null && selectedSectionId != null) {
            extraWrapper = MenuSectionScreen.ExtraWrapper(restaurantId!!, selectedSectionId!!)
            screenBundle.setExtras(screenName, extraWrapper!!)
        }
    }

    override fun goToDishDetails(item: RestaurantItem, restaurant: Restaurant) {
        Flow.get(this).set(DishDetailsScreen.getInstance(item, null, restaurant))
    }

    override fun displayLoadingError() {
        Toast.makeText(context, R.string.restaurant_menu_invalid_section, Toast.LENGTH_SHORT).show()
    }

    /* ScopedGraphSupplier */

    override fun supplyScopedGraph(vararg modules: Any?): ObjectGraph {
        // Child views extend this view's graph with their own modules; this works only after
        // injectGraph has run, because objectGraph is lateinit.
        return objectGraph.plus(*modules)
    }

    /**
     * The spinner can report the same position more than once, so only a change of position
     * reaches the presenter; starting at -1 lets the first real position, such as 0, through.
     */
    private inner class SectionSelectedListener : AdapterView.OnItemSelectedListener {
        private var selectedPosition = -1

        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            if (position != selectedPosition) {
                presenter.onSpinnerItemSelected(position)
                selectedPosition = position
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {

        }

    }

    /**
     * Parcelable holder for the two ids and the current page; the fields are written and read in
     * the same order: resId, sectionId, tabPosition.
     */
    private class MenuSectionViewState : View.BaseSavedState {

        var resId: String? = null

        var sectionId: String? = null

        var tabPosition: Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MenuSectionViewState> = object : Parcelable.Creator<MenuSectionViewState> {
                override fun createFromParcel(source: Parcel): MenuSectionViewState = MenuSectionViewState(source)
                override fun newArray(size: Int): Array<MenuSectionViewState?> = arrayOfNulls(size)
            }
        }

        constructor(superState: Parcelable) : super(superState)
        /**
         * The reads must follow exactly the order used in writeToParcel, otherwise values land in
         * the wrong fields.
         */
        constructor(source: Parcel) : super(source) {
            resId = source.readString()
            sectionId = source.readString()
            tabPosition = source.readInt()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel?, flags: Int) {
            super.writeToParcel(dest, flags)
            dest?.writeString(resId)
            dest?.writeString(sectionId)
            dest?.writeInt(tabPosition)
        }
    }

}
