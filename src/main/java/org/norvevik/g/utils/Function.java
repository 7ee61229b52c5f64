package org.norvevik.g.utils;

/**
 * Maps one value to another.
 */
public interface Function<T, R> {
    R apply(T t);
}
