/*
 * Builds SearchRequestMapper objects, each given an OriginsDestinationsRequestMapper taken from
 * the stored provider at the moment get() runs. Unlike the factories without dependencies,
 * create() allocates a new factory per call, because each factory is tied to its own provider.
 */
package com.prirezo.data.model.request.booking.search;

import javax.inject.Provider;

public final class SearchRequestMapper_Factory implements Provider<SearchRequestMapper> {
    private final Provider<OriginsDestinationsRequestMapper> originsDestinationsRequestMapperProvider;

    public SearchRequestMapper_Factory(
            Provider<OriginsDestinationsRequestMapper> originsDestinationsRequestMapperProvider) {
        this.originsDestinationsRequestMapperProvider = originsDestinationsRequestMapperProvider;
    }

    @Override
    public SearchRequestMapper get() {
        // Asks the provider every time. If the provider returns a new object on each call, no two
        // search mappers share one.
        return newInstance(originsDestinationsRequestMapperProvider.get());
    }

    public static SearchRequestMapper_Factory create(
            Provider<OriginsDestinationsRequestMapper> originsDestinationsRequestMapperProvider) {
        return new SearchRequestMapper_Factory(originsDestinationsRequestMapperProvider);
    }

    public static SearchRequestMapper newInstance(OriginsDestinationsRequestMapper originsDestinationsRequestMapper) {
        return new SearchRequestMapper(originsDestinationsRequestMapper);
    }
}
