package com.taltedex.acid.utils;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that creates instances of {@code IntentGenerator}, honoring constructor and member injections.
 *
 */
@SuppressWarnings("ALL")
public final class IntentGenerator$$InjectAdapter extends Binding<IntentGenerator> implements Provider<IntentGenerator> {
    /**
     * Binding for the Context constructor argument. It is filled in attach.
     */
    private Binding<Context> context;

    public IntentGenerator$$InjectAdapter() {
        super("com.taltedex.acid.utils.IntentGenerator", "members/com.taltedex.acid.utils.IntentGenerator", false,
                IntentGenerator.class);
    }

    @Override
    public void attach(Linker linker) {
        // Requested by class name. Linking fails if no module in the graph provides a Context.
        context = (Binding<Context>)linker.requestBinding("android.content.Context", IntentGenerator.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Added to the get dependencies because it is a constructor argument, needed before any
        // instance exists.
        getBindings.add(context);
    }

    // Used by dagger to get an instance of the type represented by this binding.
    @Override
    public IntentGenerator get() {
        // Each call builds a new IntentGenerator with the context from the binding.
        IntentGenerator result = new IntentGenerator(context.get());
        return result;
    }

}
