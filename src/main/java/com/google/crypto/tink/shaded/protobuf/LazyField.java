/*
 * Makes map entries whose values are LazyField objects behave like entries holding MessageLite
 * values. Equality, hashing and text all go through the message returned by a(null), the iterator
 * wraps each LazyField-valued entry in a LazyEntry, and LazyEntry reads through a(null) and writes
 * by replacing the stored message.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.util.Iterator;
import java.util.Map;

public final class LazyField extends a0_2 {

  @Override
  public boolean equals(Object obj) {
    MessageLite message = a(null);
    return message.equals(obj);
  }

  @Override
  public int hashCode() {
    MessageLite message = a(null);
    return message.hashCode();
  }

  @Override
  public String toString() {
    MessageLite message = a(null);
    return message.toString();
  }

  /** A map iterator which will lazily create MessageLite objects when accessed. */
  public static final class LazyIterator<K> implements Iterator {

    public final Iterator<Map.Entry<K, Object>> iterator;

    public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
      this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
      return this.iterator.hasNext();
    }

    @Override
    public Object next() {
      Map.Entry<K, Object> entry = this.iterator.next();
      Object value = entry.getValue();
      // Only LazyField values are wrapped; any other entry passes through unchanged, so callers
      // can get a mix of original and wrapped entries.
      if (value instanceof LazyField) {
        return new LazyEntry<>(entry);
      } else {
        return entry;
      }
    }

    @Override
    public void remove() {
      // Removes the entry last returned by the wrapped iterator, whether or not it was wrapped.
      iterator.remove();
    }
  }

  /** A map entry which will lazily create MessageLite objects when accessed. */
  public static final class LazyEntry<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, LazyField> entry;

    /**
     * The raw entry must hold a LazyField value, or getValue and setValue fail with
     * ClassCastException.
     */
    public LazyEntry(Map.Entry entry) {
      this.entry = entry;
    }

    public LazyEntry() {
      throw null;
    }

    @Override
    public K getKey() {
      return entry.getKey();
    }

    @Override
    public Object getValue() {
      LazyField field = entry.getValue();
      // A null value gives null without calling a(null).
      if (field == null) {
        return null;
      }
      return field.a(null);
    }

    @Override
    public Object setValue(Object newValue) {
      if (!(newValue instanceof MessageLite)) {
        throw new IllegalArgumentException(
            "LazyField now only used for MessageSet, "
                + "and the value of MessageSet must be an instance of MessageLite");
      }
      LazyField field = entry.getValue();
      MessageLite message = (MessageLite) newValue;
      // The previous message is read before it is overwritten so that it can be returned; b is
      // cleared in the same step.
      MessageLite oldValue = field.a;
      field.b = null;
      field.a = message;
      return oldValue;
    }
  }
}
