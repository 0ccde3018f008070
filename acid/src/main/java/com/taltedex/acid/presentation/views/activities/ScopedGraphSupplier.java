/*
 * Supplies a Dagger ObjectGraph for the given module objects.
 */
package com.taltedex.acid.presentation.views.activities;

import dagger.ObjectGraph;

public interface ScopedGraphSupplier {
    ObjectGraph supplyScopedGraph(Object... modules);
}
