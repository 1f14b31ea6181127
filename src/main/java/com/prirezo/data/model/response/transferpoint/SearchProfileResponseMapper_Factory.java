/*
 * Provides SearchProfileResponseMapper instances. newInstance() calls the no-argument constructor,
 * get() uses it so each call yields a new mapper, and create() returns the single factory kept in
 * a nested holder.
 */
package com.prirezo.data.model.response.transferpoint;

import javax.inject.Provider;

public final class SearchProfileResponseMapper_Factory implements Provider<SearchProfileResponseMapper> {
    public static SearchProfileResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchProfileResponseMapper newInstance() {
        return new SearchProfileResponseMapper();
    }

    @Override
    public SearchProfileResponseMapper get() {
        // A new mapper per call.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final SearchProfileResponseMapper_Factory INSTANCE = new SearchProfileResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
