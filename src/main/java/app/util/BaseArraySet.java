package app.util;

import java.util.LinkedList;

/**
 * A first-in first-out list that subclasses keep free of duplicates: they decide in add() whether
 * an element is new and store it with insert().
 */
public abstract class BaseArraySet<E> extends LinkedList<E> {

    protected final void insert(E element) {
        super.add(element);
    }
}
