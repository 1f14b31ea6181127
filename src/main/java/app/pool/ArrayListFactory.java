/*
 * Supplies pools with a fresh, empty ArrayList on each create call.
 */
package app.pool;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.ObjectFactory {
    /**
     * Returns an empty ArrayList.
     */
    @Override
    public final Object create() {
        return new ArrayList<>();
    }
}
