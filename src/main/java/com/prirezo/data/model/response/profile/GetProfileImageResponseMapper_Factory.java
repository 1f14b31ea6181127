package com.prirezo.data.model.response.profile;

import xs.a_2;

/**
 * Needs no dependencies, so create() shares one factory through InstanceHolder, while every get()
 * builds a new GetProfileImageResponseMapper.
 */
public final class GetProfileImageResponseMapper_Factory implements a_2<GetProfileImageResponseMapper> {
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
