/*
 * Stands in for the data transport runtime's event store (SQLiteEventStore, scrambled sk.r_2) as the
 * callback bags app.callbacks.CallbackDispatcher and ResultCallbacks name it: the served
 * transport-runtime keeps its cursor function and metadata pair package-private and records no
 * dropped events. Keeps the count of dropped log events per source and reason.
 */
package sk;

import java.util.HashMap;
import java.util.Map;

public class r_2 {

    /** A function applied to a query's cursor (SQLiteEventStore.Function). */
    public interface a_2<T, U> {
        U apply(T t);
    }

    /** One metadata pair of an event (SQLiteEventStore.Metadata). */
    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    private final Map<String, Long> dropped = new HashMap<>();

    /** Records count events of source as dropped for reason (recordLogEventDropped). */
    public synchronized void m(int count, ok.c_2.a_2 reason, String source) {
        dropped.merge(source + "/" + reason, (long) count, Long::sum);
    }

    /** Forgets the recorded counts (resetClientMetrics). */
    public synchronized void c() {
        dropped.clear();
    }
}
