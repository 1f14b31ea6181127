/*
 * Holds the arguments of a session-open request. When the handler supplies the session, the call
 * is replayed on it.
 */
package crashlytics;

import hp.d0_2;

public final class DeferredOpenSession implements wp.a_2.a_3 {
  public final String sessionId;
  public final String generatorId;
  public final long timestamp;
  public final d0_2 event;

  public DeferredOpenSession(
      String sessionId, String generatorId, long timestamp, d0_2 event) {
    this.sessionId = sessionId;
    this.generatorId = generatorId;
    this.timestamp = timestamp;
    this.event = event;
  }

  /**
   * Casts the handler's value to `NativeSession` and forwards the four stored arguments unchanged.
   */
  @Override
  public final void e(wp.b_2 handler) {
    ((NativeSession) handler.get()).openSession(sessionId, generatorId, timestamp, event);
  }
}
