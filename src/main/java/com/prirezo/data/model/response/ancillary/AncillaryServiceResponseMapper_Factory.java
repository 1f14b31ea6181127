/*
 * Produces AncillaryServiceResponseMapper objects on top of an AncillarySaleableResponseMapper
 * provider. When that provider is the factory in this package, one get() here rebuilds the whole
 * chain: FeeInformation, then Saleable, then AncillarySaleable, then this mapper.
 */
package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

public final class AncillaryServiceResponseMapper_Factory implements Provider<AncillaryServiceResponseMapper> {
    private final Provider<AncillarySaleableResponseMapper> ancillarySaleableResponseMapperProvider;

    public AncillaryServiceResponseMapper_Factory(Provider<AncillarySaleableResponseMapper> ancillarySaleableResponseMapperProvider) {
        this.ancillarySaleableResponseMapperProvider = ancillarySaleableResponseMapperProvider;
    }

    public static AncillaryServiceResponseMapper_Factory create(Provider<AncillarySaleableResponseMapper> ancillarySaleableResponseMapperProvider) {
        return new AncillaryServiceResponseMapper_Factory(ancillarySaleableResponseMapperProvider);
    }

    public static AncillaryServiceResponseMapper newInstance(AncillarySaleableResponseMapper ancillarySaleableResponseMapper) {
        return new AncillaryServiceResponseMapper(ancillarySaleableResponseMapper);
    }

    @Override
    public AncillaryServiceResponseMapper get() {
        // The dependency is fetched before the constructor runs, so if the provider throws, no
        // mapper is built and the exception reaches the caller.
        return newInstance(this.ancillarySaleableResponseMapperProvider.get());
    }
}
