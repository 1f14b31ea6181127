package app.converter;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Converters grouped under string keys; lookups walk the keys in the order they were first added.
 */
public final class ConverterMap {

  // Keys in the order they were first added.
  public final ArrayList<String> keys = new ArrayList<>();
  /**
   * Every key added through entriesFor is also in keys.
   */
  public final HashMap<String, List<Converter<?, ?>>> entriesByKey = new HashMap<>();

  /**
   * An entry in the map.
   *
   * @param <T> The type data can be transformed from.
   * @param <R> The type data can be transformed to.
   */
  public static final class Converter<T, R> {

    public final Class<T> fromType;
    public final Class<R> toType;
    public final ResourceDecoder<T, R> transformer;

    public Converter(
        Class<T> fromType, Class<R> toType, ResourceDecoder<T, R> transformer) {
      this.fromType = fromType;
      this.toType = toType;
      this.transformer = transformer;
    }

  }

  /**
   * Creates the key and an empty list on first use, so this never returns null. The stored list is
   * returned, so additions show up in later lookups.
   */
  public final synchronized List<Converter<?, ?>> entriesFor(String key) {
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<Converter<?, ?>> converters = entriesByKey.get(key);
    if (converters == null) {
      converters = new ArrayList<>();
      entriesByKey.put(key, converters);
    }
    return converters;
  }

  /**
   * Gets the types which are transformable from {@code fromType} or a subtype of {@code fromType}
   * and to {@code toType} or a subtype of {@code toType}.
   *
   * @param fromType The type to transform from.
   * @param toType The type to transform to.
   * @param <T> The type to transform from.
   * @param <R> The type to transform to.
   * @return A list of types which data can be transformed to.
   */
  public final synchronized <T, R> ArrayList<Class<R>> findConverters(Class<T> fromType, Class<R> toType) {
    final ArrayList<Class<R>> result = new ArrayList<Class<R>>();
    for (String dataClass : keys) {
      List<Converter<?, ?>> converters = entriesByKey.get(dataClass);
      // Covers keys placed in the public list without a map entry.
      if (converters == null) {
        continue;
      }
      for (Converter<?, ?> element : converters) {
        // Example: a converter from Object to String matches fromType Integer and toType
        // CharSequence, because Integer is an Object and String is a CharSequence.
        boolean isTransformable = element.fromType.isAssignableFrom(fromType) && toType.isAssignableFrom(element.toType);
        // Each target type appears once, at the position where it first matched.
        if (isTransformable == true && !result.contains(element.toType)) {
          result.add((Class<R>) element.toType);
        }
      }
    }

    return result;
  }
}
