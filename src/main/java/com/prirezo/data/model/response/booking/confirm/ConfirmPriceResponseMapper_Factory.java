/*
 * Assembles a ConfirmPriceResponseMapper from ten collaborating mappers, each reached through its
 * own javax.inject Provider. The providers are captured once, through the constructor or create,
 * and kept in final fields. Nothing is resolved until get runs: it asks every provider for its
 * mapper and passes the ten results to newInstance in a fixed order. Several of these providers
 * can be sibling factories in this package, such as PaxPriceDetailResponseMapper_Factory and
 * PaxDetailResponseMapper_Factory. One get call can therefore cascade into building a whole tree
 * of mappers.
 */
package com.prirezo.data.model.response.booking.confirm;

import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper;
import com.prirezo.data.model.response.pnr.AncillaryServiceResponseMapper;
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponseMapper;
import com.prirezo.data.model.response.pnr.PnrTimeLimitResponseMapper;
import com.prirezo.data.model.response.pnr.SummaryPriceDetailResponseMapper;

import javax.inject.Provider;

public final class ConfirmPriceResponseMapper_Factory implements Provider<ConfirmPriceResponseMapper> {
  /**
   * Each field holds a provider, not a mapper, so every dependency is looked up again on each get
   * call rather than fixed when the factory is built.
   */
  private final Provider<TotalAmountDetailResponseMapper> totalAmountDetailResponseMapperProvider;

  private final Provider<PaxPriceDetailResponseMapper> paxPriceDetailResponseMapperProvider;

  /**
   * This provider and the fee, summary, ancillary-service and time-limit providers are typed with
   * mappers from the pnr and ancillary packages; the rest come from this package.
   */
  private final Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider;

  private final Provider<PaxDetailResponseMapper> paxDetailResponseMapperProvider;

  private final Provider<SsrDetailResponseMapper> ssrDetailResponseMapperProvider;

  private final Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider;

  private final Provider<SummaryPriceDetailResponseMapper> summaryPriceDetailResponseMapperProvider;

  private final Provider<AncillaryServiceResponseMapper> ancillaryServiceResponseMapperProvider;

  private final Provider<PnrTimeLimitResponseMapper> pnrTimeLimitResponseMapperProvider;

  /**
   * There are ten providers in total. Adding a dependency means extending the fields, constructor,
   * create, get and newInstance together.
   */
  private final Provider<TotalAmountToBePaidResponseMapper> totalAmountToBePaidResponseMapperProvider;

  /**
   * The constructor only stores the ten providers and resolves none of them. A null provider shows
   * up as a NullPointerException only when get calls it.
   */
  public ConfirmPriceResponseMapper_Factory(
      Provider<TotalAmountDetailResponseMapper> totalAmountDetailResponseMapperProvider,
      Provider<PaxPriceDetailResponseMapper> paxPriceDetailResponseMapperProvider,
      Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider,
      Provider<PaxDetailResponseMapper> paxDetailResponseMapperProvider,
      Provider<SsrDetailResponseMapper> ssrDetailResponseMapperProvider,
      Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider,
      Provider<SummaryPriceDetailResponseMapper> summaryPriceDetailResponseMapperProvider,
      Provider<AncillaryServiceResponseMapper> ancillaryServiceResponseMapperProvider,
      Provider<PnrTimeLimitResponseMapper> pnrTimeLimitResponseMapperProvider,
      Provider<TotalAmountToBePaidResponseMapper> totalAmountToBePaidResponseMapperProvider) {
    this.totalAmountDetailResponseMapperProvider = totalAmountDetailResponseMapperProvider;
    this.paxPriceDetailResponseMapperProvider = paxPriceDetailResponseMapperProvider;
    this.flightSegmentGroupResponseMapperProvider = flightSegmentGroupResponseMapperProvider;
    this.paxDetailResponseMapperProvider = paxDetailResponseMapperProvider;
    this.ssrDetailResponseMapperProvider = ssrDetailResponseMapperProvider;
    this.feeInformationResponseMapperProvider = feeInformationResponseMapperProvider;
    this.summaryPriceDetailResponseMapperProvider = summaryPriceDetailResponseMapperProvider;
    this.ancillaryServiceResponseMapperProvider = ancillaryServiceResponseMapperProvider;
    this.pnrTimeLimitResponseMapperProvider = pnrTimeLimitResponseMapperProvider;
    this.totalAmountToBePaidResponseMapperProvider = totalAmountToBePaidResponseMapperProvider;
  }

  @Override
  public ConfirmPriceResponseMapper get() {
    // Java evaluates these arguments left to right, so the total-amount-detail provider is asked
    // first and the to-be-paid provider last. If one provider throws, the ones after it are never
    // called and no mapper is built. Each parameter type is distinct, so reordering the arguments
    // fails to compile instead of silently swapping dependencies.
    return newInstance(totalAmountDetailResponseMapperProvider.get(), paxPriceDetailResponseMapperProvider.get(), flightSegmentGroupResponseMapperProvider.get(), paxDetailResponseMapperProvider.get(), ssrDetailResponseMapperProvider.get(), feeInformationResponseMapperProvider.get(), summaryPriceDetailResponseMapperProvider.get(), ancillaryServiceResponseMapperProvider.get(), pnrTimeLimitResponseMapperProvider.get(), totalAmountToBePaidResponseMapperProvider.get());
  }

  /**
   * Unlike the dependency-free factories, create returns a new factory on every call, so each
   * caller gets its own set of stored providers.
   */
  public static ConfirmPriceResponseMapper_Factory create(
      Provider<TotalAmountDetailResponseMapper> totalAmountDetailResponseMapperProvider,
      Provider<PaxPriceDetailResponseMapper> paxPriceDetailResponseMapperProvider,
      Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider,
      Provider<PaxDetailResponseMapper> paxDetailResponseMapperProvider,
      Provider<SsrDetailResponseMapper> ssrDetailResponseMapperProvider,
      Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider,
      Provider<SummaryPriceDetailResponseMapper> summaryPriceDetailResponseMapperProvider,
      Provider<AncillaryServiceResponseMapper> ancillaryServiceResponseMapperProvider,
      Provider<PnrTimeLimitResponseMapper> pnrTimeLimitResponseMapperProvider,
      Provider<TotalAmountToBePaidResponseMapper> totalAmountToBePaidResponseMapperProvider) {
    return new ConfirmPriceResponseMapper_Factory(totalAmountDetailResponseMapperProvider, paxPriceDetailResponseMapperProvider, flightSegmentGroupResponseMapperProvider, paxDetailResponseMapperProvider, ssrDetailResponseMapperProvider, feeInformationResponseMapperProvider, summaryPriceDetailResponseMapperProvider, ancillaryServiceResponseMapperProvider, pnrTimeLimitResponseMapperProvider, totalAmountToBePaidResponseMapperProvider);
  }

  /**
   * Builds the mapper directly from already-resolved mappers, bypassing providers. The parameter
   * order here must match both get and the ConfirmPriceResponseMapper constructor.
   */
  public static ConfirmPriceResponseMapper newInstance(
      TotalAmountDetailResponseMapper totalAmountDetailResponseMapper,
      PaxPriceDetailResponseMapper paxPriceDetailResponseMapper,
      FlightSegmentGroupResponseMapper flightSegmentGroupResponseMapper,
      PaxDetailResponseMapper paxDetailResponseMapper,
      SsrDetailResponseMapper ssrDetailResponseMapper,
      FeeInformationResponseMapper feeInformationResponseMapper,
      SummaryPriceDetailResponseMapper summaryPriceDetailResponseMapper,
      AncillaryServiceResponseMapper ancillaryServiceResponseMapper,
      PnrTimeLimitResponseMapper pnrTimeLimitResponseMapper,
      TotalAmountToBePaidResponseMapper totalAmountToBePaidResponseMapper) {
    return new ConfirmPriceResponseMapper(totalAmountDetailResponseMapper, paxPriceDetailResponseMapper, flightSegmentGroupResponseMapper, paxDetailResponseMapper, ssrDetailResponseMapper, feeInformationResponseMapper, summaryPriceDetailResponseMapper, ancillaryServiceResponseMapper, pnrTimeLimitResponseMapper, totalAmountToBePaidResponseMapper);
  }
}
