package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

/**
 * Needs the same eight collaborators as FinalPriceRequestMapper_Factory, plus the payment detail,
 * VnPay parameter and Bbc info mappers, in that trailing order.
 */
public final class ConfirmPriceRequestMapper_Factory implements a_2<ConfirmPriceRequestMapper> {
  private final a_2<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider;

  private final a_2<FareDetailsRequestMapper> fareDetailsRequestMapperProvider;

  private final a_2<SsrDetailRequestMapper> ssrDetailRequestMapperProvider;

  private final a_2<PassengersRequestMapper> passengersRequestMapperProvider;

  private final a_2<PnrContactRequestMapper> pnrContactRequestMapperProvider;

  private final a_2<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider;

  private final a_2<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider;

  private final a_2<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider;

  private final a_2<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider;

  private final a_2<VnPayParamRequestMapper> vnPayParamRequestMapperProvider;

  private final a_2<BbcInfoRequestMapper> bbcInfoRequestMapperProvider;

  /**
   * Providers are stored unchecked; a null one fails only later, with a NullPointerException when
   * get() dereferences it.
   */
  public ConfirmPriceRequestMapper_Factory(
      a_2<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      a_2<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      a_2<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      a_2<PassengersRequestMapper> passengersRequestMapperProvider,
      a_2<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      a_2<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      a_2<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      a_2<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider,
      a_2<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider,
      a_2<VnPayParamRequestMapper> vnPayParamRequestMapperProvider,
      a_2<BbcInfoRequestMapper> bbcInfoRequestMapperProvider) {
    // Assignment order has no effect, because no provider is read until get().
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

  @Override
  public ConfirmPriceRequestMapper get() {
    // Every call queries all eleven providers in parameter order and builds a new mapper; the
    // arguments must stay in the order the ConfirmPriceRequestMapper constructor declares.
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
   * Returns a fresh factory on each call, wrapping the given providers as they are.
   */
  public static ConfirmPriceRequestMapper_Factory create(
      a_2<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      a_2<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      a_2<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      a_2<PassengersRequestMapper> passengersRequestMapperProvider,
      a_2<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      a_2<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      a_2<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      a_2<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider,
      a_2<PaymentDetailRequestMapper> paymentDetailRequestMapperProvider,
      a_2<VnPayParamRequestMapper> vnPayParamRequestMapperProvider,
      a_2<BbcInfoRequestMapper> bbcInfoRequestMapperProvider) {
    return new ConfirmPriceRequestMapper_Factory(flightSegmentGroupsRequestMapperProvider, fareDetailsRequestMapperProvider, ssrDetailRequestMapperProvider, passengersRequestMapperProvider, pnrContactRequestMapperProvider, seatAssignmentDetailsTypeRequestMapperProvider, ancillaryInfoRequestMapperProvider, invoiceInfoRequestMapperProvider, paymentDetailRequestMapperProvider, vnPayParamRequestMapperProvider, bbcInfoRequestMapperProvider);
  }

  /**
   * Lets a caller that already holds the eleven mappers build one without providers; get() also
   * goes through here, so both paths construct it the same way.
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
