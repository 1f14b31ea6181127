/*
 * Contract for looking up, checking and opening crash-report sessions by id.
 */
package crashlytics;

import crashlytics.e_2;

import hp.d0_2;

public interface NativeSession {
  e_2 getSession(String id);

  boolean isAvailable();

  boolean isSessionOpen(String id);

  void openSession(
      String id, String generator, long startTimestampMicros, d0_2 event);
}
