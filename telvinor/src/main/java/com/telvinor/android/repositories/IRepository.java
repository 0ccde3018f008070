package com.telvinor.android.repositories;

/**
 * A repository that keeps entities; each implementation stores them under its own key or as one value.
 */
public interface IRepository<T> {

    default void add(T entity) {
        add(String.valueOf(entity), entity);
    }

    default void add(String id, T entity) {
        add(entity);
    }
}
