/*
 * Supplies FindPromotionNoteRequestMapper instances through javax.inject Provider. get() delegates
 * to the static newInstance(), so callers can also skip the factory altogether.
 */
package com.prirezo.data.model.request.cms;

import javax.inject.Provider;

public final class FindPromotionNoteRequestMapper_Factory implements Provider<FindPromotionNoteRequestMapper> {
  @Override
  public FindPromotionNoteRequestMapper get() {
    return newInstance();
  }

  public static FindPromotionNoteRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindPromotionNoteRequestMapper newInstance() {
    return new FindPromotionNoteRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * This field is initialized the first time InstanceHolder is touched, which only create()
     * does, so the shared factory is built only on demand.
     */
    private static final FindPromotionNoteRequestMapper_Factory INSTANCE = new FindPromotionNoteRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
