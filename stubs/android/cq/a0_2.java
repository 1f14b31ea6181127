/*
 * Stands in for Firebase Messaging's token request deduplicator (RequestDeduplicator, scrambled
 * cq.a0_2), which the served firebase-messaging keeps package-private: the running requests by key
 * (its field b), from which app.home.VolleyErrorHandler removes a finished one.
 */
package cq;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class a0_2 {

    public final Map<String, Task<String>> b = new HashMap<>();
}
