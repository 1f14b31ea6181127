/*
 * Encodes a messaging client event as one nested field named "messagingClientEvent". The field
 * descriptor carries a one-entry property map built from `sp.d_2` and `sp.a_2(1)`.
 */
package messaging;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements pp.c_2 {
  public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

  public static final pp.b_2 descriptor;

  static {
    HashMap map = androidx.viewpager2.adapter.a_2.f(sp.d_2.class, new sp.a_2(1));
    descriptor = new pp.b_2("messagingClientEvent", f.b_2.b(map));
  }

  @Override
  public final void a(Object obj, Object out) throws IOException {
    dq.b_2 objectToEncode = (dq.b_2) obj;
    pp.d_2 encoder = (pp.d_2) out;
    // The event's field `a` is written under the descriptor.
    encoder.d(descriptor, objectToEncode.a);
  }
}
