/*
 * Assembles DeckDetailResponseMapper from two separate mappers: one for cabins and one for deck
 * dimensions. The cabin mapper in turn depends on seat, traveler and price mappers, so asking for
 * a deck mapper resolves that whole chain through the injected providers.
 */
package com.prirezo.data.model.response.seatmap;

import javax.inject.Provider;

public final class DeckDetailResponseMapper_Factory implements Provider<DeckDetailResponseMapper> {
  /**
   * Both provider fields are final and set only in the constructor, so a factory instance always
   * builds mappers from the same pair of sources.
   */
  private final Provider<CabinDetailResponseMapper> cabinDetailResponseMapperProvider;

  private final Provider<DeckDimensionsResponseMapper> deckDimensionsResponseMapperProvider;

  public DeckDetailResponseMapper_Factory(
      Provider<CabinDetailResponseMapper> cabinDetailResponseMapperProvider,
      Provider<DeckDimensionsResponseMapper> deckDimensionsResponseMapperProvider) {
    this.cabinDetailResponseMapperProvider = cabinDetailResponseMapperProvider;
    this.deckDimensionsResponseMapperProvider = deckDimensionsResponseMapperProvider;
  }

  @Override
  public DeckDetailResponseMapper get() {
    // Java evaluates arguments left to right, so the cabin provider runs before the dimensions
    // provider; if the cabin provider throws, the dimensions provider is never called.
    return newInstance(
        cabinDetailResponseMapperProvider.get(), deckDimensionsResponseMapperProvider.get());
  }

  public static DeckDetailResponseMapper_Factory create(
      Provider<CabinDetailResponseMapper> cabinDetailResponseMapperProvider,
      Provider<DeckDimensionsResponseMapper> deckDimensionsResponseMapperProvider) {
    return new DeckDetailResponseMapper_Factory(
        cabinDetailResponseMapperProvider, deckDimensionsResponseMapperProvider);
  }

  /**
   * Arguments are passed in the order the DeckDetailResponseMapper constructor declares them.
   */
  public static DeckDetailResponseMapper newInstance(
      CabinDetailResponseMapper cabinDetailResponseMapper,
      DeckDimensionsResponseMapper deckDimensionsResponseMapper) {
    return new DeckDetailResponseMapper(cabinDetailResponseMapper, deckDimensionsResponseMapper);
  }
}
