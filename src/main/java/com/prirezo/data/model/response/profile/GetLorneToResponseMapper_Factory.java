package com.prirezo.data.model.response.profile;

import xs.a_2;

/**
 * Its dependency, DataLorneToResponseMapper, is itself built from two
 * SuggestLorneToResponseMapper instances.
 */
public final class GetLorneToResponseMapper_Factory implements a_2<GetLorneToResponseMapper> {
  private final a_2<DataLorneToResponseMapper> dataLorneToResponseMapperProvider;

  public GetLorneToResponseMapper_Factory(
      a_2<DataLorneToResponseMapper> dataLorneToResponseMapperProvider) {
    this.dataLorneToResponseMapperProvider = dataLorneToResponseMapperProvider;
  }

  public static GetLorneToResponseMapper_Factory create(
      a_2<DataLorneToResponseMapper> dataLorneToResponseMapperProvider) {
    return new GetLorneToResponseMapper_Factory(dataLorneToResponseMapperProvider);
  }

  public static GetLorneToResponseMapper newInstance(
      DataLorneToResponseMapper dataLorneToResponseMapper) {
    return new GetLorneToResponseMapper(dataLorneToResponseMapper);
  }

  @Override
  public GetLorneToResponseMapper get() {
    // Fetches the dependency on every call, because this class keeps no copy of it.
    return newInstance(dataLorneToResponseMapperProvider.get());
  }
}
