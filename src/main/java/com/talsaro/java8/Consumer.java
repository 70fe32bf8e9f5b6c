/*
 * Declares a single-method interface that takes one value and returns nothing.
 */
package com.talsaro.java8;

@FunctionalInterface
public interface Consumer<T> {

    void accept(T t);
}
