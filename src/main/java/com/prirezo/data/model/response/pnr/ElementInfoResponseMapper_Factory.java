/*
 * Produces a new ElementInfoResponseMapper per get() with no inputs; as a Provider of that type it
 * can supply the element-info dependency CheckInResponseMapper_Factory requests.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class ElementInfoResponseMapper_Factory implements Provider<ElementInfoResponseMapper> {
  @Override
  public ElementInfoResponseMapper get() {
    return newInstance();
  }

  public static ElementInfoResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ElementInfoResponseMapper newInstance() {
    return new ElementInfoResponseMapper();
  }

  /**
   * The holder defers creating INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    private static final ElementInfoResponseMapper_Factory INSTANCE = new ElementInfoResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
