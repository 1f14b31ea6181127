/*
 * A set of Integers that inserts a value only when contains reports it absent, so adding 5 twice
 * returns true and then false.
 */
package app.util.collections;

import app.util.BaseArraySet;

public final class IntegerSet extends BaseArraySet<Integer> {

    @Override
    public final boolean add(Integer i) {
        boolean retVal;
        if (contains(i)) {
            retVal = false;
        } else {
            insert(i);
            retVal = true;
        }
        return retVal;
    }
}
