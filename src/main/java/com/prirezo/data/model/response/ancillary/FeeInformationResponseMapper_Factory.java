package com.prirezo.data.model.response.ancillary;

import com.prirezo.data.model.response.booking.confirm.AncillaryDetailsTypeResponseMapper;

import xs.a_2;

/**
 * Builds FeeInformationResponseMapper from a tax mapper and an ancillary-details-type mapper taken
 * from the booking confirm package.
 */
public final class FeeInformationResponseMapper_Factory implements a_2 {
    private final a_2<AncillaryDetailsTypeResponseMapper> ancillaryDetailsTypeResponseMapperProvider;
    private final a_2<TaxResponseMapper> taxResponseMapperProvider;

    /**
     * Parameter order is tax first, then ancillary details, matching create and newInstance. The
     * field declaration order is reversed but has no effect.
     */
    public FeeInformationResponseMapper_Factory(a_2<TaxResponseMapper> taxResponseMapperProvider2, a_2<AncillaryDetailsTypeResponseMapper> ancillaryDetailsTypeResponseMapperProvider2) {
        this.taxResponseMapperProvider = taxResponseMapperProvider2;
        this.ancillaryDetailsTypeResponseMapperProvider = ancillaryDetailsTypeResponseMapperProvider2;
    }

    public static FeeInformationResponseMapper_Factory create(a_2<TaxResponseMapper> taxResponseMapperProvider2, a_2<AncillaryDetailsTypeResponseMapper> ancillaryDetailsTypeResponseMapperProvider2) {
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
