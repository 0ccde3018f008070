/*
 * Shows a list of UsedLibraryModel entries, one inflated used_library_item row each. The header
 * shows the library name, with the owner added when one is set. The content line shows the
 * license. Data is replaced with bindData, and text formatting goes through the injected
 * ResourcesDelegate.
 */
package com.taltedex.acid.presentation.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.models.UsedLibraryModel;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;

import java.util.ArrayList;
import java.util.List;

public class UsedLibrariesAdapter extends RecyclerView.Adapter<UsedLibrariesAdapter.UsedLibraryViewHolder> {
    private final List<UsedLibraryModel> mUsedLibraries = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final ResourcesDelegate mResources;

    public UsedLibrariesAdapter(LayoutInflater inflater, ResourcesDelegate resources) {
        super();
        mInflater = inflater;
        mResources = resources;
    }

    /**
     * Replaces the entries without notifying observers. It must run before the adapter is attached
     * or be followed by a notify call, or shown rows won't change.
     */
    public void bindData(List<UsedLibraryModel> libraries) {
        mUsedLibraries.clear();
        mUsedLibraries.addAll(libraries);
    }

    @Override
    public UsedLibraryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to add it.
        final View view = mInflater.inflate(R.layout.used_library_item, parent, false);
        return new UsedLibraryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsedLibraryViewHolder holder, int position) {
        final UsedLibraryModel library = mUsedLibraries.get(position);
        // A null owner shows the bare name. Otherwise name and owner are formatted into the
        // library_header string.
        if (library.getOwner() == null) {
            holder.header.setText(library.getName());
        } else {
            holder.header.setText(mResources.getString(R.string.library_header,
                    library.getName(), library.getOwner()));
        }
        // The license is always formatted into library_content, even when the owner is null.
        holder.content.setText(mResources.getString(R.string.library_content,
                library.getLicense()));
    }

    @Override
    public int getItemCount() {
        return mUsedLibraries.size();
    }

    public static final class UsedLibraryViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.library_header) TextView header;
        @InjectView(R.id.library_content) TextView content;

        public UsedLibraryViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
