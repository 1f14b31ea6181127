/*
 * Supplies GetLorneToResponseMapper, which wraps one DataLorneToResponseMapper. The stored
 * Provider is only read in get(), so building the inner mapper and its two suggest mappers waits
 * until the outer mapper is requested.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

/**
 * Its dependency, DataLorneToResponseMapper, is itself built from two
 * SuggestLorneToResponseMapper instances.
 */
public final class GetLorneToResponseMapper_Factory implements Provider<GetLorneToResponseMapper> {
  private final Provider<DataLorneToResponseMapper> dataLorneToResponseMapperProvider;

  public GetLorneToResponseMapper_Factory(
      Provider<DataLorneToResponseMapper> dataLorneToResponseMapperProvider) {
    this.dataLorneToResponseMapperProvider = dataLorneToResponseMapperProvider;
  }

  public static GetLorneToResponseMapper_Factory create(
      Provider<DataLorneToResponseMapper> dataLorneToResponseMapperProvider) {
    return new GetLorneToResponseMapper_Factory(dataLorneToResponseMapperProvider);
  }

  public static GetLorneToResponseMapper newInstance(
      DataLorneToResponseMapper dataLorneToResponseMapper) {
    // Passes the caller's instance straight to the constructor; no Provider is touched here.
    return new GetLorneToResponseMapper(dataLorneToResponseMapper);
  }

  @Override
  public GetLorneToResponseMapper get() {
    // Each call resolves a dependency and builds a new outer mapper; any sharing of the inner
    // mapper depends on the Provider.
    return newInstance(dataLorneToResponseMapperProvider.get());
  }
}
