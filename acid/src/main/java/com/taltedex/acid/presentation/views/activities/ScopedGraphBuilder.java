/*
 * Fluent builder for a Dagger ObjectGraph from optional modules. build uses the supplier when one
 * is set, otherwise the application's scoped graph.
 */
package com.taltedex.acid.presentation.views.activities;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.acid.AcidApplication;

import dagger.ObjectGraph;

public class ScopedGraphBuilder {

    private ScopedGraphSupplier mScopedGraphSupplier;
    private Object[] mModules;

    public ScopedGraphBuilder supplier(@Nullable ScopedGraphSupplier scopedGraphSupplier) {
        mScopedGraphSupplier = scopedGraphSupplier;
        return this;
    }

    public ScopedGraphBuilder modules(@Nullable Object... modules) {
        mModules = modules;
        return this;
    }

    @NonNull
    public ObjectGraph build() {
        if (mScopedGraphSupplier != null) {
            return mScopedGraphSupplier.supplyScopedGraph(getModules());
        }
        return AcidApplication.getScopedGraph(getModules());
    }

    @NonNull
    private Object[] getModules() {
        // Null becomes an empty array, so build never passes null modules.
        return mModules != null ? mModules : new Object[0];
    }

}
