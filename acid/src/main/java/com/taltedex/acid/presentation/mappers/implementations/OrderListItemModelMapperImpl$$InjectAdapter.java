/*
 * Dagger binding that creates OrderListItemModelMapperImpl with its single RegionalTextHelper
 * dependency. attach resolves the helper's binding from the linker, getDependencies reports it for
 * graph checks, and get asks it for an instance each time a mapper is built; get relies on attach
 * having run first.
 */
package com.taltedex.acid.presentation.mappers.implementations;

import com.taltedex.acid.presentation.helpers.RegionalTextHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link OrderListItemModelMapperImpl} instances.
 */
public final class OrderListItemModelMapperImpl$$InjectAdapter
        extends Binding<OrderListItemModelMapperImpl>
        implements Provider<OrderListItemModelMapperImpl> {

    private Binding<RegionalTextHelper> regionalTextHelper;

    public OrderListItemModelMapperImpl$$InjectAdapter() {
        // Not a singleton: each get call returns a fresh mapper.
        super(
                "com.taltedex.acid.presentation.mappers.implementations.OrderListItemModelMapperImpl",
                "members/com.taltedex.acid.presentation.mappers.implementations.OrderListItemModelMapperImpl",
                false,
                OrderListItemModelMapperImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        regionalTextHelper = (Binding<RegionalTextHelper>) linker.requestBinding(
                "com.taltedex.acid.presentation.helpers.RegionalTextHelper",
                OrderListItemModelMapperImpl.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(regionalTextHelper);
    }

    @Override
    public OrderListItemModelMapperImpl get() {
        // This adapter sits in the mapper's package, which lets it call the package-private
        // constructor.
        return new OrderListItemModelMapperImpl(
                regionalTextHelper.get());
    }

}
