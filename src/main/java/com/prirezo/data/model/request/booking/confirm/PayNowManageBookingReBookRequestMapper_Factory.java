/*
 * Supplies PayNowManageBookingReBookRequestMapper objects from ten providers: the same eight
 * request mappers the pay-later factory uses, plus a PaymentDetailRequestMapper and an
 * ITEPayRequestMapper. Construction and create() only capture the providers. Each get() resolves
 * all ten in a fixed order and passes them through newInstance() to the mapper's constructor.
 * newInstance() can also be called directly with ready-made mappers, which bypasses the providers.
 * Every get() produces a distinct mapper object, while the sharing of its dependencies depends on
 * the providers.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class PayNowManageBookingReBookRequestMapper_Factory implements Provider<PayNowManageBookingReBookRequestMapper> {
  private final Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider;

  private final Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider;

  private final Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider;

  private final Provider<PassengersRequestMapper> passengersRequestMapperProvider;

  private final Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider;

  private final Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider;

  private final Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider;

  private final Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider;

  /**
   * Holds the payment detail dependency, which sets this factory apart from the pay-later one
   * together with the ITEPay provider below; it is resolved only inside get().
   */
  private final Provider<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider;

  private final Provider<ITEPayRequestMapper> iTEPayRequestMapperProvider;

  /**
   * Keeps the ten providers unresolved and unchecked, so a missing or null provider surfaces
   * later, as a NullPointerException when get() first calls it.
   */
  public PayNowManageBookingReBookRequestMapper_Factory(
      Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider,
      Provider<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider,
      Provider<ITEPayRequestMapper> iTEPayRequestMapperProvider) {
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

  @Override
  public PayNowManageBookingReBookRequestMapper get() {
    // Providers are queried left to right in declaration order, ending with payment detail and
    // then ITEPay. An exception from any provider aborts the call before the remaining ones run
    // and before any mapper exists.
    return newInstance(flightSegmentGroupsRequestMapperProvider.get(), fareDetailsRequestMapperProvider.get(), ssrDetailRequestMapperProvider.get(), passengersRequestMapperProvider.get(), pnrContactRequestMapperProvider.get(), seatAssignmentDetailsTypeRequestMapperProvider.get(), ancillaryInfoRequestMapperProvider.get(), invoiceInfoRequestMapperProvider.get(), paymentDetailRequestMapperProvider.get(), iTEPayRequestMapperProvider.get());
  }

  /**
   * Factory method mirroring the constructor; it performs no caching or validation, so each call
   * returns a separate factory.
   */
  public static PayNowManageBookingReBookRequestMapper_Factory create(
      Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider,
      Provider<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider,
      Provider<ITEPayRequestMapper> iTEPayRequestMapperProvider) {
    return new PayNowManageBookingReBookRequestMapper_Factory(flightSegmentGroupsRequestMapperProvider, fareDetailsRequestMapperProvider, ssrDetailRequestMapperProvider, passengersRequestMapperProvider, pnrContactRequestMapperProvider, seatAssignmentDetailsTypeRequestMapperProvider, ancillaryInfoRequestMapperProvider, invoiceInfoRequestMapperProvider, paymentDetailRequestMapperProvider, iTEPayRequestMapperProvider);
  }

  /**
   * Direct construction path that get() also uses. Each of the ten parameters has a distinct type,
   * so getting the order wrong here, in get() or in create() shows up as a compile error rather
   * than a silent swap of mappers.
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
