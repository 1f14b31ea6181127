/*
 * Passes a click on to onSingleClick only when at least intervalMillis have passed on the
 * elapsedRealtime clock since the last click that was passed on, a time kept in the shared
 * LongRef.
 */
package app.ui

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val lastTimeClicked: Ref.LongRef,
    private val intervalMillis: Int,
    private val onSingleClick: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        if ((SystemClock.elapsedRealtime() - this.lastTimeClicked.element) >= this.intervalMillis) {
            this.lastTimeClicked.element = SystemClock.elapsedRealtime()
            this.onSingleClick.invoke(v)
        }
    }
}
