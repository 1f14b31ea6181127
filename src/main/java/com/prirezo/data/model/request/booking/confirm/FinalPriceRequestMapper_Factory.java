/*
 * Assembles a FinalPriceRequestMapper from eight mapper dependencies held as providers, the same
 * eight that ConfirmPriceRequestMapper_Factory takes first, in the same order. A factory comes
 * from create() or the constructor. get() then resolves each provider once and passes the results
 * to newInstance(), which calls the mapper's constructor. Only the providers are kept between
 * calls.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class FinalPriceRequestMapper_Factory implements Provider<FinalPriceRequestMapper> {
  /**
   * Fields stay unresolved providers so that building this factory creates none of the mappers;
   * they are resolved only inside get().
   */
  private final Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider;

  private final Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider;

  private final Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider;

  private final Provider<PassengersRequestMapper> passengersRequestMapperProvider;

  private final Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider;

  private final Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider;

  private final Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider;

  /**
   * The invoice provider is where this list ends, while ConfirmPriceRequestMapper_Factory
   * continues with payment detail, VnPay parameter and Bbc info providers.
   */
  private final Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider;

  /**
   * Stores the providers as given without calling them, so a null here surfaces only when get()
   * dereferences it.
   */
  public FinalPriceRequestMapper_Factory(
      Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider) {
    this.flightSegmentGroupsRequestMapperProvider = flightSegmentGroupsRequestMapperProvider;
    this.fareDetailsRequestMapperProvider = fareDetailsRequestMapperProvider;
    this.ssrDetailRequestMapperProvider = ssrDetailRequestMapperProvider;
    this.passengersRequestMapperProvider = passengersRequestMapperProvider;
    this.pnrContactRequestMapperProvider = pnrContactRequestMapperProvider;
    this.seatAssignmentDetailsTypeRequestMapperProvider = seatAssignmentDetailsTypeRequestMapperProvider;
    this.ancillaryInfoRequestMapperProvider = ancillaryInfoRequestMapperProvider;
    this.invoiceInfoRequestMapperProvider = invoiceInfoRequestMapperProvider;
  }

  /**
   * Providers are asked left to right in parameter order, each once per call, and every call
   * yields a new FinalPriceRequestMapper. If one provider throws, the later ones are not reached
   * and nothing is built.
   */
  @Override
  public FinalPriceRequestMapper get() {
    return newInstance(
        flightSegmentGroupsRequestMapperProvider.get(),
        fareDetailsRequestMapperProvider.get(),
        ssrDetailRequestMapperProvider.get(),
        passengersRequestMapperProvider.get(),
        pnrContactRequestMapperProvider.get(),
        seatAssignmentDetailsTypeRequestMapperProvider.get(),
        ancillaryInfoRequestMapperProvider.get(),
        invoiceInfoRequestMapperProvider.get());
  }

  /**
   * Creates a fresh factory each time rather than a shared one, because each factory holds the
   * providers it was given.
   */
  public static FinalPriceRequestMapper_Factory create(
      Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider) {
    return new FinalPriceRequestMapper_Factory(flightSegmentGroupsRequestMapperProvider, fareDetailsRequestMapperProvider, ssrDetailRequestMapperProvider, passengersRequestMapperProvider, pnrContactRequestMapperProvider, seatAssignmentDetailsTypeRequestMapperProvider, ancillaryInfoRequestMapperProvider, invoiceInfoRequestMapperProvider);
  }

  /**
   * Gives callers that hold concrete mappers a direct path. The eight parameter types are
   * distinct, so a misordered call fails to compile instead of wiring in the wrong mapper.
   */
  public static FinalPriceRequestMapper newInstance(
      FlightSegmentGroupsRequestMapper flightSegmentGroupsRequestMapper,
      FareDetailsRequestMapper fareDetailsRequestMapper,
      SsrDetailRequestMapper ssrDetailRequestMapper,
      PassengersRequestMapper passengersRequestMapper,
      PnrContactRequestMapper pnrContactRequestMapper,
      SeatAssignmentDetailsTypeRequestMapper seatAssignmentDetailsTypeRequestMapper,
      AncillaryInfoRequestMapper ancillaryInfoRequestMapper,
      InvoiceInfoRequestMapper invoiceInfoRequestMapper) {
    return new FinalPriceRequestMapper(flightSegmentGroupsRequestMapper, fareDetailsRequestMapper, ssrDetailRequestMapper, passengersRequestMapper, pnrContactRequestMapper, seatAssignmentDetailsTypeRequestMapper, ancillaryInfoRequestMapper, invoiceInfoRequestMapper);
  }
}
