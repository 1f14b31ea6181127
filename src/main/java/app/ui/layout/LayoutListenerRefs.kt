package app.ui.layout

import android.app.Activity
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 *  Use weak reference to store the activity and the layout listener, allows for
 *  the activity to be reclaimed if needed to
 *  prevent potential memory leaks.
 */
class LayoutListenerRefs(
    activity: FragmentActivity,
    layoutListener: ViewTreeObserver.OnGlobalLayoutListener
) {
    @JvmField
    val activityRef: WeakReference<Activity> = WeakReference(activity)
    @JvmField
    val layoutListenerRef: WeakReference<ViewTreeObserver.OnGlobalLayoutListener> = WeakReference(layoutListener)
}
