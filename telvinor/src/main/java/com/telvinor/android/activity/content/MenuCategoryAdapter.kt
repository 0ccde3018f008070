/*
 * Shows a list of grocery category cards and a colophon card in a RecyclerView. getItemViewType
 * maps each item's runtime class to a view-type constant, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder reads that type again to pick bindCategory or bindColophonView.
 * getItemId gives stable ids, and menuCategoryDiffUtil decides which rows ListAdapter treats as
 * the same or changed when a new list is submitted. Click callbacks passed to the constructor are
 * forwarded to each card, and the optional ones do nothing when null.
 */
package com.telvinor.android.activity.content

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.menu.databinding.GroceryCategoryCardItemBinding
import com.telvinor.android.menu.uimodel.GroceryCategoryUiModel
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.ui.databinding.MenuCardColophonContainerBinding
import com.telvinor.android.ui.widget.ColophonCard

class MenuCategoryAdapter(
    private val onClick: (position: Int) -> Unit,
    private val onTraderDeclarationLinkClicked: ((String) -> Unit)? = null,
    private val onSendEmail: ((emailUri: Uri, dialogTitle: String, dialogFailureMessage: String) -> Unit)? = null,
) : ListAdapter<MenuViewType, MenuCategoryViewHolder<*>>(
    menuCategoryDiffUtil,
) {

    init {
        // Stable ids come from getItemId, so a category's id follows the hash of its name.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCategoryViewHolder<*> {
        val binding = when (viewType) {
            VIEW_TYPE_MENU_CATEGORY -> GroceryCategoryCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            VIEW_TYPE_MENU_COLOPHON -> MenuCardColophonContainerBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            )
            else -> throw IllegalStateException("Unknown data type $viewType")
        }
        // The holder's binding type is erased here, so the bind methods cast it back by view type.
        return MenuCategoryViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Any MenuViewType other than these two throws, so a submitted list may hold only
        // categories and colophon items.
        return when (getItem(position)) {
            is GroceryCategoryUiModel -> VIEW_TYPE_MENU_CATEGORY
            is ImpressumUiModel -> VIEW_TYPE_MENU_COLOPHON
            else -> throw IllegalStateException("Unknown data type")
        }
    }

    override fun onBindViewHolder(holder: MenuCategoryViewHolder<*>, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_MENU_CATEGORY -> {
                val item = getItem(position)
                // This unchecked cast holds because onCreateViewHolder inflated the category
                // binding for this same view type.
                bindCategory(
                    holder as MenuCategoryViewHolder<GroceryCategoryCardItemBinding>,
                    item as GroceryCategoryUiModel,
                )
            }
            VIEW_TYPE_MENU_COLOPHON -> {
                val item = getItem(position)
                bindColophonView(holder, item as ImpressumUiModel)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return when (val item = getItem(position)) {
            is GroceryCategoryUiModel -> item.name.hashCode().toLong()
            is ImpressumUiModel -> item.traderDeclaration?.hashCode()?.toLong() ?: 0L
            else -> throw IllegalStateException("Unknown data type")
        }
    }

    private fun bindCategory(
        holder: MenuCategoryViewHolder<GroceryCategoryCardItemBinding>,
        category: GroceryCategoryUiModel,
    ) {
        holder.binding.root.setOnClickListener {
            // layoutPosition is read when the click happens, not when the row is bound, so the
            // callback gets the row's current position after the list changes.
            onClick.invoke(holder.layoutPosition)
        }
        holder.binding.groceryCategoryCard.setCategoryImage(category.imagePath)
        holder.binding.groceryCategoryCard.setCategoryName(category.name)
    }

    private fun bindColophonView(
        holder: MenuCategoryViewHolder<*>,
        legalInfo: ImpressumUiModel,
    ) {
        // This cast needs the root of the colophon container layout to be a ColophonCard.
        val colophonCard = holder.itemView as ColophonCard
        colophonCard.setup(
            legalInfo.colophon,
            legalInfo.traderDeclaration,
            legalInfo.brandName,
            legalInfo.emailUri,
            legalInfo.emailFailureDialogTitle,
            legalInfo.emailFailureDialogMessage,
            onTraderDeclarationLinkClicked = { traderDeclaration ->
                onTraderDeclarationLinkClicked?.invoke(traderDeclaration)
            },
            onEmailAddressClicked = { emailUri, emailFailureDialogTitle, emailFailureDialogMessage ->
                onSendEmail?.invoke(emailUri, emailFailureDialogTitle, emailFailureDialogMessage)
            },
        )
    }

    companion object {
        const val VIEW_TYPE_MENU_CATEGORY = 1
        const val VIEW_TYPE_MENU_COLOPHON = 2
    }
}

// Items other than grocery categories are the same when of the same type, and always treated as unchanged
val menuCategoryDiffUtil: DiffUtil.ItemCallback<MenuViewType> = object : DiffUtil.ItemCallback<MenuViewType>() {
    // Two categories named "Dairy" count as the same item, whatever their images; any two colophon
    // items are the same item.
    override fun areItemsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean {
        return if (oldItem is GroceryCategoryUiModel && newItem is GroceryCategoryUiModel) {
            oldItem.name == newItem.name
        } else {
            oldItem.javaClass == newItem.javaClass
        }
    }

    // A category is redrawn only when its name or image path differs. Colophon content always
    // counts as unchanged, so changing only its text does not rebind the card.
    override fun areContentsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean {
        return if (oldItem is GroceryCategoryUiModel && newItem is GroceryCategoryUiModel) {
            oldItem.name == newItem.name &&
                oldItem.imagePath == newItem.imagePath
        } else {
            true
        }
    }
}
