/*
 * Supplies PromotionNoteResponseMapper instances with no dependencies. Every create() returns the
 * same factory object from InstanceHolder, while get() creates a new mapper on each call.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class PromotionNoteResponseMapper_Factory implements Provider<PromotionNoteResponseMapper> {
  @Override
  public PromotionNoteResponseMapper get() {
    return newInstance();
  }

  public static PromotionNoteResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionNoteResponseMapper newInstance() {
    return new PromotionNoteResponseMapper();
  }

  /**
   * The JVM creates INSTANCE lazily, once, when this class is first initialized.
   */
  public static final class InstanceHolder {
    private static final PromotionNoteResponseMapper_Factory INSTANCE = new PromotionNoteResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
