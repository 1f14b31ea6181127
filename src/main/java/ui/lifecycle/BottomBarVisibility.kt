package ui.lifecycle

/** Whether the owner's bottom bar is between ON_START and ON_STOP; see [BottomBarLifecycleObserver]. */
class BottomBarVisibility {
    var isStarted: Boolean = false
}
