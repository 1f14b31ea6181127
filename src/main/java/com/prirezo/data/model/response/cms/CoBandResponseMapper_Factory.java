/*
 * Assembles a CoBandResponseMapper from a CoBandDataResponseMapper obtained from the stored
 * provider. The provider is first used on get(), not when the factory is built. Every call creates
 * a new CoBandResponseMapper, and newInstance accepts a ready-made data mapper instead.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class CoBandResponseMapper_Factory implements Provider<CoBandResponseMapper> {
  private final Provider<CoBandDataResponseMapper> coBandDataResponseMapperProvider;

  public CoBandResponseMapper_Factory(
      Provider<CoBandDataResponseMapper> coBandDataResponseMapperProvider) {
    this.coBandDataResponseMapperProvider = coBandDataResponseMapperProvider;
  }

  public static CoBandResponseMapper_Factory create(
      Provider<CoBandDataResponseMapper> coBandDataResponseMapperProvider) {
    return new CoBandResponseMapper_Factory(coBandDataResponseMapperProvider);
  }

  public static CoBandResponseMapper newInstance(
      CoBandDataResponseMapper coBandDataResponseMapper) {
    return new CoBandResponseMapper(coBandDataResponseMapper);
  }

  @Override
  public CoBandResponseMapper get() {
    // The data mapper is requested from the provider on every call rather than once at
    // construction.
    return newInstance(coBandDataResponseMapperProvider.get());
  }
}
