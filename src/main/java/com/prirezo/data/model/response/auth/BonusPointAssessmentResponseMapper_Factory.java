/*
 * Builds a BonusPointAssessmentResponseMapper with no dependencies on each request, and exposes a
 * single shared factory through create().
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class BonusPointAssessmentResponseMapper_Factory implements Provider<BonusPointAssessmentResponseMapper> {
  @Override
  public BonusPointAssessmentResponseMapper get() {
    // Nothing is cached here: two get() calls produce two distinct mapper objects, even though the
    // factory itself is shared.
    return newInstance();
  }

  public static BonusPointAssessmentResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusPointAssessmentResponseMapper newInstance() {
    return new BonusPointAssessmentResponseMapper();
  }

  public static final class InstanceHolder {
    private static final BonusPointAssessmentResponseMapper_Factory INSTANCE = new BonusPointAssessmentResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
