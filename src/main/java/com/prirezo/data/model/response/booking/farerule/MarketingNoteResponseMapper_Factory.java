/*
 * Supplies MarketingNoteResponseMapper objects through the javax.inject Provider interface. Each
 * get or newInstance call constructs a new mapper, and create hands back one shared factory.
 */
package com.prirezo.data.model.response.booking.farerule;

import javax.inject.Provider;

public final class MarketingNoteResponseMapper_Factory implements Provider<MarketingNoteResponseMapper> {
  @Override
  public MarketingNoteResponseMapper get() {
    return newInstance();
  }

  public static MarketingNoteResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketingNoteResponseMapper newInstance() {
    return new MarketingNoteResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the first create call, when InstanceHolder is first loaded.
     */
    private static final MarketingNoteResponseMapper_Factory INSTANCE = new MarketingNoteResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
