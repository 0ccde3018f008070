/*
 * Dagger binding that builds DeepLinkCouponViewDataMapperImpl from a ResourcesDelegate and a
 * PriceFormatter. The linker first calls attach to look up the two dependency bindings by key,
 * getDependencies then reports them so the graph can be checked, and get later asks each binding
 * for an instance and passes both to the constructor. attach must run before get, since the
 * binding fields stay null until then.
 */
package com.taltedex.acid.presentation.mappers.implementations;

import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link DeepLinkCouponViewDataMapperImpl} instances.
 */
public final class DeepLinkCouponViewDataMapperImpl$$InjectAdapter
        extends Binding<DeepLinkCouponViewDataMapperImpl>
        implements Provider<DeepLinkCouponViewDataMapperImpl> {

    private Binding<ResourcesDelegate> resourcesDelegate;
    private Binding<PriceFormatter> priceFormatter;

    public DeepLinkCouponViewDataMapperImpl$$InjectAdapter() {
        // The false flag means no singleton, so every get call constructs a new mapper.
        super(
                "com.taltedex.acid.presentation.mappers.implementations.DeepLinkCouponViewDataMapperImpl",
                "members/com.taltedex.acid.presentation.mappers.implementations.DeepLinkCouponViewDataMapperImpl",
                false,
                DeepLinkCouponViewDataMapperImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key strings must match the fully qualified names under which the dependencies are
        // bound, otherwise the linker cannot find them.
        resourcesDelegate = (Binding<ResourcesDelegate>) linker.requestBinding(
                "com.taltedex.acid.presentation.wrappers.ResourcesDelegate",
                DeepLinkCouponViewDataMapperImpl.class,
                getClass().getClassLoader());
        priceFormatter = (Binding<PriceFormatter>) linker.requestBinding(
                "com.taltedex.acid.presentation.helpers.PriceFormatter",
                DeepLinkCouponViewDataMapperImpl.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(resourcesDelegate);
        getBindings.add(priceFormatter);
    }

    @Override
    public DeepLinkCouponViewDataMapperImpl get() {
        return new DeepLinkCouponViewDataMapperImpl(
                resourcesDelegate.get(),
                priceFormatter.get());
    }

}
