/*
 * Builds a FindPromotionNoteResponseMapper on top of a PromotionNoteResponseMapper taken from the
 * injected provider. The constructor only stores the provider. Each get() asks the provider once
 * and wraps the result in a newly constructed mapper. newInstance offers the same wrapping for a
 * caller that already holds a PromotionNoteResponseMapper.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class FindPromotionNoteResponseMapper_Factory implements Provider<FindPromotionNoteResponseMapper> {
  private final Provider<PromotionNoteResponseMapper> promotionNoteResponseMapperProvider;

  public FindPromotionNoteResponseMapper_Factory(
      Provider<PromotionNoteResponseMapper> promotionNoteResponseMapperProvider) {
    this.promotionNoteResponseMapperProvider = promotionNoteResponseMapperProvider;
  }

  public static FindPromotionNoteResponseMapper_Factory create(
      Provider<PromotionNoteResponseMapper> promotionNoteResponseMapperProvider) {
    return new FindPromotionNoteResponseMapper_Factory(promotionNoteResponseMapperProvider);
  }

  public static FindPromotionNoteResponseMapper newInstance(
      PromotionNoteResponseMapper promotionNoteResponseMapper) {
    return new FindPromotionNoteResponseMapper(promotionNoteResponseMapper);
  }

  @Override
  public FindPromotionNoteResponseMapper get() {
    // The provider is queried afresh here on every call, not cached.
    return newInstance(promotionNoteResponseMapperProvider.get());
  }
}
