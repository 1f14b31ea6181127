/*
 * Provides DeckDimensionsResponseMapper objects from a single shared factory that holds no
 * dependencies, for use by the deck detail mapper's factory.
 */
package com.prirezo.data.model.response.seatmap;

import javax.inject.Provider;

public final class DeckDimensionsResponseMapper_Factory implements Provider<DeckDimensionsResponseMapper> {
  @Override
  public DeckDimensionsResponseMapper get() {
    return newInstance();
  }

  public static DeckDimensionsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeckDimensionsResponseMapper newInstance() {
    return new DeckDimensionsResponseMapper();
  }

  /**
   * The nested holder keeps the shared factory from being built until create() is first called.
   */
  public static final class InstanceHolder {
    private static final DeckDimensionsResponseMapper_Factory INSTANCE = new DeckDimensionsResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
