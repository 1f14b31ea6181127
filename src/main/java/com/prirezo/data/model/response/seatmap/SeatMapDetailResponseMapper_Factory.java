/*
 * Provides SeatMapDetailResponseMapper objects built over a DeckDetailResponseMapper, so one seat
 * map detail is mapped by delegating deck-level work down the deck, cabin, seat, traveler and
 * price chain.
 */
package com.prirezo.data.model.response.seatmap;

import javax.inject.Provider;

public final class SeatMapDetailResponseMapper_Factory implements Provider<SeatMapDetailResponseMapper> {
  private final Provider<DeckDetailResponseMapper> deckDetailResponseMapperProvider;

  public SeatMapDetailResponseMapper_Factory(
      Provider<DeckDetailResponseMapper> deckDetailResponseMapperProvider) {
    this.deckDetailResponseMapperProvider = deckDetailResponseMapperProvider;
  }

  @Override
  public SeatMapDetailResponseMapper get() {
    // The deck mapper and everything beneath it are resolved at this point, not when the factory
    // is constructed.
    return newInstance(deckDetailResponseMapperProvider.get());
  }

  public static SeatMapDetailResponseMapper_Factory create(
      Provider<DeckDetailResponseMapper> deckDetailResponseMapperProvider) {
    return new SeatMapDetailResponseMapper_Factory(deckDetailResponseMapperProvider);
  }

  /**
   * Takes an existing deck mapper so the seat map mapper can be built without any provider.
   */
  public static SeatMapDetailResponseMapper newInstance(
      DeckDetailResponseMapper deckDetailResponseMapper) {
    return new SeatMapDetailResponseMapper(deckDetailResponseMapper);
  }
}
