package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

/**
 * Needs no dependencies, so create() always returns the holder's single factory, while get()
 * builds a new SuggestLorneToResponseMapper each time.
 */
public final class SuggestLorneToResponseMapper_Factory implements Provider<SuggestLorneToResponseMapper> {
  @Override
  public SuggestLorneToResponseMapper get() {
    return newInstance();
  }

  public static SuggestLorneToResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestLorneToResponseMapper newInstance() {
    return new SuggestLorneToResponseMapper();
  }

  public static final class InstanceHolder {
    private static final SuggestLorneToResponseMapper_Factory INSTANCE = new SuggestLorneToResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
