package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

/**
 * Builds a PricePaxDetailRequestMapper from surcharge and applied fare detail mappers. The
 * providers are held unchecked, so a null one fails only when get runs.
 */
public final class PricePaxDetailRequestMapper_Factory implements a_2 {
  private final a_2<SurchargeRequestMapper> surchargeRequestMapperProvider;

  private final a_2<AppliedFareDetailsTypeRequestMapper> appliedFareDetailsTypeRequestMapperProvider;

  public PricePaxDetailRequestMapper_Factory(
      a_2<SurchargeRequestMapper> surchargeRequestMapperProvider,
      a_2<AppliedFareDetailsTypeRequestMapper> appliedFareDetailsTypeRequestMapperProvider) {
    this.surchargeRequestMapperProvider = surchargeRequestMapperProvider;
    this.appliedFareDetailsTypeRequestMapperProvider = appliedFareDetailsTypeRequestMapperProvider;
  }

  /**
   * Each call returns a new mapper. The surcharge provider is asked before the applied fare
   * provider, and a throw from the first skips the second.
   */
  @Override
  public PricePaxDetailRequestMapper get() {
    return newInstance(surchargeRequestMapperProvider.get(), appliedFareDetailsTypeRequestMapperProvider.get());
  }

  public static PricePaxDetailRequestMapper_Factory create(
      a_2<SurchargeRequestMapper> surchargeRequestMapperProvider,
      a_2<AppliedFareDetailsTypeRequestMapper> appliedFareDetailsTypeRequestMapperProvider) {
    return new PricePaxDetailRequestMapper_Factory(surchargeRequestMapperProvider, appliedFareDetailsTypeRequestMapperProvider);
  }

  /**
   * Argument order must match the PricePaxDetailRequestMapper constructor. The distinct types make
   * a swap a compile error.
   */
  public static PricePaxDetailRequestMapper newInstance(
      SurchargeRequestMapper surchargeRequestMapper,
      AppliedFareDetailsTypeRequestMapper appliedFareDetailsTypeRequestMapper) {
    return new PricePaxDetailRequestMapper(surchargeRequestMapper, appliedFareDetailsTypeRequestMapper);
  }
}
