/*
 * Supplies StatusResponseMapper, which takes no dependencies: create() returns one shared factory,
 * and get() builds a new mapper on every call.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class StatusResponseMapper_Factory implements Provider<StatusResponseMapper> {
  @Override
  public StatusResponseMapper get() {
    return newInstance();
  }

  public static StatusResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusResponseMapper newInstance() {
    return new StatusResponseMapper();
  }

  public static final class InstanceHolder {
    private static final StatusResponseMapper_Factory INSTANCE = new StatusResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
