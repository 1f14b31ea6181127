/*
 * Supplies PointCalculatorResponseMapper, which depends on a single
 * PointCreditDetailResponseMapper. The factory keeps the Provider for that dependency and resolves
 * it inside get().
 */
package com.prirezo.data.model.response.pointcalculator;

import javax.inject.Provider;

/**
 * Wraps one Provider for PointCreditDetailResponseMapper, which is asked for its value on every get()
 * and never at construction.
 */
public final class PointCalculatorResponseMapper_Factory implements Provider<PointCalculatorResponseMapper> {
  private final Provider<PointCreditDetailResponseMapper> pointCreditDetailResponseMapperProvider;

  public PointCalculatorResponseMapper_Factory(
      Provider<PointCreditDetailResponseMapper> pointCreditDetailResponseMapperProvider) {
    this.pointCreditDetailResponseMapperProvider = pointCreditDetailResponseMapperProvider;
  }

  /**
   * Every call makes a new factory bound to the given Provider; unlike the no-dependency
   * factories, none is shared.
   */
  public static PointCalculatorResponseMapper_Factory create(
      Provider<PointCreditDetailResponseMapper> pointCreditDetailResponseMapperProvider) {
    return new PointCalculatorResponseMapper_Factory(pointCreditDetailResponseMapperProvider);
  }

  /**
   * Lets a caller that already holds the credit-detail mapper build the calculator mapper without
   * any Provider.
   */
  public static PointCalculatorResponseMapper newInstance(
      PointCreditDetailResponseMapper pointCreditDetailResponseMapper) {
    return new PointCalculatorResponseMapper(pointCreditDetailResponseMapper);
  }

  @Override
  public PointCalculatorResponseMapper get() {
    // Resolves the dependency first, so a failing Provider stops construction before the mapper
    // exists.
    return newInstance(pointCreditDetailResponseMapperProvider.get());
  }
}
