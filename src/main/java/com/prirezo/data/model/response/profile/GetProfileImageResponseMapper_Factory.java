/*
 * Supplies GetProfileImageResponseMapper without any dependencies: create() returns a single
 * factory kept in InstanceHolder, and get() builds a new mapper each time.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class GetProfileImageResponseMapper_Factory implements Provider<GetProfileImageResponseMapper> {
  @Override
  public GetProfileImageResponseMapper get() {
    return newInstance();
  }

  public static GetProfileImageResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetProfileImageResponseMapper newInstance() {
    return new GetProfileImageResponseMapper();
  }

  public static final class InstanceHolder {
    private static final GetProfileImageResponseMapper_Factory INSTANCE = new GetProfileImageResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
