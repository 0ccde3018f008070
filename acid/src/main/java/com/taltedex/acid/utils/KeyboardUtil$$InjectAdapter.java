package com.taltedex.acid.utils;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that creates instances of {@code KeyboardUtil}, honoring constructor and member injections.
 *
 */
@SuppressWarnings("ALL")
public final class KeyboardUtil$$InjectAdapter extends Binding<KeyboardUtil> implements Provider<KeyboardUtil> {
    /**
     * Binding for the InputMethodManager constructor argument. It is filled in attach.
     */
    private Binding<InputMethodManager> inputMethodManager;

    public KeyboardUtil$$InjectAdapter() {
        super("com.taltedex.acid.utils.KeyboardUtil", "members/com.taltedex.acid.utils.KeyboardUtil", false,
                KeyboardUtil.class);
    }

    @Override
    public void attach(Linker linker) {
        // Requested by class name. Linking fails if no module in the graph provides an
        // InputMethodManager.
        inputMethodManager = (Binding<InputMethodManager>)linker.requestBinding("android.view.inputmethod.InputMethodManager",
                KeyboardUtil.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Added to the get dependencies because the constructor needs it before an instance can
        // exist.
        getBindings.add(inputMethodManager);
    }

    // Used by dagger to get an instance of the type represented by this binding.
    @Override
    public KeyboardUtil get() {
        // Each call builds a new KeyboardUtil around the manager from the binding.
        KeyboardUtil result = new KeyboardUtil(inputMethodManager.get());
        return result;
    }

}
