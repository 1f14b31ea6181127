/*
 * Builds an AncillaryServiceResponseMapper from an AncillaryDetailResponseMapper, a
 * TaxResponseMapper and a PromotionResponseMapper; the last is the ancillary v2 type, not the
 * dashboard class with the same simple name. AncillaryDetailResponseMapper_Factory, being a
 * Provider of the first dependency, can fill that slot, so one get() here may set off nested get()
 * calls down through its three Providers. Neither the Providers' results nor the built mappers are
 * cached by this class.
 */
package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.ancillary.TaxResponseMapper;
import com.prirezo.data.model.response.ancillary.v2.PromotionResponseMapper;

import javax.inject.Provider;

public final class AncillaryServiceResponseMapper_Factory implements Provider<AncillaryServiceResponseMapper> {
  private final Provider<AncillaryDetailResponseMapper> ancillaryDetailResponseMapperProvider;

  private final Provider<TaxResponseMapper> taxResponseMapperProvider;

  /**
   * Typed through the import to the v2 PromotionResponseMapper, so a Provider of the dashboard
   * PromotionResponseMapper would not compile here.
   */
  private final Provider<PromotionResponseMapper> promotionResponseMapperProvider;

  public AncillaryServiceResponseMapper_Factory(
      Provider<AncillaryDetailResponseMapper> ancillaryDetailResponseMapperProvider,
      Provider<TaxResponseMapper> taxResponseMapperProvider,
      Provider<PromotionResponseMapper> promotionResponseMapperProvider) {
    this.ancillaryDetailResponseMapperProvider = ancillaryDetailResponseMapperProvider;
    this.taxResponseMapperProvider = taxResponseMapperProvider;
    this.promotionResponseMapperProvider = promotionResponseMapperProvider;
  }

  /**
   * Returns a new factory per call; it is equivalent to calling the constructor.
   */
  public static AncillaryServiceResponseMapper_Factory create(
      Provider<AncillaryDetailResponseMapper> ancillaryDetailResponseMapperProvider,
      Provider<TaxResponseMapper> taxResponseMapperProvider,
      Provider<PromotionResponseMapper> promotionResponseMapperProvider) {
    return new AncillaryServiceResponseMapper_Factory(ancillaryDetailResponseMapperProvider, taxResponseMapperProvider, promotionResponseMapperProvider);
  }

  public static AncillaryServiceResponseMapper newInstance(
      AncillaryDetailResponseMapper ancillaryDetailResponseMapper,
      TaxResponseMapper taxResponseMapper, PromotionResponseMapper promotionResponseMapper) {
    return new AncillaryServiceResponseMapper(ancillaryDetailResponseMapper, taxResponseMapper, promotionResponseMapper);
  }

  @Override
  public AncillaryServiceResponseMapper get() {
    // Each call fetches all three dependencies from their Provider fields in argument order, then
    // builds a new AncillaryServiceResponseMapper.
    return newInstance(ancillaryDetailResponseMapperProvider.get(), taxResponseMapperProvider.get(), promotionResponseMapperProvider.get());
  }
}
