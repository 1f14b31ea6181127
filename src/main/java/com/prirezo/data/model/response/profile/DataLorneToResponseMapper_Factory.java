package com.prirezo.data.model.response.profile;

import xs.a_2;

public final class DataLorneToResponseMapper_Factory implements a_2<DataLorneToResponseMapper> {
  /**
   * Both fields have the same type, so the hero-scope and zodiac roles differ only by position.
   */
  private final a_2<SuggestLorneToResponseMapper> suggestHeroScopeResponseMapperProvider;

  private final a_2<SuggestLorneToResponseMapper> suggestZodiacResponseMapperProvider;

  public DataLorneToResponseMapper_Factory(
      a_2<SuggestLorneToResponseMapper> suggestHeroScopeResponseMapperProvider,
      a_2<SuggestLorneToResponseMapper> suggestZodiacResponseMapperProvider) {
    this.suggestHeroScopeResponseMapperProvider = suggestHeroScopeResponseMapperProvider;
    this.suggestZodiacResponseMapperProvider = suggestZodiacResponseMapperProvider;
  }

  public static DataLorneToResponseMapper_Factory create(
      a_2<SuggestLorneToResponseMapper> suggestHeroScopeResponseMapperProvider,
      a_2<SuggestLorneToResponseMapper> suggestZodiacResponseMapperProvider) {
    return new DataLorneToResponseMapper_Factory(suggestHeroScopeResponseMapperProvider, suggestZodiacResponseMapperProvider);
  }

  /**
   * Swapping the two arguments still compiles, so their order must match the mapper's constructor
   * by meaning, not by type.
   */
  public static DataLorneToResponseMapper newInstance(
      SuggestLorneToResponseMapper suggestHeroScopeResponseMapper,
      SuggestLorneToResponseMapper suggestZodiacResponseMapper) {
    return new DataLorneToResponseMapper(suggestHeroScopeResponseMapper, suggestZodiacResponseMapper);
  }

  @Override
  public DataLorneToResponseMapper get() {
    // Asks each a_2 separately, even if the same one was passed for both roles.
    return newInstance(suggestHeroScopeResponseMapperProvider.get(), suggestZodiacResponseMapperProvider.get());
  }
}
