package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Assembles RegulatoryResponseMapper from a StoreDetailResponseMapper and a
 * MissingDetailsResponseMapper, each drawn from its own provider. The missing-details mapper
 * brings its DetailChoiceResponseMapper along, so one get call resolves that nested chain as well.
 * create keeps both providers unresolved, and newInstance is the only place the constructor runs.
 */
public final class RegulatoryResponseMapper_Factory implements Provider<RegulatoryResponseMapper> {
  /**
   * Both providers are stored for the factory's lifetime and queried afresh on every get call.
   */
  private final Provider<StoreDetailResponseMapper> storeDetailResponseMapperProvider;

  private final Provider<MissingDetailsResponseMapper> missingDetailsResponseMapperProvider;

  public RegulatoryResponseMapper_Factory(
      Provider<StoreDetailResponseMapper> storeDetailResponseMapperProvider,
      Provider<MissingDetailsResponseMapper> missingDetailsResponseMapperProvider) {
    this.storeDetailResponseMapperProvider = storeDetailResponseMapperProvider;
    this.missingDetailsResponseMapperProvider = missingDetailsResponseMapperProvider;
  }

  @Override
  public RegulatoryResponseMapper get() {
    // The store detail mapper is resolved first and the missing-details mapper second, matching
    // the constructor's parameter order. A throwing provider aborts the build before any mapper is
    // created.
    return newInstance(storeDetailResponseMapperProvider.get(), missingDetailsResponseMapperProvider.get());
  }

  public static RegulatoryResponseMapper_Factory create(
      Provider<StoreDetailResponseMapper> storeDetailResponseMapperProvider,
      Provider<MissingDetailsResponseMapper> missingDetailsResponseMapperProvider) {
    // A new factory is returned on each create call, since it holds caller-specific providers.
    return new RegulatoryResponseMapper_Factory(storeDetailResponseMapperProvider, missingDetailsResponseMapperProvider);
  }

  public static RegulatoryResponseMapper newInstance(
      StoreDetailResponseMapper storeDetailResponseMapper,
      MissingDetailsResponseMapper missingDetailsResponseMapper) {
    return new RegulatoryResponseMapper(storeDetailResponseMapper, missingDetailsResponseMapper);
  }
}
