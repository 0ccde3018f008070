/*
 * RecyclerView adapter that shows a list of saved addresses followed by a single loading footer,
 * with no header rows. Address models are kept in one list that the add and remove calls change,
 * each followed by the matching change notification. Clicks, overflow-menu clicks and swipes are
 * passed to optional listeners as the address model they hit. The footer reads a shared
 * LoadingFooterModel, which starts with its progress bar shown until hideLoadingIndicator turns it
 * off.
 */
package com.taltedex.acid.presentation.views.adapters.address;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.events.ItemMenuClickedEvent;
import com.taltedex.acid.presentation.models.LoadingFooterModel;
import com.taltedex.acid.presentation.models.addresslist.AddressListItemModel;
import com.taltedex.acid.presentation.views.adapters.HeaderFooterRecyclerViewAdapter;
import com.taltedex.acid.presentation.views.adapters.InteractableAdapter;
import com.taltedex.acid.presentation.views.adapters.LoadingFooterViewHolder;
import com.taltedex.acid.presentation.views.viewgroups.AddressItemCardViewGroup;
import com.taltedex.acid.presentation.views.viewgroups.LoadingListFooterViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SavedAddressesAdapterImpl extends HeaderFooterRecyclerViewAdapter<RecyclerView.ViewHolder, LoadingFooterViewHolder, SavedAddressesAdapterImpl.ContentViewHolder> implements SavedAddressesAdapter {

    /**
     * With no header rows, a content index and its adapter position are the same number, which the
     * insert and remove notifications rely on.
     */
    private static final int HEADER_COUNT = 0;
    private static final int FOOTER_COUNT = 1;

    private final LayoutInflater mLayoutInflater;
    private final List<AddressListItemModel> mModels = new ArrayList<>();

    private OnItemMenuClickedListener<AddressListItemModel> mOnItemMenuClickedListener;
    private OnItemSelectedListener<AddressListItemModel> mOnItemSelectedListener;
    private OnItemSwipedListener<AddressListItemModel> mOnItemSwipedListener;

    /**
     * One model is shared by every bind of the footer, so changing it and re-binding the last row
     * updates the spinner.
     */
    private LoadingFooterModel mFooterModel;

    @Inject
    public SavedAddressesAdapterImpl(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
        mFooterModel = new LoadingFooterModel(true);
    }

    @Override
    protected LoadingFooterViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attaching to the parent lets the RecyclerView add the row itself; the
        // cast below needs the layout's root view to be a LoadingListFooterViewGroup.
        final View view = mLayoutInflater.inflate(R.layout.loading_list_footer, parent, false);
        return new LoadingFooterViewHolder((LoadingListFooterViewGroup) view);
    }

    @Override
    protected void onBindFooterItemViewHolder(LoadingFooterViewHolder holder, int footerItemIndex) {
        final LoadingListFooterViewGroup view = holder.getView();
        view.displayFooter(mFooterModel);
    }

    @Override
    protected int getContentItemCount() {
        return mModels.size();
    }

    @Override
    protected SavedAddressesAdapterImpl.ContentViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be an AddressItemCardViewGroup, or the cast below throws.
        final View view = mLayoutInflater.inflate(R.layout.address_list_item, parent, false);
        return new ContentViewHolder((AddressItemCardViewGroup) view);
    }

    @Override
    protected void onBindContentItemViewHolder(ContentViewHolder holder, int contentItemIndex) {
        final AddressItemCardViewGroup view = holder.view;
        bindViewData(view, contentItemIndex);
    }

    /**
     * The listener fields are read when the click happens, not when the row is bound, so listeners
     * set after binding still receive events; the model and position are the ones captured at bind
     * time.
     */
    private void bindViewData(AddressItemCardViewGroup view, final int position) {
        final AddressListItemModel model = mModels.get(position);
        view.displayItemModel(model);
        view.setOnClickListener(v -> {
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(model);
            }
        });
        view.getActionOverflowButton().setOnClickListener(v -> {
            if (mOnItemMenuClickedListener != null) {
                // The event carries the overflow button as the clicked view, together with the
                // model and its content index.
                final ItemMenuClickedEvent event = new ItemMenuClickedEvent(model, v, position);
                mOnItemMenuClickedListener.onItemMenuClicked(event);
            }
        });
    }


    /**
     * The header count is zero, so the base class has no header rows to create or bind here.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int headerItemIndex) {
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        return this;
    }

    @Override
    public void swipeItemAt(int position) {
        // The bound check skips positions past the content, such as the footer: with two
        // addresses, a swipe at position 2 is ignored.
        if (mOnItemSwipedListener != null && position < mModels.size()) {
            final AddressListItemModel model = mModels.get(position);
            mOnItemSwipedListener.onItemSwiped(model, position);
        }
    }

    @Override
    public void addItems(@NonNull List<AddressListItemModel> models) {
        // New models go to the end of the list, and the whole list is refreshed rather than only
        // the added range.
        mModels.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public void addItem(@NonNull AddressListItemModel model, int position) {
        // Position is a content index that must be between 0 and the current size; with no header
        // rows it is also the adapter position that is notified.
        mModels.add(position, model);
        notifyItemInserted(position);
    }

    @Override
    public void removeItem(@NonNull AddressListItemModel model) {
        // The index has to be read before the removal, because after it the model is no longer in
        // the list. Remove drops the first entry equal to the model.
        final int index = mModels.indexOf(model);
        mModels.remove(model);
        notifyItemRemoved(index);
    }

    @Override
    public void hideLoadingIndicator() {
        // Only the shared footer model changes here; the row shows the change once it is re-bound.
        mFooterModel.setShowProgressBar(false);
        // The footer is always the last adapter item
        final int itemCount = getItemCount();
        // With three addresses and the one footer, the item count is 4 and the footer row re-bound
        // is position 3.
        final int lastPosition = itemCount - 1;
        if (lastPosition >= 0) {
            notifyItemChanged(lastPosition);
        }
    }

    @Override
    public boolean hasContent() {
        // Only address models are counted, so the footer row alone still counts as no content.
        return !mModels.isEmpty();
    }

    @Override
    public void setOnItemSelectedListener(InteractableAdapter.OnItemSelectedListener<AddressListItemModel> listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void setOnItemMenuClickedListener(InteractableAdapter.OnItemMenuClickedListener<AddressListItemModel> listener) {
        mOnItemMenuClickedListener = listener;
    }

    @Override
    public void setOnItemSwipedListener(InteractableAdapter.OnItemSwipedListener<AddressListItemModel> listener) {
        mOnItemSwipedListener = listener;
    }

    @Override
    protected int getFooterItemCount() {
        return FOOTER_COUNT;
    }

    @Override
    protected int getHeaderItemCount() {
        return HEADER_COUNT;
    }

    /**
     * Keeps a typed reference to the card view so binding needs no cast.
     */
    static final class ContentViewHolder extends RecyclerView.ViewHolder {
        private final AddressItemCardViewGroup view;

        ContentViewHolder(AddressItemCardViewGroup itemView) {
            super(itemView);
            view = itemView;
        }
    }
}
