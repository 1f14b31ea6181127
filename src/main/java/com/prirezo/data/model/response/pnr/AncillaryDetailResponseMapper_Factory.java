/*
 * Assembles an AncillaryDetailResponseMapper from three mappers: an SsrDetailTypeResponseMapper, a
 * SeatDetailResponseMapper, and a FeeInformationResponseMapper imported from the ancillary
 * package. Through get(), a dependency is pulled from each stored Provider in that order and
 * passed positionally to the mapper's constructor; newInstance() skips the Providers for callers
 * that already hold all three. Whether dependencies are shared between built mappers depends only
 * on what the supplied Providers return, since nothing is cached here.
 */
package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper;

import javax.inject.Provider;

public final class AncillaryDetailResponseMapper_Factory implements Provider<AncillaryDetailResponseMapper> {
  private final Provider<SsrDetailTypeResponseMapper> ssrDetailTypeResponseMapperProvider;

  private final Provider<SeatDetailResponseMapper> seatDetailResponseMapperProvider;

  private final Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider;

  /**
   * The three parameters have distinct types, so passing Providers in the wrong order fails to
   * compile rather than miswiring.
   */
  public AncillaryDetailResponseMapper_Factory(
      Provider<SsrDetailTypeResponseMapper> ssrDetailTypeResponseMapperProvider,
      Provider<SeatDetailResponseMapper> seatDetailResponseMapperProvider,
      Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider) {
    this.ssrDetailTypeResponseMapperProvider = ssrDetailTypeResponseMapperProvider;
    this.seatDetailResponseMapperProvider = seatDetailResponseMapperProvider;
    this.feeInformationResponseMapperProvider = feeInformationResponseMapperProvider;
  }

  /**
   * Returns a new factory each call and keeps the three Provider references as given, without null
   * checks.
   */
  public static AncillaryDetailResponseMapper_Factory create(
      Provider<SsrDetailTypeResponseMapper> ssrDetailTypeResponseMapperProvider,
      Provider<SeatDetailResponseMapper> seatDetailResponseMapperProvider,
      Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider) {
    return new AncillaryDetailResponseMapper_Factory(ssrDetailTypeResponseMapperProvider, seatDetailResponseMapperProvider, feeInformationResponseMapperProvider);
  }

  public static AncillaryDetailResponseMapper newInstance(
      SsrDetailTypeResponseMapper ssrDetailTypeResponseMapper,
      SeatDetailResponseMapper seatDetailResponseMapper,
      FeeInformationResponseMapper feeInformationResponseMapper) {
    return new AncillaryDetailResponseMapper(ssrDetailTypeResponseMapper, seatDetailResponseMapper, feeInformationResponseMapper);
  }

  @Override
  public AncillaryDetailResponseMapper get() {
    // Java evaluates these get() calls left to right, so if the seat Provider throws, the
    // SsrDetailType mapper has already been created and is simply discarded.
    return newInstance(ssrDetailTypeResponseMapperProvider.get(), seatDetailResponseMapperProvider.get(), feeInformationResponseMapperProvider.get());
  }
}
