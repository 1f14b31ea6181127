package app.converter;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

/**
 * List order is priority, so a broad type registered early hides more specific ones registered
 * after it.
 */
public final class FactoryRegistry {

  /**
   * An entry in the registry.
   *
   * @param <T> The type this factory is registered for.
   */
  public static final class FactoryEntry<T> {

    public final Class<T> type;
    public final ResourceEncoder<T> factory;

    public FactoryEntry(Class<T> type, ResourceEncoder<T> factory) {
      this.type = type;
      this.factory = factory;
    }
  }

  public final ArrayList<FactoryEntry<?>> entries = new ArrayList<>();

  // The first entry whose type accepts dataClass wins; null when none does.
  public final synchronized <Z> ResourceEncoder<Z> getFactory(Class<Z> dataClass) {
    final int size = entries.size();
    for (int i = 0; i < size; ++i) {
      FactoryEntry<?> element = entries.get(i);
      // Example: an entry for Number matches dataClass Integer and shadows a later Integer entry.
      final boolean isDataDecodable = element.type.isAssignableFrom(dataClass);
      if (isDataDecodable == true) {
        // The unchecked cast holds because each entry pairs its type with a factory for that type.
        return (ResourceEncoder<Z>) element.factory;
      }
    }
    return null;
  }

}
