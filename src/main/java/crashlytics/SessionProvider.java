/*
 * Fronts a session that becomes available later. A callback on the deferred component stores the
 * real session in an atomic reference. Lookups and checks read that reference and fall back to a
 * shared no-op session or false while it is empty. Open requests are always handed to the deferred
 * component as `DeferredOpenSession` actions rather than run directly.
 */
package crashlytics;

import android.util.Log;

import androidx.lifecycle.l_2;

import crashlytics.e_2;

import hp.d0_2;

import java.util.concurrent.atomic.AtomicReference;

import zo.q;

public final class SessionProvider implements NativeSession {
  /**
   * Stays null until the deferred component delivers a session. Every read must handle null.
   */
  public final AtomicReference<NativeSession> current = new AtomicReference<>(null);

  public final wp.a_2<NativeSession> deferred;

  public SessionProvider(wp.a_2<NativeSession> deferred) {
    this.deferred = deferred;

    // Remember the session once the deferred component becomes available
    ((q) this.deferred).a(
        handler -> {
          // Runs when the handler is provided, and may run on another thread. This is why the
          // reference is atomic.
          NativeSession session = (NativeSession) handler.get();
          current.set(session);
        });
  }

  @Override
  public final e_2 getSession(String id) {
    NativeSession session = current.get();
    if (session == null) {
      // The shared empty session means callers never receive null.
      return NO_OP_SESSION;
    }
    return session.getSession(id);
  }

  @Override
  public final boolean isAvailable() {
    NativeSession session = current.get();
    return session != null && session.isAvailable();
  }

  @Override
  public final boolean isSessionOpen(String sessionId) {
    NativeSession session = current.get();
    return session != null && session.isSessionOpen(sessionId);
  }

  @Override
  public final void openSession(
      String sessionId, String generatorId, long timestampMicros, d0_2 event) {
    String msg = "Deferring native open session: " + sessionId;
    // The message is logged only when verbose logging is enabled for the tag.
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", msg, null);
    }

    ((q) deferred).a(
        new DeferredOpenSession(sessionId, generatorId, timestampMicros, event));
  }

  public static final NoOpSession NO_OP_SESSION = new NoOpSession();

  public static final class NoOpSession implements e_2 {}
}
