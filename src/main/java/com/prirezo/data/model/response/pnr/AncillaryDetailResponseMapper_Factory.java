package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper;

import xs.a_2;

/**
 * FeeInformationResponseMapper comes from the ancillary package, while the other two dependencies
 * belong to this pnr package.
 */
public final class AncillaryDetailResponseMapper_Factory implements a_2<AncillaryDetailResponseMapper> {
  private final a_2<SsrDetailTypeResponseMapper> ssrDetailTypeResponseMapperProvider;

  private final a_2<SeatDetailResponseMapper> seatDetailResponseMapperProvider;

  private final a_2<FeeInformationResponseMapper> feeInformationResponseMapperProvider;

  public AncillaryDetailResponseMapper_Factory(
      a_2<SsrDetailTypeResponseMapper> ssrDetailTypeResponseMapperProvider,
      a_2<SeatDetailResponseMapper> seatDetailResponseMapperProvider,
      a_2<FeeInformationResponseMapper> feeInformationResponseMapperProvider) {
    this.ssrDetailTypeResponseMapperProvider = ssrDetailTypeResponseMapperProvider;
    this.seatDetailResponseMapperProvider = seatDetailResponseMapperProvider;
    this.feeInformationResponseMapperProvider = feeInformationResponseMapperProvider;
  }

  /**
   * Returns a new factory each call and keeps the three a_2 references as given, without null
   * checks.
   */
  public static AncillaryDetailResponseMapper_Factory create(
      a_2<SsrDetailTypeResponseMapper> ssrDetailTypeResponseMapperProvider,
      a_2<SeatDetailResponseMapper> seatDetailResponseMapperProvider,
      a_2<FeeInformationResponseMapper> feeInformationResponseMapperProvider) {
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
    // Dependencies are fetched left to right in constructor order (SSR detail type, seat detail,
    // fee information), and each call yields a new mapper.
    return newInstance(ssrDetailTypeResponseMapperProvider.get(), seatDetailResponseMapperProvider.get(), feeInformationResponseMapperProvider.get());
  }
}
