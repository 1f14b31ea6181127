package com.prirezo.data.model.response.dashboard;

import javax.inject.Provider;

/**
 * Each get() builds a new PromotionListResponseMapper and asks the held Provider for its
 * PromotionResponseMapper every time.
 */
public final class PromotionListResponseMapper_Factory implements Provider<PromotionListResponseMapper> {
  private final Provider<PromotionResponseMapper> promotionResponseMapperProvider;

  public PromotionListResponseMapper_Factory(
      Provider<PromotionResponseMapper> promotionResponseMapperProvider) {
    // Stored without a null check; a null Provider only fails, with NullPointerException, when get()
    // runs.
    this.promotionResponseMapperProvider = promotionResponseMapperProvider;
  }

  public static PromotionListResponseMapper_Factory create(
      Provider<PromotionResponseMapper> promotionResponseMapperProvider) {
    return new PromotionListResponseMapper_Factory(promotionResponseMapperProvider);
  }

  public static PromotionListResponseMapper newInstance(PromotionResponseMapper promotionResponseMapper) {
    return new PromotionListResponseMapper(promotionResponseMapper);
  }

  @Override
  public PromotionListResponseMapper get() {
    return newInstance(promotionResponseMapperProvider.get());
  }
}
