/*
 * Immutable list entry pairing an item id with a string resource id for its title.
 */
package com.taltedex.acid.presentation.models;

public final class InfoItemModel {

    private final String mItemId;
    private final int mResIdForTitle;

    public InfoItemModel(String pItemId, int pResIdForTitle) {
        mItemId = pItemId;
        mResIdForTitle = pResIdForTitle;
    }

    public String getItemId() {
        return mItemId;
    }

    public int getResIdForTitle() {
        return mResIdForTitle;
    }

    /**
     * Equality and hashing use only the item id, so two entries with the same id but different
     * title resources count as equal; a null id equals only another null id.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final InfoItemModel that = (InfoItemModel) o;
        return mItemId != null ? mItemId.equals(that.mItemId) : that.mItemId == null;
    }

    @Override
    public int hashCode() {
        return mItemId != null ? mItemId.hashCode() : 0;
    }

}
