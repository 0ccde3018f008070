/*
 * Supplies the dashboard list with a static category title row: create inflates the
 * category_dashboard_title layout without attaching it to the parent, and bind has nothing to fill
 * because the wrapper object carries no data.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.ItemDelegate.Holder

import javax.inject.Inject

class CategoryDashboardTitleItemDelegate @Inject constructor() : ItemDelegate<CategoryDashboardTitleWrapper> {

    override val associatedDataType = CategoryDashboardTitleWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): Holder =
            Holder(layoutInflater.inflate(R.layout.category_dashboard_title, parent, false))

    override fun bind(view: View, data: CategoryDashboardTitleWrapper) {
        //no op
    }
}
