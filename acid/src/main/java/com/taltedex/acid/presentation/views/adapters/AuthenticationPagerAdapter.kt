/*
 * Pages the authentication tabs, one page per AuthenticationScreen.Tab value, in the enum's
 * declaration order. Each page is inflated from the tab's layout when the pager asks for it.
 * Before it is attached, the page gets the scoped object graph if it is a ScopedGraphConsumer, and
 * the login context if it is LoginContextAware. The page view itself serves as the pager's key
 * object.
 */
package com.taltedex.acid.presentation.views.adapters

import android.content.Context
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.views.viewgroups.LoginContextAware
import com.taltedex.acid.utils.tracking.LoginContext

class AuthenticationPagerAdapter(
        private val layoutInflater: LayoutInflater,
        private val context: Context,
        private val graphSupplier: ScopedGraphSupplier) : PagerAdapter() {

    /**
     * Must be assigned before the pager instantiates any page whose root is LoginContextAware;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loginContext: LoginContext

    /**
     * Position maps straight to this array, so position 0 is the first declared tab.
     */
    private val pages = AuthenticationScreen.Tab.values()

    override fun getCount(): Int = pages.size

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val tab = pages[position]
        // Passing false lets the collection supply layout params without attaching, since addView
        // below does that; the cast fails if a layout's root is not a ViewGroup.
        val item = layoutInflater.inflate(viewFor(tab), collection, false) as ViewGroup
        // The graph and login context are handed over before addView, so the page has both before
        // it is attached.
        supplyObjectGraph(item)
        setLoginContext(item)
        collection.addView(item)
        return item
    }

    private fun setLoginContext(item: ViewGroup) {
        if (item is LoginContextAware) {
            item.setLoginContext(loginContext)
        }
    }

    @LayoutRes
    private fun viewFor(tab: AuthenticationScreen.Tab) = when (tab) {
        AuthenticationScreen.Tab.LOGIN -> R.layout.view_login
        AuthenticationScreen.Tab.REGISTER -> R.layout.view_registration
    }

    @StringRes
    private fun headerFor(tab: AuthenticationScreen.Tab) = when (tab) {
        AuthenticationScreen.Tab.LOGIN -> R.string.login
        AuthenticationScreen.Tab.REGISTER -> R.string.register
    }

    private fun supplyObjectGraph(item: ViewGroup) {
        if (item is ScopedGraphConsumer) {
            item.consume(graphSupplier)
        }
    }

    /**
     * Works because instantiateItem returns the page view itself as the object.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) = collection.removeView(view as View)
    override fun getPageTitle(position: Int): CharSequence = context.getString(headerFor(pages[position]))
    /**
     * Reference identity matches because the key object and the page view are the same instance.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

}
