/*
 * Resetter that clears a List; any other argument fails the cast with ClassCastException.
 */
package app.pool;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter {
    /**
     * Clears the given list.
     */
    @Override
    public final void reset(Object instance) {
        ((List) instance).clear();
    }
}
