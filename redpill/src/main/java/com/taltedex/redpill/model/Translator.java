package com.taltedex.redpill.model;

import rx.functions.Func1;

/**
 * Translator to separate models from their internal and external representation.
 *
 * @param <F> first representation type
 * @param <T> second representation type
 */
public interface Translator<F, T> {

    /**
     * Provide a transformation function turning
     * an {@code F} into a {@code T}
     */
    Func1<F, T> from();

    /**
     * Provide a transformation function turning
     * a {@code T} back into an {@code F}
     */
    Func1<T, F> to();

}
