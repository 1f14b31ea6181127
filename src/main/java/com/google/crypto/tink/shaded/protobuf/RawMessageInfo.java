package com.google.crypto.tink.shaded.protobuf;

/**
 * Parsed form of a message's info string: the flags come from its leading chars, and the string
 * and objects array are kept unchanged.
 */
public final class RawMessageInfo implements MessageInfo {
  public final String info;
  public final Object[] objects;
  public final MessageLite defaultInstance;
  public final int flags;

  public RawMessageInfo(v_2 defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    // Flags are packed into the leading chars of info, 13 bits per char;
    // chars at or above 0xD800 mean the value continues in the next char.
    int position = 0;
    char value = info.charAt(position++);
    if (value < 0xD800) {
      this.flags = value;
    } else {
      int result = value & 0x1fff;
      int shift = 13;
      while ((value = info.charAt(position++)) >= 0xD800) {
        result |= (value & 0x1fff) << shift;
        shift += 13;
      }
      // The last char has no continuation bit, so it is shifted in whole. Example: chars 0xE001,
      // 0x0002 give 1 | (2 << 13) = 16385.
      this.flags = result | (value << shift);
    }
  }

  @Override
  public boolean a() {
    return (flags & 0x2) == 0x2;
  }

  @Override
  public MessageLite getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public int getSyntax() {
    // Bit 0 set means syntax 1; clear means syntax 2.
    return ((flags & 0x1) == 0x1)
        ? 1
        : 2;
  }

  public Object[] getObjects() {
    return objects;
  }

  public String getInfo() {
    return info;
  }
}
