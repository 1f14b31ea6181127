package app.converter;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

/**
 * Entries keep insertion order; nothing stops two entries for the same class.
 */
public final class TypeEntryList {

  /**
   * An entry in the registry.
   *
   * @param <T> The type of data this entry is registered for.
   */
  public static final class Entry<T> {

    /** The type this entry is registered for. */
    public final Class<T> dataClass;

    /**
     * Typed to match dataClass, so the pair stays consistent.
     */
    public final Encoder<T> encoder;

    public Entry(Class<T> dataClass, Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }

  public final ArrayList<Entry<?>> entries = new ArrayList<>();
}
