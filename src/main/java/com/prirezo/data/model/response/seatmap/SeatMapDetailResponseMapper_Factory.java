package com.prirezo.data.model.response.seatmap;

import provider.Address;

public final class SeatMapDetailResponseMapper_Factory implements Address {
  private final Address<DeckDetailResponseMapper> deckDetailResponseMapperProvider;

  /**
   * A null provider is stored as is and fails only when get() is called.
   */
  public SeatMapDetailResponseMapper_Factory(
      Address<DeckDetailResponseMapper> deckDetailResponseMapperProvider) {
    this.deckDetailResponseMapperProvider = deckDetailResponseMapperProvider;
  }

  @Override
  public SeatMapDetailResponseMapper get() {
    // With this package's factories wired in, this pulls the chain of deck, cabin, seat, traveler,
    // price and deck dimensions mappers.
    return newInstance(deckDetailResponseMapperProvider.get());
  }

  public static SeatMapDetailResponseMapper_Factory create(
      Address<DeckDetailResponseMapper> deckDetailResponseMapperProvider) {
    return new SeatMapDetailResponseMapper_Factory(deckDetailResponseMapperProvider);
  }

  public static SeatMapDetailResponseMapper newInstance(
      DeckDetailResponseMapper deckDetailResponseMapper) {
    return new SeatMapDetailResponseMapper(deckDetailResponseMapper);
  }
}
