/*
 * Produces FlightResponseMapper objects, each wired with one FeeInformationResponseMapper taken
 * from the provider given at construction. The same fee mapper type also feeds the
 * AncillarySaleableResponseMapper2 factory alongside this one.
 */
package com.prirezo.data.model.response.ancillary.v2;

import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper;

import javax.inject.Provider;

public final class FlightResponseMapper_Factory implements Provider<FlightResponseMapper> {
  private final Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider;

  public FlightResponseMapper_Factory(
      Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider) {
    this.feeInformationResponseMapperProvider = feeInformationResponseMapperProvider;
  }

  public static FlightResponseMapper_Factory create(
      Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider) {
    return new FlightResponseMapper_Factory(feeInformationResponseMapperProvider);
  }

  public static FlightResponseMapper newInstance(FeeInformationResponseMapper feeInformationResponseMapper) {
    return new FlightResponseMapper(feeInformationResponseMapper);
  }

  @Override
  public FlightResponseMapper get() {
    // Makes one provider lookup per call; whether two flight mappers share a fee mapper depends on
    // what that provider returns.
    return newInstance(feeInformationResponseMapperProvider.get());
  }
}
