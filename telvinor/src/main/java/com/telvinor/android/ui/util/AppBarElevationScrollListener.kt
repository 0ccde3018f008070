/*
 * Raises the app bar while the list is scrolled away from its top.
 */
package com.telvinor.android.ui.util

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

class AppBarElevationScrollListener(recyclerView: RecyclerView, appBarLayout: AppBarLayout) :
    ElevationScrollListener(recyclerView, appBarLayout)
