/*
 * Supplies DataLorneToResponseMapper, built from two SuggestLorneToResponseMapper dependencies
 * that fill separate roles. The factory stores one Provider per role and resolves both in get().
 * Because both Providers have the same type, only the order of the arguments tells the roles
 * apart.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class DataLorneToResponseMapper_Factory implements Provider<DataLorneToResponseMapper> {
  /**
   * Supplies the first constructor argument; its value is passed as the hero-scope mapper.
   */
  private final Provider<SuggestLorneToResponseMapper> suggestHeroScopeResponseMapperProvider;

  /**
   * Supplies the second constructor argument; its value is passed as the zodiac mapper.
   */
  private final Provider<SuggestLorneToResponseMapper> suggestZodiacResponseMapperProvider;

  public DataLorneToResponseMapper_Factory(
      Provider<SuggestLorneToResponseMapper> suggestHeroScopeResponseMapperProvider,
      Provider<SuggestLorneToResponseMapper> suggestZodiacResponseMapperProvider) {
    this.suggestHeroScopeResponseMapperProvider = suggestHeroScopeResponseMapperProvider;
    this.suggestZodiacResponseMapperProvider = suggestZodiacResponseMapperProvider;
  }

  public static DataLorneToResponseMapper_Factory create(
      Provider<SuggestLorneToResponseMapper> suggestHeroScopeResponseMapperProvider,
      Provider<SuggestLorneToResponseMapper> suggestZodiacResponseMapperProvider) {
    // Swapping the two arguments still compiles, since both share a type, but it would swap the
    // roles the mapper receives.
    return new DataLorneToResponseMapper_Factory(suggestHeroScopeResponseMapperProvider, suggestZodiacResponseMapperProvider);
  }

  public static DataLorneToResponseMapper newInstance(
      SuggestLorneToResponseMapper suggestHeroScopeResponseMapper,
      SuggestLorneToResponseMapper suggestZodiacResponseMapper) {
    // The argument order matters: the hero-scope mapper comes first and the zodiac mapper second.
    return new DataLorneToResponseMapper(suggestHeroScopeResponseMapper, suggestZodiacResponseMapper);
  }

  @Override
  public DataLorneToResponseMapper get() {
    // Asks each Provider separately, even if the same one was passed for both roles.
    return newInstance(suggestHeroScopeResponseMapperProvider.get(), suggestZodiacResponseMapperProvider.get());
  }
}
