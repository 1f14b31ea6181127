/*
 * Rebuilds a queue of topic operations from one comma-separated preference string. `load` creates
 * the queue, then fills it while holding the deque's lock, and skips any empty items.
 */
package messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A queue of non-empty strings loaded from shared preferences.
 */
public final class TopicOperationQueue {

    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public final Executor executor;
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public TopicOperationQueue(SharedPreferences preferences, Executor executor) {
        this.preferences = preferences;
        this.key = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue load(
            SharedPreferences preferences, Executor executor) {
        TopicOperationQueue queue = new TopicOperationQueue(preferences, executor);
        // Locks the deque so filling it does not overlap other users of the same lock.
        synchronized (queue.queue) {
            queue.queue.clear();
            String contents = queue.preferences.getString(queue.key, "");
            // The stored text is read only when it contains a comma. A lone item such as "a" loads
            // nothing.
            if (!TextUtils.isEmpty(contents) && contents.contains(queue.separator)) {
                // A limit of -1 keeps trailing empties. For example, "a,,b," splits to a, "", b,
                // "", and the queue becomes a, b.
                String[] items = contents.split(queue.separator, -1);
                if (items.length == 0) {
                    Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String item : items) {
                    // Empty pieces from repeated or trailing commas are skipped.
                    if (!TextUtils.isEmpty(item)) {
                        queue.queue.add(item);
                    }
                }
            }
        }

        return queue;
    }
}
