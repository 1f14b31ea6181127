package com.prirezo.data.model.response.ancillary;

import com.prirezo.data.model.response.booking.confirm.AncillaryDetailsTypeResponseMapper;

import javax.inject.Provider;

/**
 * Builds FeeInformationResponseMapper from a tax mapper and an ancillary-details-type mapper taken
 * from the booking confirm package.
 */
public final class FeeInformationResponseMapper_Factory implements Provider<FeeInformationResponseMapper> {
    private final Provider<AncillaryDetailsTypeResponseMapper> ancillaryDetailsTypeResponseMapperProvider;
    private final Provider<TaxResponseMapper> taxResponseMapperProvider;

    /**
     * Parameter order is tax first, then ancillary details, matching create and newInstance. The
     * field declaration order is reversed but has no effect.
     */
    public FeeInformationResponseMapper_Factory(Provider<TaxResponseMapper> taxResponseMapperProvider2, Provider<AncillaryDetailsTypeResponseMapper> ancillaryDetailsTypeResponseMapperProvider2) {
        this.taxResponseMapperProvider = taxResponseMapperProvider2;
        this.ancillaryDetailsTypeResponseMapperProvider = ancillaryDetailsTypeResponseMapperProvider2;
    }

    public static FeeInformationResponseMapper_Factory create(Provider<TaxResponseMapper> taxResponseMapperProvider2, Provider<AncillaryDetailsTypeResponseMapper> ancillaryDetailsTypeResponseMapperProvider2) {
        return new FeeInformationResponseMapper_Factory(taxResponseMapperProvider2, ancillaryDetailsTypeResponseMapperProvider2);
    }

    public static FeeInformationResponseMapper newInstance(TaxResponseMapper taxResponseMapper, AncillaryDetailsTypeResponseMapper ancillaryDetailsTypeResponseMapper) {
        return new FeeInformationResponseMapper(taxResponseMapper, ancillaryDetailsTypeResponseMapper);
    }

    @Override
    public FeeInformationResponseMapper get() {
        // Both providers are queried on every call, tax first, and passed in constructor order.
        return newInstance(this.taxResponseMapperProvider.get(), this.ancillaryDetailsTypeResponseMapperProvider.get());
    }
}
