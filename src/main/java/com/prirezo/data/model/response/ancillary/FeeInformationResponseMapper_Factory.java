/*
 * Produces FeeInformationResponseMapper objects from two providers, one for TaxResponseMapper and
 * one for AncillaryDetailsTypeResponseMapper. Both are read only when get() runs, and each call
 * builds a fresh mapper.
 */
package com.prirezo.data.model.response.ancillary;

import com.prirezo.data.model.response.booking.confirm.AncillaryDetailsTypeResponseMapper;

import javax.inject.Provider;

public final class FeeInformationResponseMapper_Factory implements Provider<FeeInformationResponseMapper> {
    /**
     * Declared before the tax provider but passed second to the constructor, create and
     * newInstance; callers must follow the parameter order, not the field order.
     */
    private final Provider<AncillaryDetailsTypeResponseMapper> ancillaryDetailsTypeResponseMapperProvider;
    private final Provider<TaxResponseMapper> taxResponseMapperProvider;

    public FeeInformationResponseMapper_Factory(Provider<TaxResponseMapper> taxResponseMapperProvider, Provider<AncillaryDetailsTypeResponseMapper> ancillaryDetailsTypeResponseMapperProvider) {
        this.taxResponseMapperProvider = taxResponseMapperProvider;
        this.ancillaryDetailsTypeResponseMapperProvider = ancillaryDetailsTypeResponseMapperProvider;
    }

    /**
     * Argument order is tax first, then details type; swapping the two would not compile, because
     * their types differ.
     */
    public static FeeInformationResponseMapper_Factory create(Provider<TaxResponseMapper> taxResponseMapperProvider, Provider<AncillaryDetailsTypeResponseMapper> ancillaryDetailsTypeResponseMapperProvider) {
        return new FeeInformationResponseMapper_Factory(taxResponseMapperProvider, ancillaryDetailsTypeResponseMapperProvider);
    }

    public static FeeInformationResponseMapper newInstance(TaxResponseMapper taxResponseMapper, AncillaryDetailsTypeResponseMapper ancillaryDetailsTypeResponseMapper) {
        return new FeeInformationResponseMapper(taxResponseMapper, ancillaryDetailsTypeResponseMapper);
    }

    @Override
    public FeeInformationResponseMapper get() {
        // Java evaluates arguments left to right, so the tax provider is asked first; if it
        // throws, the details provider is never called.
        return newInstance(this.taxResponseMapperProvider.get(), this.ancillaryDetailsTypeResponseMapperProvider.get());
    }
}
