/*
 * Groups a shared placeholder LoadPath with a map from MultiClassKey to LoadPath and an atomically
 * swapped key. In the placeholder, the data, resource and transcode types are all Object, and it
 * holds one DecodePath with no decoders and a UnitTranscoder.
 */
package app.converter;

import com.bumptech.glide.util.MultiClassKey;
import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds paths keyed by MultiClassKey, plus the most recently used key.
 */
public final class ComponentRegistry {
  // Shared placeholder path over Object types.
  public static final LoadPath<?, ?, ?> emptyPath =
      new LoadPath(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath(
                  Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);

  /**
   * ArrayMap has no locking of its own, so concurrent readers and writers need outside
   * synchronization.
   */
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>>
      pathsByType = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> lastKey =
      new AtomicReference<MultiClassKey>();
}
