/*
 * Encodes the event extension by writing its `a()` value under a single descriptor named
 * "messagingClientEventExtension".
 */
package messaging;

import messaging.w_2;

import java.io.IOException;

public final class MessagingClientEventExtensionEncoder implements pp.c_2 {
  public static final MessagingClientEventExtensionEncoder INSTANCE = new MessagingClientEventExtensionEncoder();

  public static final pp.b_2 descriptor = pp.b_2.a("messagingClientEventExtension");

  @Override
  public final void a(Object obj, Object out) throws IOException {
    w_2 objectToEncode = (w_2) obj;
    pp.d_2 encoder = (pp.d_2) out;
    encoder.d(descriptor, objectToEncode.a());
  }
}
