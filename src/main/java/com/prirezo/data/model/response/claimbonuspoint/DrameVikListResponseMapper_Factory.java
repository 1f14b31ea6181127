package com.prirezo.data.model.response.claimbonuspoint;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a DrameVikResponseMapper and wraps it in a new list mapper.
 * The provider is not called during construction.
 */
public final class DrameVikListResponseMapper_Factory implements Provider<DrameVikListResponseMapper> {
  private final Provider<DrameVikResponseMapper> drameVikResponseMapperProvider;

  public DrameVikListResponseMapper_Factory(
      Provider<DrameVikResponseMapper> drameVikResponseMapperProvider) {
    this.drameVikResponseMapperProvider = drameVikResponseMapperProvider;
  }

  public static DrameVikListResponseMapper_Factory create(
      Provider<DrameVikResponseMapper> drameVikResponseMapperProvider) {
    return new DrameVikListResponseMapper_Factory(drameVikResponseMapperProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static DrameVikListResponseMapper newInstance(
      DrameVikResponseMapper drameVikResponseMapper) {
    return new DrameVikListResponseMapper(drameVikResponseMapper);
  }

  @Override
  public DrameVikListResponseMapper get() {
    return newInstance(drameVikResponseMapperProvider.get());
  }
}
