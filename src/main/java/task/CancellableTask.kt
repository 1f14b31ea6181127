package task

/** What ClickDispatcher's last case cancels when it is tapped. */
interface CancellableTask {
    fun cancel()
}
