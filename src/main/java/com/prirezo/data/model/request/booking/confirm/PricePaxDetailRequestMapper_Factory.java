/*
 * Creates PricePaxDetailRequestMapper objects from a surcharge mapper and an applied-fare-details
 * mapper. Both are obtained from providers that are stored unresolved and called only inside
 * get(). They are then passed to the constructor via newInstance().
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class PricePaxDetailRequestMapper_Factory implements Provider<PricePaxDetailRequestMapper> {
  private final Provider<SurchargeRequestMapper> surchargeRequestMapperProvider;

  private final Provider<AppliedFareDetailsTypeRequestMapper> appliedFareDetailsTypeRequestMapperProvider;

  public PricePaxDetailRequestMapper_Factory(
      Provider<SurchargeRequestMapper> surchargeRequestMapperProvider,
      Provider<AppliedFareDetailsTypeRequestMapper> appliedFareDetailsTypeRequestMapperProvider) {
    this.surchargeRequestMapperProvider = surchargeRequestMapperProvider;
    this.appliedFareDetailsTypeRequestMapperProvider = appliedFareDetailsTypeRequestMapperProvider;
  }

  @Override
  public PricePaxDetailRequestMapper get() {
    // Surcharge is resolved first, then applied fare details. Each call yields a new
    // PricePaxDetailRequestMapper, while whether the two dependencies are reused depends on their
    // providers.
    return newInstance(surchargeRequestMapperProvider.get(), appliedFareDetailsTypeRequestMapperProvider.get());
  }

  public static PricePaxDetailRequestMapper_Factory create(
      Provider<SurchargeRequestMapper> surchargeRequestMapperProvider,
      Provider<AppliedFareDetailsTypeRequestMapper> appliedFareDetailsTypeRequestMapperProvider) {
    return new PricePaxDetailRequestMapper_Factory(surchargeRequestMapperProvider, appliedFareDetailsTypeRequestMapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both mappers; get() routes through here,
   * so there is one construction path.
   */
  public static PricePaxDetailRequestMapper newInstance(
      SurchargeRequestMapper surchargeRequestMapper,
      AppliedFareDetailsTypeRequestMapper appliedFareDetailsTypeRequestMapper) {
    return new PricePaxDetailRequestMapper(surchargeRequestMapper, appliedFareDetailsTypeRequestMapper);
  }
}
