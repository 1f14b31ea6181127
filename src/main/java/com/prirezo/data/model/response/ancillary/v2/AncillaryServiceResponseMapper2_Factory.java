/*
 * Supplies AncillaryServiceResponseMapper2 instances, each built around one
 * AncillarySaleableResponseMapper2 taken from the stored provider. The provider is fixed at
 * construction and asked again on every get(), so the saleable mapper is resolved only when a
 * service mapper is requested, not when this factory is made.
 */
package com.prirezo.data.model.response.ancillary.v2;

import javax.inject.Provider;

public final class AncillaryServiceResponseMapper2_Factory implements Provider<AncillaryServiceResponseMapper2> {
  private final Provider<AncillarySaleableResponseMapper2> ancillarySaleableResponseMapperProvider;

  public AncillaryServiceResponseMapper2_Factory(
      Provider<AncillarySaleableResponseMapper2> ancillarySaleableResponseMapperProvider) {
    this.ancillarySaleableResponseMapperProvider = ancillarySaleableResponseMapperProvider;
  }

  public static AncillaryServiceResponseMapper2_Factory create(
      Provider<AncillarySaleableResponseMapper2> ancillarySaleableResponseMapperProvider) {
    return new AncillaryServiceResponseMapper2_Factory(ancillarySaleableResponseMapperProvider);
  }

  public static AncillaryServiceResponseMapper2 newInstance(
      AncillarySaleableResponseMapper2 ancillarySaleableResponseMapper) {
    return new AncillaryServiceResponseMapper2(ancillarySaleableResponseMapper);
  }

  @Override
  public AncillaryServiceResponseMapper2 get() {
    // A null provider passed to the constructor shows up here as a NullPointerException, not
    // earlier.
    return newInstance(ancillarySaleableResponseMapperProvider.get());
  }
}
