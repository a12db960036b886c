/*
 * Judges whether an item may be added, and whether it's complete.
 */
package com.zennerel.client.mvp.selection;

public interface SelectionValidator<T> {
    boolean isAllowed(T t);

    boolean isComplete(T t);
}
