package com.prirezo.data.model.response.myactivities;

import javax.inject.Provider;

/**
 * get() wires a new ActivityDetailResponseMapper to a PointTypeDetailResponseMapper from the held
 * Provider, so whether that dependency is shared depends on the Provider.
 */
public final class ActivityDetailResponseMapper_Factory implements Provider<ActivityDetailResponseMapper> {
  private final Provider<PointTypeDetailResponseMapper> pointTypeDetailResponseMapperProvider;

  public ActivityDetailResponseMapper_Factory(
      Provider<PointTypeDetailResponseMapper> pointTypeDetailResponseMapperProvider) {
    this.pointTypeDetailResponseMapperProvider = pointTypeDetailResponseMapperProvider;
  }

  public static ActivityDetailResponseMapper_Factory create(
      Provider<PointTypeDetailResponseMapper> pointTypeDetailResponseMapperProvider) {
    return new ActivityDetailResponseMapper_Factory(pointTypeDetailResponseMapperProvider);
  }

  /**
   * Bypasses the Provider field, so the caller decides which PointTypeDetailResponseMapper is passed
   * in.
   */
  public static ActivityDetailResponseMapper newInstance(
      PointTypeDetailResponseMapper pointTypeDetailResponseMapper) {
    return new ActivityDetailResponseMapper(pointTypeDetailResponseMapper);
  }

  @Override
  public ActivityDetailResponseMapper get() {
    return newInstance(pointTypeDetailResponseMapperProvider.get());
  }
}
