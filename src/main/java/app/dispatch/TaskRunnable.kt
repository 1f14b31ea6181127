/*
 * Runs one of two paired actions by type. One restarts an indexing scheduler's timer with a given
 * task. The other runs a callable and completes a future with either its result or its failure.
 */
package app.dispatch

import android.util.Log
import app.crash.CrashGuard
import executor.TaskWrapper
import future.FutureBase
import indexing.IndexingScheduler
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable

class TaskRunnable(val type: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val rebook = first as Rebook
                Collections.emptyList<Any>()
                throw NullPointerException()
            }
            1 -> {
                val scheduler = first as IndexingScheduler
                val task = second as TimerTask
                val tag = IndexingScheduler.TAG
                if (!CrashGuard.isCrashed(IndexingScheduler::class.java)) {
                    try {
                        // Exceptions while scheduling are logged under IndexingScheduler.TAG; only
                        // other throwables reach CrashGuard.
                        try {
                            val currentTimer = scheduler.timer
                            // The old timer is cancelled and pendingTask is cleared before the new
                            // timer is stored. This replaces the stored timer instead of leaving a
                            // second one running.
                            currentTimer?.cancel()
                            scheduler.pendingTask = null
                            val timer = Timer()
                            // The task runs at once and then every 1000 ms at a fixed rate, on the
                            // new Timer's own thread.
                            timer.scheduleAtFixedRate(task, 0L, 1000L)
                            scheduler.timer = timer
                        } catch (e: Exception) {
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.recordCrash(IndexingScheduler::class.java, e)
                    }
                }
            }
            else -> {
                val callable = first as Callable<*>
                val callback = second as TaskWrapper.Callback
                try {
                    val result = callable.call()
                    val wrapper = (callback as TaskWrapper.Impl).outer
                    // A null result is stored as the null marker
                    val value = result ?: FutureBase.NULL_VALUE
                    // The value is stored only if the future's slot is still null. If another
                    // completion got there first, this result is dropped and complete is not
                    // called.
                    if (FutureBase.valueUpdater.compareAndSet(wrapper, null, value)) {
                        FutureBase.complete(wrapper)
                        return
                    }
                    return
                }
                catch (e: Exception) {
                    (callback as TaskWrapper.Impl).onFailure(e)
                    return
                }
            }
        }
    }
}
