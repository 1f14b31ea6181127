/*
 * Provider for ShowMoreMcMapper, which has no dependencies. A single lazily built factory, reached
 * through create(), returns a new mapper on every get().
 */
package com.prirezo.data.model.request.booking.search;

import javax.inject.Provider;

public final class ShowMoreMcMapper_Factory implements Provider<ShowMoreMcMapper> {
    @Override
    public ShowMoreMcMapper get() {
        return newInstance();
    }

    public static ShowMoreMcMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Also usable directly, bypassing the Provider.
     */
    public static ShowMoreMcMapper newInstance() {
        return new ShowMoreMcMapper();
    }

    public static final class InstanceHolder {
        private static final ShowMoreMcMapper_Factory INSTANCE = new ShowMoreMcMapper_Factory();

        private InstanceHolder() {}
    }
}
