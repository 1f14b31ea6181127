/*
 * Builds SearchFlightRootResponseMapper objects from an origin-destination info mapper and an
 * error-type mapper. get() asks both stored providers for a value and passes them to newInstance,
 * which forwards them to the mapper's constructor. When the first provider is an
 * OriginDestinationInfoResponseMapper_Factory, resolving it also resolves the trip-date,
 * flexible-option and offer providers.
 */
package com.prirezo.data.model.response.booking.result;

import javax.inject.Provider;

public final class SearchFlightRootResponseMapper_Factory implements Provider<SearchFlightRootResponseMapper> {
  private final Provider<OriginDestinationInfoResponseMapper> originDestinationInfoResponseMapperProvider;

  private final Provider<ErrorTypeResponseMapper> errorTypeResponseMapperProvider;

  public SearchFlightRootResponseMapper_Factory(
      Provider<OriginDestinationInfoResponseMapper> originDestinationInfoResponseMapperProvider,
      Provider<ErrorTypeResponseMapper> errorTypeResponseMapperProvider) {
    this.originDestinationInfoResponseMapperProvider = originDestinationInfoResponseMapperProvider;
    this.errorTypeResponseMapperProvider = errorTypeResponseMapperProvider;
  }

  @Override
  public SearchFlightRootResponseMapper get() {
    // The origin-destination provider is resolved before the error-type one, and both are asked
    // again on every call.
    return newInstance(originDestinationInfoResponseMapperProvider.get(), errorTypeResponseMapperProvider.get());
  }

  public static SearchFlightRootResponseMapper_Factory create(
      Provider<OriginDestinationInfoResponseMapper> originDestinationInfoResponseMapperProvider,
      Provider<ErrorTypeResponseMapper> errorTypeResponseMapperProvider) {
    return new SearchFlightRootResponseMapper_Factory(originDestinationInfoResponseMapperProvider, errorTypeResponseMapperProvider);
  }

  public static SearchFlightRootResponseMapper newInstance(
      OriginDestinationInfoResponseMapper originDestinationInfoResponseMapper,
      ErrorTypeResponseMapper errorTypeResponseMapper) {
    return new SearchFlightRootResponseMapper(originDestinationInfoResponseMapper, errorTypeResponseMapper);
  }
}
