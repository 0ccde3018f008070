/*
 * Dagger binding that lets the object graph build CategorySortingQualifierImpl through its
 * constructor. The linker first calls attach to resolve the two dependency bindings by key.
 * getDependencies then reports them so the graph can validate and link them. get builds a new
 * instance from their current values, so it relies on attach having run first.
 */
package com.taltedex.acid.presentation.helpers.dashboard;

import com.taltedex.acid.utils.UriParser;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class CategorySortingQualifierImpl$$InjectAdapter extends Binding<CategorySortingQualifierImpl> implements Provider<CategorySortingQualifierImpl> {
    private Binding<Map<String, Integer>> defaultOrder;
    private Binding<UriParser> uriParser;

    public CategorySortingQualifierImpl$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each get call constructs a fresh
        // qualifier.
        super("com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifierImpl", "members/com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifierImpl", false, CategorySortingQualifierImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key carries the Named qualifier, so a graph binding under exactly this qualified key
        // is needed or linking fails.
        defaultOrder = (Binding<Map<String, Integer>>) linker.requestBinding("@javax.inject.Named(value=default.order)/java.util.Map<java.lang.String, java.lang.Integer>", CategorySortingQualifierImpl.class, getClass().getClassLoader());
        uriParser = (Binding<UriParser>) linker.requestBinding("com.taltedex.acid.utils.UriParser", CategorySortingQualifierImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(defaultOrder);
        getBindings.add(uriParser);
    }

    @Override
    public CategorySortingQualifierImpl get() {
        return new CategorySortingQualifierImpl(defaultOrder.get(), uriParser.get());
    }

}
