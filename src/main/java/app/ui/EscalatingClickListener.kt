/*
 * Gates clicks by the elapsedRealtime time since the last click that was passed on, with the gap
 * kept in a shared IntRef; from the third click on, the gap is set to 1500 ms.
 */
package app.ui

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class EscalatingClickListener(
    private val clickCount: Ref.IntRef,
    private val defaultInterval: Ref.IntRef,
    private val lastTimeClicked: Ref.LongRef,
    private val onSingleClick: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (this.clickCount.element >= 2)  // Shorten the interval after the first 2 clicks
            this.defaultInterval.element = 1500

        if ((SystemClock.elapsedRealtime() - this.lastTimeClicked.element) >= this.defaultInterval.element) {
            // Only clicks that pass the gate are counted, so ignored taps never speed up the
            // switch to 1500 ms.
            ++this.clickCount.element
            this.lastTimeClicked.element = SystemClock.elapsedRealtime()
            this.onSingleClick.invoke(v)
        }
    }
}
