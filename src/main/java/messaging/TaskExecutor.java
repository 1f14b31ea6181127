/*
 * Pairs an executor with a map of pending entries, and exposes both directly.
 */
package messaging;

import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor {

    public final Executor executor;

    public final ArrayMap pending = new ArrayMap<>();

    public TaskExecutor(ExecutorService executor) {
        this.executor = executor;
    }
}
