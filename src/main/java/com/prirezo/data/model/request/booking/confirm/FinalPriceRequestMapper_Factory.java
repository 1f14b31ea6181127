package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

/**
 * Same collaborators as ConfirmPriceRequestMapper_Factory minus the payment detail, VnPay
 * parameter and Bbc info mappers; the eight shared ones appear in the same order.
 */
public final class FinalPriceRequestMapper_Factory implements a_2<FinalPriceRequestMapper> {
  private final a_2<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider;

  private final a_2<FareDetailsRequestMapper> fareDetailsRequestMapperProvider;

  private final a_2<SsrDetailRequestMapper> ssrDetailRequestMapperProvider;

  private final a_2<PassengersRequestMapper> passengersRequestMapperProvider;

  private final a_2<PnrContactRequestMapper> pnrContactRequestMapperProvider;

  private final a_2<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider;

  private final a_2<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider;

  private final a_2<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider;

  /**
   * No null checks: a missing provider surfaces only as a NullPointerException on the first get().
   */
  public FinalPriceRequestMapper_Factory(
      a_2<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      a_2<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      a_2<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      a_2<PassengersRequestMapper> passengersRequestMapperProvider,
      a_2<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      a_2<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      a_2<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      a_2<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider) {
    this.flightSegmentGroupsRequestMapperProvider = flightSegmentGroupsRequestMapperProvider;
    this.fareDetailsRequestMapperProvider = fareDetailsRequestMapperProvider;
    this.ssrDetailRequestMapperProvider = ssrDetailRequestMapperProvider;
    this.passengersRequestMapperProvider = passengersRequestMapperProvider;
    this.pnrContactRequestMapperProvider = pnrContactRequestMapperProvider;
    this.seatAssignmentDetailsTypeRequestMapperProvider = seatAssignmentDetailsTypeRequestMapperProvider;
    this.ancillaryInfoRequestMapperProvider = ancillaryInfoRequestMapperProvider;
    this.invoiceInfoRequestMapperProvider = invoiceInfoRequestMapperProvider;
  }

  @Override
  public FinalPriceRequestMapper get() {
    // Eight provider lookups per call and one new FinalPriceRequestMapper each time; argument
    // order must match the mapper's constructor, which newInstance forwards to unchanged.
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
   * Creates a separate factory per call; two factories built from the same providers hold no state
   * between them.
   */
  public static FinalPriceRequestMapper_Factory create(
      a_2<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      a_2<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      a_2<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      a_2<PassengersRequestMapper> passengersRequestMapperProvider,
      a_2<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      a_2<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      a_2<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      a_2<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider) {
    return new FinalPriceRequestMapper_Factory(flightSegmentGroupsRequestMapperProvider, fareDetailsRequestMapperProvider, ssrDetailRequestMapperProvider, passengersRequestMapperProvider, pnrContactRequestMapperProvider, seatAssignmentDetailsTypeRequestMapperProvider, ancillaryInfoRequestMapperProvider, invoiceInfoRequestMapperProvider);
  }

  /**
   * Direct construction path for callers holding ready mappers; get() routes through here, so both
   * paths stay identical.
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
