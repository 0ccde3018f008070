/*
 * Shows an item and its size variants as a single-choice list, each row having a radio button and
 * a formatted price, and publishes the chosen item through clicks. The selected id lives in
 * mSelectedItem; if none was set, the first item's id is taken when a row is first bound. Every
 * bound row that matches the selection emits its item, so a click only has to update mSelectedItem
 * and rebind all rows. Items and the preselected id must be set before rows are bound, and
 * unsubscribe releases the rows' click subscriptions.
 */
package com.taltedex.acid.presentation.screens.dishdetails.sizes;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.redpill.model.restaurant.RestaurantItem;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class DishSizesAdapter extends RecyclerView.Adapter<DishSizesAdapter.SizesViewHolder> {

    private final PriceFormatter mPriceFormatter;
    private SizesViewHolder mViewHolder;
    /**
     * Holds every holder created so far, so that unsubscribe can release each one's click
     * subscription.
     */
    private final List<SizesViewHolder> mViewHolders = new ArrayList<>();

    private static final int FIRST_ELEMENT = 0;

    /**
     * Flow where the adapter push the selected item
     */
    private PublishSubject<RestaurantItem> clicks;

    private List<RestaurantItem> mRestaurantItems = new ArrayList<>();

    /**
     * Id of the checked row, compared case-insensitively with item ids.
     */
    private String mSelectedItem;

    @Inject
    public DishSizesAdapter(PriceFormatter priceFormatter) {
        clicks = PublishSubject.create();
        mPriceFormatter = priceFormatter;
    }

    @Override
    public SizesViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dish_sizes_single_choice_item, parent, false);
        mViewHolder = new SizesViewHolder(v);
        mViewHolders.add(mViewHolder);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final SizesViewHolder holder, int position) {

        // Done at bind time so that a null or empty preselected id falls back to the first item.
        // The list is non-empty here, because rows are bound only when getItemCount is above zero.
        selectFirstItemIfNoPreselected();

        final boolean isItemSelected = isSelectedItem(getItem(position));

        if (isItemSelected) {
            // The item is emitted every time the selected row is bound, not only on clicks, so the
            // same item can arrive again whenever that row is rebound.
            clicks.onNext(getItem(position));
        }

        holder.getRadioButton().setChecked(isItemSelected);
        holder.getName().setText(getItem(position).getSizeName());
        holder.getPrice().setText(getFormattedPrice(position));
    }

    private boolean isSelectedItem(RestaurantItem preselectedItem) {
        return preselectedItem.getId().equalsIgnoreCase(mSelectedItem);
    }

    private void selectFirstItemIfNoPreselected() {
        if (mSelectedItem == null || "".equalsIgnoreCase(mSelectedItem)) {
            mSelectedItem = getItem(FIRST_ELEMENT).getId();
        }
    }

    private RestaurantItem getItem(int position) {
        return mRestaurantItems.get(position);
    }

    private String getFormattedPrice(int position) {
        return String.valueOf(mPriceFormatter.formatWithCurrencySymbol(getItem(position).getPrice().doubleValue()));
    }

    @Override
    public int getItemCount() {
        return mRestaurantItems.size();
    }

    public void setRestaurantItems(@NonNull List<RestaurantItem> list) {
        // Keeps the list reference without notifying the adapter, so rows change only after
        // something calls a notify method.
        mRestaurantItems = list;
    }

    public Observable<RestaurantItem> getClicks() {
        return clicks;
    }

    public void setPreselectedItemId(final String preselectedItemId) {
        mSelectedItem = preselectedItemId;
    }

    public void unsubscribe() {
        // Holders created after the clear are tracked again.
        for (SizesViewHolder holder : mViewHolders) {
            holder.unsubscribe();
        }
        mViewHolders.clear();
    }

    /**
     * ViewHolder that represents a {@link RestaurantItem}'s view
     */
    class SizesViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.single_choice_item_name)
        TextView mName;

        @InjectView(R.id.single_choice_item_root)
        RelativeLayout mRoot;

        @InjectView(R.id.single_choice_radio_button)
        RadioButton mRadioButton;

        @InjectView(R.id.single_choice_item_price)
        TextView mPrice;

        private final Subscription mSubscription;

        public TextView getName() {
            return mName;
        }

        public RadioButton getRadioButton() {
            return mRadioButton;
        }

        public TextView getPrice() {
            return mPrice;
        }

        SizesViewHolder(final View view) {
            super(view);
            ButterKnife.inject(this, view);
            // Clicks anywhere on the row root drive the selection. Clicking the row that is
            // already selected does nothing.
            mSubscription = RxView.clicks(mRoot).subscribe(v -> {
                        if (!isAlreadySelected()) {
                            mSelectedItem = getItem(getAdapterPosition()).getId();
                            // Rebinding every row unchecks the old radio button, checks the new
                            // one, and emits the new item through clicks in onBindViewHolder.
                            adapter().notifyItemRangeChanged(0, adapter().mRestaurantItems.size());
                        }
                    },
                    e -> {
                        Timber.e(e, "Error happened clicking on dish size item");
                    });

        }

        private boolean isAlreadySelected() {
            return getItem(getAdapterPosition()).getId().equalsIgnoreCase(mSelectedItem);
        }

        public void unsubscribe() {
            if (mSubscription != null) {
                mSubscription.unsubscribe();
            }
        }

        private DishSizesAdapter adapter() {
            return DishSizesAdapter.this;
        }
    }
}
