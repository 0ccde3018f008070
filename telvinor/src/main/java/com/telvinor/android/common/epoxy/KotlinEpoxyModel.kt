package com.telvinor.android.common.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel

/**
 * An Epoxy model that binds its layout through a view binding.
 */
abstract class KotlinEpoxyModel<B : ViewBinding>(
    @LayoutRes private val layoutRes: Int,
    private val bind: (View) -> B
) : EpoxyModel<View>() {

    abstract fun onBind(binding: B)

    override fun bind(view: View) = onBind(bind.invoke(view))

    override fun getDefaultLayout() = layoutRes
}
