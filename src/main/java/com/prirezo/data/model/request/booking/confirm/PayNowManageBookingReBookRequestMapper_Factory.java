package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

/**
 * Builds a PayNowManageBookingReBookRequestMapper. It takes the same eight providers as the
 * pay-later factory, plus payment detail and ITEPay mappers. The factory holds only these
 * providers.
 */
public final class PayNowManageBookingReBookRequestMapper_Factory implements a_2 {
  private final a_2<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider;

  private final a_2<FareDetailsRequestMapper> fareDetailsRequestMapperProvider;

  private final a_2<SsrDetailRequestMapper> ssrDetailRequestMapperProvider;

  private final a_2<PassengersRequestMapper> passengersRequestMapperProvider;

  private final a_2<PnrContactRequestMapper> pnrContactRequestMapperProvider;

  private final a_2<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider;

  private final a_2<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider;

  private final a_2<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider;

  private final a_2<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider;

  private final a_2<ITEPayRequestMapper> iTEPayRequestMapperProvider;

  /**
   * Providers are kept as given, with no null checks. A null one surfaces as a
   * NullPointerException on the first get, not at construction.
   */
  public PayNowManageBookingReBookRequestMapper_Factory(
      a_2<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      a_2<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      a_2<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      a_2<PassengersRequestMapper> passengersRequestMapperProvider,
      a_2<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      a_2<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      a_2<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      a_2<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider,
      a_2<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider,
      a_2<ITEPayRequestMapper> iTEPayRequestMapperProvider) {
    this.flightSegmentGroupsRequestMapperProvider = flightSegmentGroupsRequestMapperProvider;
    this.fareDetailsRequestMapperProvider = fareDetailsRequestMapperProvider;
    this.ssrDetailRequestMapperProvider = ssrDetailRequestMapperProvider;
    this.passengersRequestMapperProvider = passengersRequestMapperProvider;
    this.pnrContactRequestMapperProvider = pnrContactRequestMapperProvider;
    this.seatAssignmentDetailsTypeRequestMapperProvider = seatAssignmentDetailsTypeRequestMapperProvider;
    this.ancillaryInfoRequestMapperProvider = ancillaryInfoRequestMapperProvider;
    this.invoiceInfoRequestMapperProvider = invoiceInfoRequestMapperProvider;
    this.paymentDetailRequestMapperProvider = paymentDetailRequestMapperProvider;
    this.iTEPayRequestMapperProvider = iTEPayRequestMapperProvider;
  }

  /**
   * Each call asks all ten providers again and builds a fresh mapper, so any sharing of
   * collaborators comes from the providers. Java evaluates the arguments left to right, so
   * providers are asked in declaration order. If one throws, the ones after it are not asked.
   */
  @Override
  public PayNowManageBookingReBookRequestMapper get() {
    return newInstance(flightSegmentGroupsRequestMapperProvider.get(), fareDetailsRequestMapperProvider.get(), ssrDetailRequestMapperProvider.get(), passengersRequestMapperProvider.get(), pnrContactRequestMapperProvider.get(), seatAssignmentDetailsTypeRequestMapperProvider.get(), ancillaryInfoRequestMapperProvider.get(), invoiceInfoRequestMapperProvider.get(), paymentDetailRequestMapperProvider.get(), iTEPayRequestMapperProvider.get());
  }

  /**
   * Plain delegation to the constructor; nothing is cached between calls.
   */
  public static PayNowManageBookingReBookRequestMapper_Factory create(
      a_2<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      a_2<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      a_2<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      a_2<PassengersRequestMapper> passengersRequestMapperProvider,
      a_2<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      a_2<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      a_2<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      a_2<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider,
      a_2<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider,
      a_2<ITEPayRequestMapper> iTEPayRequestMapperProvider) {
    return new PayNowManageBookingReBookRequestMapper_Factory(flightSegmentGroupsRequestMapperProvider, fareDetailsRequestMapperProvider, ssrDetailRequestMapperProvider, passengersRequestMapperProvider, pnrContactRequestMapperProvider, seatAssignmentDetailsTypeRequestMapperProvider, ancillaryInfoRequestMapperProvider, invoiceInfoRequestMapperProvider, paymentDetailRequestMapperProvider, iTEPayRequestMapperProvider);
  }

  /**
   * Parameter order mirrors the PayNowManageBookingReBookRequestMapper constructor. All ten types
   * are distinct, so a reordering mistake fails to compile rather than silently mixing mappers.
   */
  public static PayNowManageBookingReBookRequestMapper newInstance(
      FlightSegmentGroupsRequestMapper flightSegmentGroupsRequestMapper,
      FareDetailsRequestMapper fareDetailsRequestMapper, SsrDetailRequestMapper ssrDetailRequestMapper,
      PassengersRequestMapper passengersRequestMapper, PnrContactRequestMapper pnrContactRequestMapper,
      SeatAssignmentDetailsTypeRequestMapper seatAssignmentDetailsTypeRequestMapper,
      AncillaryInfoRequestMapper ancillaryInfoRequestMapper,
      InvoiceInfoRequestMapper invoiceInfoRequestMapper, PaymentDetailRequestMapper paymentDetailRequestMapper,
      ITEPayRequestMapper iTEPayRequestMapper) {
    return new PayNowManageBookingReBookRequestMapper(flightSegmentGroupsRequestMapper, fareDetailsRequestMapper, ssrDetailRequestMapper, passengersRequestMapper, pnrContactRequestMapper, seatAssignmentDetailsTypeRequestMapper, ancillaryInfoRequestMapper, invoiceInfoRequestMapper, paymentDetailRequestMapper, iTEPayRequestMapper);
  }
}
