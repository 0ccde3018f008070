/*
 * Feeds a RecyclerView with one text row per InfoItemModel, followed by one extra row that shows
 * the version string. The item count and the row types both depend on the current list size, so
 * the version row always sits at index size. Clicking an info row posts an InfoItemClickedEvent,
 * carrying that row's model, on the EventBus injected in the constructor. setInfoItems replaces
 * the list and redraws every row.
 */
package com.taltedex.acid.presentation.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.events.InfoItemClickedEvent;
import com.taltedex.acid.presentation.models.InfoItemModel;
import com.taltedex.acid.presentation.modules.adapters.InfoItemAdapterModule;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InfoItemAdapter extends RecyclerView.Adapter {

    /**
     * Row type ids: only their difference matters, since the code compares them only with each
     * other.
     */
    private static final int HTML_CONTENT_VIEW = 0xf00;
    private static final int VERSION_INFO_VIEW = 0xbab;
    @Inject EventBus bus;
    private final List<InfoItemModel> infoItems = new ArrayList<>();

    /**
     * Injects the EventBus through a graph scoped with InfoItemAdapterModule, so bus is set before
     * any click listener can post.
     */
    public InfoItemAdapter() {
        AcidApplication.getScopedGraph(new InfoItemAdapterModule()).inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.simple_list_item, null);
        // Any type other than VERSION_INFO_VIEW gets the info holder, so both kinds share one
        // layout but differ in holder class.
        if (viewType != VERSION_INFO_VIEW) {
            return new InfoItemViewHolder(view);
        }
        return new VersionInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder cast relies on onCreateViewHolder having built the class that matches this
        // position's type.
        if (getItemViewType(position) != VERSION_INFO_VIEW) {
            bindInfoItemData((InfoItemViewHolder)holder, position);
        } else {
            bindVersionInfoData((VersionInfoViewHolder) holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 to 2 are info rows and position 3, equal to the size, is
        // the version row.
        if (position == infoItems.size()) {
            return VERSION_INFO_VIEW;
        }
        return HTML_CONTENT_VIEW;
    }

    @Override
    public int getItemCount() {
        return infoItems.size() + 1; // plus the version info row at the end
    }

    private void bindInfoItemData(InfoItemViewHolder holder, int position) {
        final InfoItemModel model = infoItems.get(position);
        holder.text.setText(model.getResIdForTitle());
        // The lambda captures the model bound here, so each rebind of a recycled holder replaces
        // the listener with one for the new model.
        holder.text.setOnClickListener(view -> {
            InfoItemClickedEvent event = new InfoItemClickedEvent();
            event.setInfoItemModel(model);
            bus.post(event);
        });
    }

    private void bindVersionInfoData(VersionInfoViewHolder holder) {
        // The version text is filled into the version_value format string from the holder's own
        // context.
        String versionWithPlaceholder = holder.valueText
                .getContext()
                .getString(R.string.version_value, "5.7.0");
        holder.valueText.setText(versionWithPlaceholder);
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * don't show until this is called again.
     */
    public void setInfoItems(List<InfoItemModel> infoItems) {
        this.infoItems.clear();
        this.infoItems.addAll(infoItems);
        this.notifyDataSetChanged();
    }

    static final class VersionInfoViewHolder extends RecyclerView.ViewHolder {

        @InjectView(de.pizza.R.id.item_text) TextView valueText;

        VersionInfoViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    static final class InfoItemViewHolder extends RecyclerView.ViewHolder {
        @InjectView(de.pizza.R.id.item_text) TextView text;

        InfoItemViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
