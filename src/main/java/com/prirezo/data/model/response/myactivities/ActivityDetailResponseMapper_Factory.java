package com.prirezo.data.model.response.myactivities;

import xs.a_2;

/**
 * get() wires a new ActivityDetailResponseMapper to a PointTypeDetailResponseMapper from the held
 * a_2, so whether that dependency is shared depends on the a_2.
 */
public final class ActivityDetailResponseMapper_Factory implements a_2<ActivityDetailResponseMapper> {
  private final a_2<PointTypeDetailResponseMapper> pointTypeDetailResponseMapperProvider;

  public ActivityDetailResponseMapper_Factory(
      a_2<PointTypeDetailResponseMapper> pointTypeDetailResponseMapperProvider) {
    this.pointTypeDetailResponseMapperProvider = pointTypeDetailResponseMapperProvider;
  }

  public static ActivityDetailResponseMapper_Factory create(
      a_2<PointTypeDetailResponseMapper> pointTypeDetailResponseMapperProvider) {
    return new ActivityDetailResponseMapper_Factory(pointTypeDetailResponseMapperProvider);
  }

  /**
   * Bypasses the a_2 field, so the caller decides which PointTypeDetailResponseMapper is passed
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
