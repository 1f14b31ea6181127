package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Builds MissingDetailsResponseMapper around a DetailChoiceResponseMapper supplied by an injected
 * provider. RegulatoryResponseMapper_Factory in turn uses it. create records the provider in a new
 * factory, and get resolves it per call before passing it to newInstance, the single constructor
 * call both paths share.
 */
public final class MissingDetailsResponseMapper_Factory implements Provider<MissingDetailsResponseMapper> {
  private final Provider<DetailChoiceResponseMapper> detailsChoiceResponseMapperProvider;

  public MissingDetailsResponseMapper_Factory(
      Provider<DetailChoiceResponseMapper> detailsChoiceResponseMapperProvider) {
    this.detailsChoiceResponseMapperProvider = detailsChoiceResponseMapperProvider;
  }

  @Override
  public MissingDetailsResponseMapper get() {
    // Through the shown DetailChoiceResponseMapper_Factory, each missing-details mapper built here
    // gets its own detail choice mapper.
    return newInstance(detailsChoiceResponseMapperProvider.get());
  }

  public static MissingDetailsResponseMapper_Factory create(
      Provider<DetailChoiceResponseMapper> detailsChoiceResponseMapperProvider) {
    return new MissingDetailsResponseMapper_Factory(detailsChoiceResponseMapperProvider);
  }

  public static MissingDetailsResponseMapper newInstance(
      DetailChoiceResponseMapper detailChoiceResponseMapper) {
    return new MissingDetailsResponseMapper(detailChoiceResponseMapper);
  }
}
