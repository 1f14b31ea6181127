package task

// What ClickDispatcher's last case cancels.
interface CancellableTask {
    fun cancel()
}
