/*
 * Assembles PriceBreakDownResponseMapper objects from three mappers: surcharge, fare details for a
 * guest type, and applied fare details. Each is resolved through a provider at the moment get is
 * called. The factory keeps only the providers, so it holds no mapper between calls. It feeds
 * PaxPriceDetailResponseMapper_Factory, and its second and third providers can be the shared
 * FareDetailsForGuestTypeResponseMapper_Factory and AppliedFareDetailsTypeResponseMapper_Factory.
 */
package com.prirezo.data.model.response.booking.confirm;

import com.prirezo.data.model.response.pnr.SurchargeResponseMapper;

import javax.inject.Provider;

public final class PriceBreakDownResponseMapper_Factory implements Provider<PriceBreakDownResponseMapper> {
  /**
   * The surcharge mapper type comes from the pnr package, unlike the other two, which live in the
   * same package as this class.
   */
  private final Provider<SurchargeResponseMapper> surchargeResponseMapperProvider;

  private final Provider<FareDetailsForGuestTypeResponseMapper> fareDetailsForGuestTypeResponseMapperProvider;

  private final Provider<AppliedFareDetailsTypeResponseMapper> appliedFareDetailsTypeResponseMapperProvider;

  public PriceBreakDownResponseMapper_Factory(
      Provider<SurchargeResponseMapper> surchargeResponseMapperProvider,
      Provider<FareDetailsForGuestTypeResponseMapper> fareDetailsForGuestTypeResponseMapperProvider,
      Provider<AppliedFareDetailsTypeResponseMapper> appliedFareDetailsTypeResponseMapperProvider) {
    this.surchargeResponseMapperProvider = surchargeResponseMapperProvider;
    this.fareDetailsForGuestTypeResponseMapperProvider = fareDetailsForGuestTypeResponseMapperProvider;
    this.appliedFareDetailsTypeResponseMapperProvider = appliedFareDetailsTypeResponseMapperProvider;
  }

  @Override
  public PriceBreakDownResponseMapper get() {
    // Providers are called in declaration order, surcharge first. Because all three parameter
    // types differ, a misordered call would not compile.
    return newInstance(surchargeResponseMapperProvider.get(), fareDetailsForGuestTypeResponseMapperProvider.get(), appliedFareDetailsTypeResponseMapperProvider.get());
  }

  public static PriceBreakDownResponseMapper_Factory create(
      Provider<SurchargeResponseMapper> surchargeResponseMapperProvider,
      Provider<FareDetailsForGuestTypeResponseMapper> fareDetailsForGuestTypeResponseMapperProvider,
      Provider<AppliedFareDetailsTypeResponseMapper> appliedFareDetailsTypeResponseMapperProvider) {
    return new PriceBreakDownResponseMapper_Factory(surchargeResponseMapperProvider, fareDetailsForGuestTypeResponseMapperProvider, appliedFareDetailsTypeResponseMapperProvider);
  }

  /**
   * Direct construction for code that already has all three mappers.
   */
  public static PriceBreakDownResponseMapper newInstance(
      SurchargeResponseMapper surchargeResponseMapper,
      FareDetailsForGuestTypeResponseMapper fareDetailsForGuestTypeResponseMapper,
      AppliedFareDetailsTypeResponseMapper appliedFareDetailsTypeResponseMapper) {
    return new PriceBreakDownResponseMapper(surchargeResponseMapper, fareDetailsForGuestTypeResponseMapper, appliedFareDetailsTypeResponseMapper);
  }
}
