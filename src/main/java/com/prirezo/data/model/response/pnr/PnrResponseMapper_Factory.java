/*
 * Assembles a PnrResponseMapper from fourteen providers: the time limit, flight segment group,
 * passenger, check-in, payment info, ancillary service, summary price detail, VAT info, itinerary
 * price, fee information, rebook, contact, retrieve error and itinerary price summary mappers. The
 * providers are stored once, through the constructor or create. Each get resolves all fourteen in
 * declaration order and passes the results to newInstance, which forwards them by position to the
 * PnrResponseMapper constructor. The same order repeats in the fields, constructor, create, get
 * and newInstance, so adding or removing a dependency means editing all five together.
 */
package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper;

import javax.inject.Provider;

public final class PnrResponseMapper_Factory implements Provider<PnrResponseMapper> {
  /**
   * Fields follow the PnrResponseMapper constructor's parameter order, which keeps the positional
   * calls in get, create and newInstance easy to check against each other.
   */
  private final Provider<PnrTimeLimitResponseMapper> pnrTimeLimitResponseMapperProvider;

  private final Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider;

  /**
   * When this is a PassengerResponseMapper_Factory, resolving it also resolves the ticket detail
   * and loyalty info providers held by that factory.
   */
  private final Provider<PassengerResponseMapper> passengerResponseMapperProvider;

  private final Provider<CheckInResponseMapper> checkInResponseMapperProvider;

  /**
   * When this is a PaymentInfoResponseMapper_Factory, resolving it also resolves its payment
   * element type provider.
   */
  private final Provider<PaymentInfoResponseMapper> paymentInfoResponseMapperProvider;

  private final Provider<AncillaryServiceResponseMapper> ancillaryServiceResponseMapperProvider;

  private final Provider<SummaryPriceDetailResponseMapper> summaryPriceDetailResponseMapperProvider;

  private final Provider<VatInfoResponseMapper> vatInfoResponseMapperProvider;

  /**
   * When this and the summary provider below are the factories of this package, each resolves its
   * own TaxResponseMapper provider, so one get here can resolve tax mappers twice.
   */
  private final Provider<ItineraryPriceResponseMapper> itineraryPriceResponseMapperProvider;

  /**
   * This is the only dependency taken from the ancillary package rather than the pnr package,
   * hence the sole extra import.
   */
  private final Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider;

  private final Provider<RebookResponseMapper> rebookResponseMapperProvider;

  /**
   * Wired to PnrContactResponse2Mapper; PnrContactResponseMapper is not among this mapper's
   * dependencies.
   */
  private final Provider<PnrContactResponse2Mapper> pnrContactResponse2MapperProvider;

  private final Provider<RetrievePnrErrorResponseMapper> retrievePnrErrorResponseMapperProvider;

  private final Provider<ItineraryPriceSummaryResponseMapper> itineraryPriceSummaryResponseMapperProvider;

  public PnrResponseMapper_Factory(Provider<PnrTimeLimitResponseMapper> pnrTimeLimitResponseMapperProvider,
      Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider,
      Provider<PassengerResponseMapper> passengerResponseMapperProvider,
      Provider<CheckInResponseMapper> checkInResponseMapperProvider,
      Provider<PaymentInfoResponseMapper> paymentInfoResponseMapperProvider,
      Provider<AncillaryServiceResponseMapper> ancillaryServiceResponseMapperProvider,
      Provider<SummaryPriceDetailResponseMapper> summaryPriceDetailResponseMapperProvider,
      Provider<VatInfoResponseMapper> vatInfoResponseMapperProvider,
      Provider<ItineraryPriceResponseMapper> itineraryPriceResponseMapperProvider,
      Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider,
      Provider<RebookResponseMapper> rebookResponseMapperProvider,
      Provider<PnrContactResponse2Mapper> pnrContactResponse2MapperProvider,
      Provider<RetrievePnrErrorResponseMapper> retrievePnrErrorResponseMapperProvider,
      Provider<ItineraryPriceSummaryResponseMapper> itineraryPriceSummaryResponseMapperProvider) {
    // Only references are stored here; no provider's get is called until this factory's own get
    // runs.
    this.pnrTimeLimitResponseMapperProvider = pnrTimeLimitResponseMapperProvider;
    this.flightSegmentGroupResponseMapperProvider = flightSegmentGroupResponseMapperProvider;
    this.passengerResponseMapperProvider = passengerResponseMapperProvider;
    this.checkInResponseMapperProvider = checkInResponseMapperProvider;
    this.paymentInfoResponseMapperProvider = paymentInfoResponseMapperProvider;
    this.ancillaryServiceResponseMapperProvider = ancillaryServiceResponseMapperProvider;
    this.summaryPriceDetailResponseMapperProvider = summaryPriceDetailResponseMapperProvider;
    this.vatInfoResponseMapperProvider = vatInfoResponseMapperProvider;
    this.itineraryPriceResponseMapperProvider = itineraryPriceResponseMapperProvider;
    this.feeInformationResponseMapperProvider = feeInformationResponseMapperProvider;
    this.rebookResponseMapperProvider = rebookResponseMapperProvider;
    this.pnrContactResponse2MapperProvider = pnrContactResponse2MapperProvider;
    this.retrievePnrErrorResponseMapperProvider = retrievePnrErrorResponseMapperProvider;
    this.itineraryPriceSummaryResponseMapperProvider = itineraryPriceSummaryResponseMapperProvider;
  }

  @Override
  public PnrResponseMapper get() {
    // Java evaluates these arguments left to right, so providers are asked in field order. If one
    // throws, the later providers are never asked and no mapper is built. Every call repeats all
    // fourteen lookups and returns a new PnrResponseMapper.
    return newInstance(pnrTimeLimitResponseMapperProvider.get(), flightSegmentGroupResponseMapperProvider.get(), passengerResponseMapperProvider.get(), checkInResponseMapperProvider.get(), paymentInfoResponseMapperProvider.get(), ancillaryServiceResponseMapperProvider.get(), summaryPriceDetailResponseMapperProvider.get(), vatInfoResponseMapperProvider.get(), itineraryPriceResponseMapperProvider.get(), feeInformationResponseMapperProvider.get(), rebookResponseMapperProvider.get(), pnrContactResponse2MapperProvider.get(), retrievePnrErrorResponseMapperProvider.get(), itineraryPriceSummaryResponseMapperProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; it keeps no cache, so two create calls give two
   * independent factories over the same providers.
   */
  public static PnrResponseMapper_Factory create(
      Provider<PnrTimeLimitResponseMapper> pnrTimeLimitResponseMapperProvider,
      Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider,
      Provider<PassengerResponseMapper> passengerResponseMapperProvider,
      Provider<CheckInResponseMapper> checkInResponseMapperProvider,
      Provider<PaymentInfoResponseMapper> paymentInfoResponseMapperProvider,
      Provider<AncillaryServiceResponseMapper> ancillaryServiceResponseMapperProvider,
      Provider<SummaryPriceDetailResponseMapper> summaryPriceDetailResponseMapperProvider,
      Provider<VatInfoResponseMapper> vatInfoResponseMapperProvider,
      Provider<ItineraryPriceResponseMapper> itineraryPriceResponseMapperProvider,
      Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider,
      Provider<RebookResponseMapper> rebookResponseMapperProvider,
      Provider<PnrContactResponse2Mapper> pnrContactResponse2MapperProvider,
      Provider<RetrievePnrErrorResponseMapper> retrievePnrErrorResponseMapperProvider,
      Provider<ItineraryPriceSummaryResponseMapper> itineraryPriceSummaryResponseMapperProvider) {
    return new PnrResponseMapper_Factory(pnrTimeLimitResponseMapperProvider, flightSegmentGroupResponseMapperProvider, passengerResponseMapperProvider, checkInResponseMapperProvider, paymentInfoResponseMapperProvider, ancillaryServiceResponseMapperProvider, summaryPriceDetailResponseMapperProvider, vatInfoResponseMapperProvider, itineraryPriceResponseMapperProvider, feeInformationResponseMapperProvider, rebookResponseMapperProvider, pnrContactResponse2MapperProvider, retrievePnrErrorResponseMapperProvider, itineraryPriceSummaryResponseMapperProvider);
  }

  /**
   * For callers already holding the mappers. All fourteen parameter types differ, so a misordered
   * call fails to compile rather than silently crossing dependencies.
   */
  public static PnrResponseMapper newInstance(PnrTimeLimitResponseMapper pnrTimeLimitResponseMapper,
      FlightSegmentGroupResponseMapper flightSegmentGroupResponseMapper,
      PassengerResponseMapper passengerResponseMapper, CheckInResponseMapper checkInResponseMapper,
      PaymentInfoResponseMapper paymentInfoResponseMapper,
      AncillaryServiceResponseMapper ancillaryServiceResponseMapper,
      SummaryPriceDetailResponseMapper summaryPriceDetailResponseMapper,
      VatInfoResponseMapper vatInfoResponseMapper,
      ItineraryPriceResponseMapper itineraryPriceResponseMapper,
      FeeInformationResponseMapper feeInformationResponseMapper,
      RebookResponseMapper rebookResponseMapper, PnrContactResponse2Mapper pnrContactResponse2Mapper,
      RetrievePnrErrorResponseMapper retrievePnrErrorResponseMapper,
      ItineraryPriceSummaryResponseMapper itineraryPriceSummaryResponseMapper) {
    return new PnrResponseMapper(pnrTimeLimitResponseMapper, flightSegmentGroupResponseMapper, passengerResponseMapper, checkInResponseMapper, paymentInfoResponseMapper, ancillaryServiceResponseMapper, summaryPriceDetailResponseMapper, vatInfoResponseMapper, itineraryPriceResponseMapper, feeInformationResponseMapper, rebookResponseMapper, pnrContactResponse2Mapper, retrievePnrErrorResponseMapper, itineraryPriceSummaryResponseMapper);
  }
}
