package app.converter;

import callback.CaptureQueueCallback;
import collection.ArrayMap;
import hashing.ActivityComponentContext;
import hashing.PnrContact;

import support.AppUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds paths keyed by CaptureQueueCallback, plus the most recently used key.
 */
public final class ComponentRegistry {
  // Shared placeholder path over Object types.
  public static final PnrContact<?, ?, ?> emptyPath =
      new PnrContact(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new ActivityComponentContext(
                  Object.class, Object.class, Object.class, Collections.emptyList(), new AppUtils(), null)), null);

  public final ArrayMap<CaptureQueueCallback, PnrContact<?, ?, ?>>
      pathsByType = new ArrayMap<>();
  /**
   * Atomic, so the last key can be read and replaced without taking a lock.
   */
  public final AtomicReference<CaptureQueueCallback> lastKey =
      new AtomicReference<CaptureQueueCallback>();
}
