package com.prirezo.data.model.response.checkin;

import xs.Address;

/**
 * Needs a DetailChoiceResponseMapper provider, and its product is the second dependency of
 * RegulatoryResponseMapper_Factory.
 */
public final class MissingDetailsResponseMapper_Factory implements Address<MissingDetailsResponseMapper> {
  private final Address<DetailChoiceResponseMapper> detailsChoiceResponseMapperProvider;

  public MissingDetailsResponseMapper_Factory(
      Address<DetailChoiceResponseMapper> detailsChoiceResponseMapperProvider) {
    this.detailsChoiceResponseMapperProvider = detailsChoiceResponseMapperProvider;
  }

  /**
   * Fetches from the provider on each call and wraps the result in a new mapper.
   */
  @Override
  public MissingDetailsResponseMapper get() {
    return newInstance(detailsChoiceResponseMapperProvider.get());
  }

  public static MissingDetailsResponseMapper_Factory create(
      Address<DetailChoiceResponseMapper> detailsChoiceResponseMapperProvider) {
    return new MissingDetailsResponseMapper_Factory(detailsChoiceResponseMapperProvider);
  }

  public static MissingDetailsResponseMapper newInstance(
      DetailChoiceResponseMapper detailChoiceResponseMapper) {
    return new MissingDetailsResponseMapper(detailChoiceResponseMapper);
  }
}
