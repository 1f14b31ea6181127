package extension

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.logAnalyticsEvent
import com.prirezo.sdk.model.analytics.AnalyticsEvent

/**
 * Click listener that drops a click coming within SAFE_CLICK_INTERVAL ms of the last one taken,
 * so a double tap does not run the action twice.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}

const val SAFE_CLICK_INTERVAL = 1000L

/** Logs the event to analytics through the host activity (app.ui.logAnalyticsEvent). */
fun Fragment.trackEvent(event: AnalyticsEvent) = logAnalyticsEvent(event)
