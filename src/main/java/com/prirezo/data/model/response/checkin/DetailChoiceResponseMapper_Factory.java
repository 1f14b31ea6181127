package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Provides DetailChoiceResponseMapper, a dependency-free mapper that
 * MissingDetailsResponseMapper_Factory consumes. create returns one shared factory, and get builds
 * a new mapper each time.
 */
public final class DetailChoiceResponseMapper_Factory implements Provider<DetailChoiceResponseMapper> {
  @Override
  public DetailChoiceResponseMapper get() {
    return newInstance();
  }

  public static DetailChoiceResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailChoiceResponseMapper newInstance() {
    return new DetailChoiceResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built only once the nested class is first touched through create.
     */
    private static final DetailChoiceResponseMapper_Factory INSTANCE = new DetailChoiceResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
