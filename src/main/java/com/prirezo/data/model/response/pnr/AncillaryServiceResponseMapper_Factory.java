package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.ancillary.TaxResponseMapper;
import com.prirezo.data.model.response.ancillary.v2.PromotionResponseMapper;

import xs.a_2;

/**
 * PromotionResponseMapper here is the ancillary.v2 type, not the dashboard type of the same simple
 * name; the import decides which one is meant.
 */
public final class AncillaryServiceResponseMapper_Factory implements a_2<AncillaryServiceResponseMapper> {
  private final a_2<AncillaryDetailResponseMapper> ancillaryDetailResponseMapperProvider;

  private final a_2<TaxResponseMapper> taxResponseMapperProvider;

  private final a_2<PromotionResponseMapper> promotionResponseMapperProvider;

  /**
   * References are stored as passed, so a null one fails only when get() dereferences it.
   */
  public AncillaryServiceResponseMapper_Factory(
      a_2<AncillaryDetailResponseMapper> ancillaryDetailResponseMapperProvider,
      a_2<TaxResponseMapper> taxResponseMapperProvider,
      a_2<PromotionResponseMapper> promotionResponseMapperProvider) {
    this.ancillaryDetailResponseMapperProvider = ancillaryDetailResponseMapperProvider;
    this.taxResponseMapperProvider = taxResponseMapperProvider;
    this.promotionResponseMapperProvider = promotionResponseMapperProvider;
  }

  public static AncillaryServiceResponseMapper_Factory create(
      a_2<AncillaryDetailResponseMapper> ancillaryDetailResponseMapperProvider,
      a_2<TaxResponseMapper> taxResponseMapperProvider,
      a_2<PromotionResponseMapper> promotionResponseMapperProvider) {
    return new AncillaryServiceResponseMapper_Factory(ancillaryDetailResponseMapperProvider, taxResponseMapperProvider, promotionResponseMapperProvider);
  }

  public static AncillaryServiceResponseMapper newInstance(
      AncillaryDetailResponseMapper ancillaryDetailResponseMapper,
      TaxResponseMapper taxResponseMapper, PromotionResponseMapper promotionResponseMapper) {
    return new AncillaryServiceResponseMapper(ancillaryDetailResponseMapper, taxResponseMapper, promotionResponseMapper);
  }

  @Override
  public AncillaryServiceResponseMapper get() {
    // Each call fetches all three dependencies from their a_2 fields in argument order, then
    // builds a new AncillaryServiceResponseMapper.
    return newInstance(ancillaryDetailResponseMapperProvider.get(), taxResponseMapperProvider.get(), promotionResponseMapperProvider.get());
  }
}
