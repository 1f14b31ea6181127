/*
 * Dispatches on type to one of several two-argument actions, casting first and second to what each
 * branch needs. The branches notify a task runner listener, run a runnable under a thread priority
 * and optional StrictMode policy, run a runnable and report its exception, or pass a string to
 * every listener of a YouTube view's session.
 */
package app.dispatch

import android.os.Process
import android.os.StrictMode
import executor.TaskWrapper
import executor.ThreadConfig
import runner.TaskRunner
import runner.TaskScheduler
import youtube.YouTubeView
import java.util.ArrayList

class DispatchRunnable(val type: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val rebook = first as Rebook
                ArrayList<Any>(0)
                throw NullPointerException()
            }
            1 -> {
                // Type 1 only calls onFinished, and the callback must also be a
                // TaskRunner.Listener or the cast fails.
                val callback = first as TaskRunner.Callback
                val task = second as TaskScheduler
                val delay = TaskScheduler.DEFAULT_DELAY
                (callback as TaskRunner.Listener).onFinished()
            }
            2 -> {
                val threadConfig = first as ThreadConfig
                val runnable = second as Runnable
                // Priority and policy are set on the current thread before the runnable runs, so
                // the wrapped work sees them. A null policy leaves the existing policy unchanged.
                Process.setThreadPriority(threadConfig.priority)
                val threadPolicy = threadConfig.policy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            3 -> {
                val runnable = first as Runnable
                val callback = second as TaskWrapper.Callback
                // Only Exception reaches onFailure; Errors propagate out of run.
                try {
                    runnable.run()
                }
                catch (e: Exception) {
                    (callback as TaskWrapper.Impl).onFailure(e)
                    return
                }
            }
            else -> {
                val view = first as YouTubeView
                val callbackString = second as String
                val session = view.session
                val callbacks = session.listeners
                for (cb in callbacks) {
                    cb.onVideoId(session.instance, callbackString)
                }
            }
        }
    }
}
