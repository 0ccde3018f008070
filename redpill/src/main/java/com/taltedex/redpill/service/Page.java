/*
 * Holds offset-based pagination state together with a set of query filters and turns them into
 * request parameters. A new page starts at its initial offset, with the limit equal to the page
 * size and an unknown total marked by Integer.MAX_VALUE. After each fetch, onNextPageFetched
 * advances the offset and records the reported total. reset restores the starting position and
 * also drops every filter.
 */
package com.taltedex.redpill.service;

import com.taltedex.redpill.model.Pagination;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Page {

    public final static int DEFAULT_PAGE_SIZE = 10;
    public final static int NO_PAGINATION = 1000;

    private final static int DEFAULT_INITIAL_OFFSET = 0;

    /**
     * Final so that reset can always return to the starting offset.
     */
    private final int mInitialOffset;
    /**
     * A set of filters compared by key and value, so adding an equal filter twice keeps one copy.
     */
    private final Set<QueryFilter> mQueryFilters;

    private int mTotalItems;
    private int mCurrentOffset;
    private int mLimit;
    private int mPageSize;

    public Page() {
        this(DEFAULT_INITIAL_OFFSET, DEFAULT_PAGE_SIZE);
    }

    public Page(int offset, int pageSize) {
        mInitialOffset = offset;
        mPageSize = pageSize;
        mQueryFilters = new HashSet<>();
        // Integer.MAX_VALUE stands for an unknown total until the first fetch reports one.
        mTotalItems = Integer.MAX_VALUE;
        mCurrentOffset = offset;
        mLimit = pageSize;
    }

    @Override
    public String toString() {
        return "Page(mTotalItems=" + getTotalItems() + ", mCurrentOffset=" + getCurrentOffset() + ", mLimit="
                + getLimit() + ")";
    }

    protected boolean canEqual(Object other) {
        return other instanceof Page;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Page)) return false;
        Page other = (Page) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows it.
        if (!other.canEqual(this)) return false;
        if (mInitialOffset != other.mInitialOffset) return false;
        Set<QueryFilter> thisFilters = getQueryFilters();
        Set<QueryFilter> otherFilters = other.getQueryFilters();
        if (thisFilters == null ? otherFilters != null : !thisFilters.equals(otherFilters)) return false;
        if (getTotalItems() != other.getTotalItems()) return false;
        if (getCurrentOffset() != other.getCurrentOffset()) return false;
        if (getLimit() != other.getLimit()) return false;
        return getPageSize() == other.getPageSize();
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 59, and 43 stands in for a null filter set.
        int result = mInitialOffset + 59;
        Set<QueryFilter> filters = getQueryFilters();
        result = result * 59 + (filters == null ? 43 : filters.hashCode());
        result = result * 59 + getTotalItems();
        result = result * 59 + getCurrentOffset();
        result = result * 59 + getLimit();
        result = result * 59 + getPageSize();
        return result;
    }

    public Set<QueryFilter> getQueryFilters() {
        return mQueryFilters;
    }

    public int getTotalItems() {
        return mTotalItems;
    }

    public void setTotalItems(int totalItems) {
        mTotalItems = totalItems;
    }

    public int getCurrentOffset() {
        return mCurrentOffset;
    }

    public void setCurrentOffset(int currentOffset) {
        mCurrentOffset = currentOffset;
    }

    public int getLimit() {
        return mLimit;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void onNextPageFetched(Pagination pagination) {
        mTotalItems = pagination.getTotalItems();
        // The offset moves by the limit the server reports, not by the items actually returned;
        // for example, offset 0 with limit 10 becomes 10, then 20.
        mCurrentOffset += pagination.getLimit();
        mLimit = pagination.getLimit();
    }

    public Page addQueryFilters(QueryFilter... filters) {
        // Filters with the same key but different values are both kept; in makeParameters
        // whichever is iterated last wins, in HashSet order.
        mQueryFilters.addAll(Arrays.asList(filters));
        return this;
    }

    public Page addQueryFilters(List<QueryFilter> filters) {
        mQueryFilters.addAll(filters);
        return this;
    }

    public Page removeAllQueryFilters() {
        mQueryFilters.clear();
        return this;
    }

    public Map<String, String> makeParameters() {
        Map<String, String> result = new HashMap<>();
        for (QueryFilter filter : mQueryFilters) {
            result.put(filter.getKey(), filter.getValue());
        }
        // Written after the filters, so a filter keyed "limit" or "offset" is overridden by the
        // page's own values.
        result.put("limit", String.valueOf(getLimit()));
        result.put("offset", String.valueOf(getCurrentOffset()));
        return result;
    }

    /**
     * Copies the page from another one
     *
     * @param page the page that you want to copy from.
     */
    public void copy(Page page) {
        // Clearing first makes the copy replace the filters instead of merging them; this page
        // keeps its own page size and initial offset.
        reset();
        this.mTotalItems = page.mTotalItems;
        this.mCurrentOffset = page.mCurrentOffset;
        this.mLimit = page.mLimit;
        this.mQueryFilters.addAll(page.mQueryFilters);
    }

    public void reset() {
        mQueryFilters.clear();
        // Restores the unknown-total marker so the page looks unfetched again.
        mTotalItems = Integer.MAX_VALUE;
        mCurrentOffset = mInitialOffset;
        mLimit = mPageSize;
    }
}
