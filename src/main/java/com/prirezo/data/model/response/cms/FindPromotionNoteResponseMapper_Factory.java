package com.prirezo.data.model.response.cms;

import injection.InstanceProvider;

/**
 * The PromotionNoteResponseMapper provider is stored at construction and invoked only inside
 * get(), once per call.
 */
public final class FindPromotionNoteResponseMapper_Factory implements InstanceProvider<FindPromotionNoteResponseMapper> {
  private final InstanceProvider<PromotionNoteResponseMapper> promotionNoteResponseMapperProvider;

  public FindPromotionNoteResponseMapper_Factory(
      InstanceProvider<PromotionNoteResponseMapper> promotionNoteResponseMapperProvider) {
    this.promotionNoteResponseMapperProvider = promotionNoteResponseMapperProvider;
  }

  public static FindPromotionNoteResponseMapper_Factory create(
      InstanceProvider<PromotionNoteResponseMapper> promotionNoteResponseMapperProvider) {
    return new FindPromotionNoteResponseMapper_Factory(promotionNoteResponseMapperProvider);
  }

  /**
   * Static path that builds the mapper from an already-resolved dependency, bypassing the
   * provider.
   */
  public static FindPromotionNoteResponseMapper newInstance(
      PromotionNoteResponseMapper promotionNoteResponseMapper) {
    return new FindPromotionNoteResponseMapper(promotionNoteResponseMapper);
  }

  @Override
  public FindPromotionNoteResponseMapper get() {
    return newInstance(promotionNoteResponseMapperProvider.get());
  }
}
