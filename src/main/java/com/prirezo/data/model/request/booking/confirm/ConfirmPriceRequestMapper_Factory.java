/*
 * Assembles a ConfirmPriceRequestMapper from eleven mapper dependencies, each held as a Provider.
 * Callers first obtain a factory through create() or the constructor, then call get(). That call
 * pulls one object from every provider and hands them to newInstance() in the same fixed order as
 * the mapper's constructor parameters. The first eight dependencies match
 * FinalPriceRequestMapper_Factory type for type and in order, and the payment detail, VnPay
 * parameter and Bbc info mappers are the extra three. Nothing is kept between calls except the
 * stored providers.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class ConfirmPriceRequestMapper_Factory implements Provider<ConfirmPriceRequestMapper> {
  /**
   * Providers are stored here rather than resolved, so no dependency is created until get() runs.
   */
  private final Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider;

  private final Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider;

  private final Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider;

  private final Provider<PassengersRequestMapper> passengersRequestMapperProvider;

  private final Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider;

  private final Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider;

  private final Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider;

  private final Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider;

  /**
   * This provider and the next two are the ones that FinalPriceRequestMapper_Factory does not
   * take.
   */
  private final Provider<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider;

  private final Provider<VnPayParamRequestMapper> vnPayParamRequestMapperProvider;

  private final Provider<BbcInfoRequestMapper> bbcInfoRequestMapperProvider;

  /**
   * Only copies the eleven providers into fields and neither calls nor null-checks them, so a null
   * provider fails later, with a NullPointerException in get().
   */
  public ConfirmPriceRequestMapper_Factory(
      Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider,
      Provider<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider,
      Provider<VnPayParamRequestMapper> vnPayParamRequestMapperProvider,
      Provider<BbcInfoRequestMapper> bbcInfoRequestMapperProvider) {
    this.flightSegmentGroupsRequestMapperProvider = flightSegmentGroupsRequestMapperProvider;
    this.fareDetailsRequestMapperProvider = fareDetailsRequestMapperProvider;
    this.ssrDetailRequestMapperProvider = ssrDetailRequestMapperProvider;
    this.passengersRequestMapperProvider = passengersRequestMapperProvider;
    this.pnrContactRequestMapperProvider = pnrContactRequestMapperProvider;
    this.seatAssignmentDetailsTypeRequestMapperProvider = seatAssignmentDetailsTypeRequestMapperProvider;
    this.ancillaryInfoRequestMapperProvider = ancillaryInfoRequestMapperProvider;
    this.invoiceInfoRequestMapperProvider = invoiceInfoRequestMapperProvider;
    this.paymentDetailRequestMapperProvider = paymentDetailRequestMapperProvider;
    this.vnPayParamRequestMapperProvider = vnPayParamRequestMapperProvider;
    this.bbcInfoRequestMapperProvider = bbcInfoRequestMapperProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order, once each
   * per call, and a provider that throws stops the build before any later provider is asked. Each
   * call returns a new ConfirmPriceRequestMapper, while reuse of the dependencies is up to the
   * providers.
   */
  @Override
  public ConfirmPriceRequestMapper get() {
    return newInstance(
        flightSegmentGroupsRequestMapperProvider.get(),
        fareDetailsRequestMapperProvider.get(),
        ssrDetailRequestMapperProvider.get(),
        passengersRequestMapperProvider.get(),
        pnrContactRequestMapperProvider.get(),
        seatAssignmentDetailsTypeRequestMapperProvider.get(),
        ancillaryInfoRequestMapperProvider.get(),
        invoiceInfoRequestMapperProvider.get(),
        paymentDetailRequestMapperProvider.get(),
        vnPayParamRequestMapperProvider.get(),
        bbcInfoRequestMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-argument factories whose create() hands
   * back a shared instance, because each factory here keeps its own set of providers.
   */
  public static ConfirmPriceRequestMapper_Factory create(
      Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider,
      Provider<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider,
      Provider<VnPayParamRequestMapper> vnPayParamRequestMapperProvider,
      Provider<BbcInfoRequestMapper> bbcInfoRequestMapperProvider) {
    return new ConfirmPriceRequestMapper_Factory(flightSegmentGroupsRequestMapperProvider, fareDetailsRequestMapperProvider, ssrDetailRequestMapperProvider, passengersRequestMapperProvider, pnrContactRequestMapperProvider, seatAssignmentDetailsTypeRequestMapperProvider, ancillaryInfoRequestMapperProvider, invoiceInfoRequestMapperProvider, paymentDetailRequestMapperProvider, vnPayParamRequestMapperProvider, bbcInfoRequestMapperProvider);
  }

  /**
   * Builds the mapper directly from ready dependencies and skips the providers. All eleven
   * parameter types are distinct, so passing them in the wrong order does not compile.
   */
  public static ConfirmPriceRequestMapper newInstance(
      FlightSegmentGroupsRequestMapper flightSegmentGroupsRequestMapper,
      FareDetailsRequestMapper fareDetailsRequestMapper,
      SsrDetailRequestMapper ssrDetailRequestMapper,
      PassengersRequestMapper passengersRequestMapper,
      PnrContactRequestMapper pnrContactRequestMapper,
      SeatAssignmentDetailsTypeRequestMapper seatAssignmentDetailsTypeRequestMapper,
      AncillaryInfoRequestMapper ancillaryInfoRequestMapper,
      InvoiceInfoRequestMapper invoiceInfoRequestMapper,
      PaymentDetailRequestMapper paymentDetailRequestMapper,
      VnPayParamRequestMapper vnPayParamRequestMapper,
      BbcInfoRequestMapper bbcInfoRequestMapper) {
    return new ConfirmPriceRequestMapper(flightSegmentGroupsRequestMapper, fareDetailsRequestMapper, ssrDetailRequestMapper, passengersRequestMapper, pnrContactRequestMapper, seatAssignmentDetailsTypeRequestMapper, ancillaryInfoRequestMapper, invoiceInfoRequestMapper, paymentDetailRequestMapper, vnPayParamRequestMapper, bbcInfoRequestMapper);
  }
}
