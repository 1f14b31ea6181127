/*
 * Builds AncillarySaleableResponseMapper2 objects from two providers, one for FlightResponseMapper
 * and one for FeeInformationResponseMapper. The providers are kept from construction onward. Each
 * get() call takes one value from each provider and passes both to newInstance, which calls the
 * mapper's constructor, so every call yields a new mapper.
 */
package com.prirezo.data.model.response.ancillary.v2;

import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper;

import javax.inject.Provider;

public final class AncillarySaleableResponseMapper2_Factory implements Provider<AncillarySaleableResponseMapper2> {
  private final Provider<FlightResponseMapper> flightResponseMapperProvider;

  private final Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider;

  public AncillarySaleableResponseMapper2_Factory(
      Provider<FlightResponseMapper> flightResponseMapperProvider, 
      Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider) {
    this.flightResponseMapperProvider = flightResponseMapperProvider;
    this.feeInformationResponseMapperProvider = feeInformationResponseMapperProvider;
  }

  public static AncillarySaleableResponseMapper2_Factory create(
      Provider<FlightResponseMapper> flightResponseMapperProvider, 
      Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider) {
    return new AncillarySaleableResponseMapper2_Factory(flightResponseMapperProvider, feeInformationResponseMapperProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold both mappers can build one
   * directly; the arguments go to the constructor unchanged.
   */
  public static AncillarySaleableResponseMapper2 newInstance(FlightResponseMapper flightResponseMapper, FeeInformationResponseMapper feeInformationResponseMapper) {
    return new AncillarySaleableResponseMapper2(flightResponseMapper, feeInformationResponseMapper);
  }

  @Override
  public AncillarySaleableResponseMapper2 get() {
    // Java evaluates the arguments left to right, so the flight mapper provider is asked first; if
    // either get() throws, no mapper is built.
    return newInstance(flightResponseMapperProvider.get(), feeInformationResponseMapperProvider.get());
  }
}
