package app.anr

import android.app.ActivityManager
import android.content.Context
import com.facebook.FacebookSdk

/** The detector's check: reads the activity manager and collects this app's ANR reports. */
class AnrMonitor : Runnable {
    override fun run() {
        try {
            val manager = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            AnrDetector.collectAnrReports(manager)
        } catch (e: Exception) {
        }
    }
}
