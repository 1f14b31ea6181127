/*
 * Supplies PayNowManageBookingRequestMapper objects from ten providers: the eight shared request
 * mappers, a PaymentDetailRequestMapper and a VnPayParamRequestMapper, the last taking the slot
 * that ITEPay fills in the rebook factory. The constructor and create() merely retain the
 * providers. get() resolves each one and forwards the results to newInstance(), which calls the
 * mapper's constructor. Callers holding resolved mappers can call newInstance() themselves and
 * skip the providers. A new mapper results from every get(), but its dependencies are only as
 * fresh as their providers make them.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class PayNowManageBookingRequestMapper_Factory implements Provider<PayNowManageBookingRequestMapper> {
  private final Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider;

  private final Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider;

  private final Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider;

  private final Provider<PassengersRequestMapper> passengersRequestMapperProvider;

  private final Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider;

  private final Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider;

  private final Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider;

  private final Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider;

  private final Provider<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider;

  /**
   * Source of the VnPay parameter mapper, the one dependency not shared with the rebook factory;
   * it is, like the others, resolved lazily in get().
   */
  private final Provider<VnPayParamRequestMapper> vnPayParamRequestMapperProvider;

  /**
   * Assigns the providers without invoking or null-checking them, deferring any failure to the
   * first get() call.
   */
  public PayNowManageBookingRequestMapper_Factory(
      Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider,
      Provider<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider,
      Provider<VnPayParamRequestMapper> vnPayParamRequestMapperProvider) {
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
  }

  @Override
  public PayNowManageBookingRequestMapper get() {
    // Argument evaluation runs left to right, so flight segment groups are resolved first and the
    // VnPay parameter mapper last. If a provider throws, the later providers are not called and no
    // mapper is created.
    return newInstance(flightSegmentGroupsRequestMapperProvider.get(), fareDetailsRequestMapperProvider.get(), ssrDetailRequestMapperProvider.get(), passengersRequestMapperProvider.get(), pnrContactRequestMapperProvider.get(), seatAssignmentDetailsTypeRequestMapperProvider.get(), ancillaryInfoRequestMapperProvider.get(), invoiceInfoRequestMapperProvider.get(), paymentDetailRequestMapperProvider.get(), vnPayParamRequestMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor with no caching, so repeated calls create separate
   * factories wrapping the given providers.
   */
  public static PayNowManageBookingRequestMapper_Factory create(
      Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider,
      Provider<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider,
      Provider<VnPayParamRequestMapper> vnPayParamRequestMapperProvider) {
    return new PayNowManageBookingRequestMapper_Factory(flightSegmentGroupsRequestMapperProvider, fareDetailsRequestMapperProvider, ssrDetailRequestMapperProvider, passengersRequestMapperProvider, pnrContactRequestMapperProvider, seatAssignmentDetailsTypeRequestMapperProvider, ancillaryInfoRequestMapperProvider, invoiceInfoRequestMapperProvider, paymentDetailRequestMapperProvider, vnPayParamRequestMapperProvider);
  }

  /**
   * Shared construction step for get() and for direct callers. Because all ten parameter types
   * differ, any misordering between this method, get() and create() fails compilation instead of
   * wiring the wrong mapper.
   */
  public static PayNowManageBookingRequestMapper newInstance(
      FlightSegmentGroupsRequestMapper flightSegmentGroupsRequestMapper,
      FareDetailsRequestMapper fareDetailsRequestMapper, SsrDetailRequestMapper ssrDetailRequestMapper,
      PassengersRequestMapper passengersRequestMapper, PnrContactRequestMapper pnrContactRequestMapper,
      SeatAssignmentDetailsTypeRequestMapper seatAssignmentDetailsTypeRequestMapper,
      AncillaryInfoRequestMapper ancillaryInfoRequestMapper,
      InvoiceInfoRequestMapper invoiceInfoRequestMapper, PaymentDetailRequestMapper paymentDetailRequestMapper,
      VnPayParamRequestMapper vnPayParamRequestMapper) {
    return new PayNowManageBookingRequestMapper(flightSegmentGroupsRequestMapper, fareDetailsRequestMapper, ssrDetailRequestMapper, passengersRequestMapper, pnrContactRequestMapper, seatAssignmentDetailsTypeRequestMapper, ancillaryInfoRequestMapper, invoiceInfoRequestMapper, paymentDetailRequestMapper, vnPayParamRequestMapper);
  }
}
