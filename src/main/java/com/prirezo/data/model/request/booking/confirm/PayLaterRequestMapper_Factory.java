/*
 * Supplies PayLaterRequestMapper objects by pulling one dependency from each of eight injected
 * providers and handing them to the mapper's constructor. The constructor and create() only store
 * the providers, so no dependency is resolved until get() runs. get() then funnels into
 * newInstance(), which is also the entry point when a caller already holds the eight mappers. Each
 * get() ends in a new PayLaterRequestMapper; whether its parts are fresh or shared is decided by
 * the providers passed in.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class PayLaterRequestMapper_Factory implements Provider<PayLaterRequestMapper> {
  /**
   * Providers are held instead of resolved mappers so that resolution is deferred to each get()
   * call. The eight fields line up one-to-one, and in the same order, with PayLaterRequestMapper's
   * constructor parameters.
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
   * Stores the providers without calling them or checking them for null, so a null provider fails
   * with a NullPointerException only when get() dereferences it.
   */
  public PayLaterRequestMapper_Factory(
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

  @Override
  public PayLaterRequestMapper get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, flight
    // segment groups first and invoice info last. If one of them throws, the later providers are
    // never called and no mapper is built.
    return newInstance(flightSegmentGroupsRequestMapperProvider.get(), fareDetailsRequestMapperProvider.get(), ssrDetailRequestMapperProvider.get(), passengersRequestMapperProvider.get(), pnrContactRequestMapperProvider.get(), seatAssignmentDetailsTypeRequestMapperProvider.get(), ancillaryInfoRequestMapperProvider.get(), invoiceInfoRequestMapperProvider.get());
  }

  /**
   * Static wrapper over the constructor that adds no caching, so two calls yield two independent
   * factories over the same providers.
   */
  public static PayLaterRequestMapper_Factory create(
      Provider<FlightSegmentGroupsRequestMapper> flightSegmentGroupsRequestMapperProvider,
      Provider<FareDetailsRequestMapper> fareDetailsRequestMapperProvider,
      Provider<SsrDetailRequestMapper> ssrDetailRequestMapperProvider,
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider,
      Provider<SeatAssignmentDetailsTypeRequestMapper> seatAssignmentDetailsTypeRequestMapperProvider,
      Provider<AncillaryInfoRequestMapper> ancillaryInfoRequestMapperProvider,
      Provider<InvoiceInfoRequestMapper> invoiceInfoRequestMapperProvider) {
    return new PayLaterRequestMapper_Factory(flightSegmentGroupsRequestMapperProvider, fareDetailsRequestMapperProvider, ssrDetailRequestMapperProvider, passengersRequestMapperProvider, pnrContactRequestMapperProvider, seatAssignmentDetailsTypeRequestMapperProvider, ancillaryInfoRequestMapperProvider, invoiceInfoRequestMapperProvider);
  }

  /**
   * Builds the mapper straight from already resolved dependencies, skipping providers entirely;
   * get() delegates here, so both paths construct the mapper identically.
   */
  public static PayLaterRequestMapper newInstance(
      FlightSegmentGroupsRequestMapper flightSegmentGroupsRequestMapper,
      FareDetailsRequestMapper fareDetailsRequestMapper, SsrDetailRequestMapper ssrDetailRequestMapper,
      PassengersRequestMapper passengersRequestMapper, PnrContactRequestMapper pnrContactRequestMapper,
      SeatAssignmentDetailsTypeRequestMapper seatAssignmentDetailsTypeRequestMapper,
      AncillaryInfoRequestMapper ancillaryInfoRequestMapper,
      InvoiceInfoRequestMapper invoiceInfoRequestMapper) {
    return new PayLaterRequestMapper(flightSegmentGroupsRequestMapper, fareDetailsRequestMapper, ssrDetailRequestMapper, passengersRequestMapper, pnrContactRequestMapper, seatAssignmentDetailsTypeRequestMapper, ancillaryInfoRequestMapper, invoiceInfoRequestMapper);
  }
}
