/*
 * Runs one action chosen by the integer type, casting target to the class that action needs. Type
 * 1 connects a splash screen activity's view model to its observers. Any type other than 0 or 1
 * disposes a YouTube view's session.
 */
package app.dispatch

import app.hilt.activity.ObserverWrapper
import com.prirezo.app.ui.activity.splash.SplashScreenActivity
import splash.ObserverAdapter
import splash.SplashErrorObserver
import splash.SplashStateObserver
import youtube.YouTubeView

class ActionRunnable(val type: Int, val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val actionTarget = target as ActionTarget
                throw NullPointerException()
            }
            1 -> {
                val activity = target as SplashScreenActivity
                val defaultValue = SplashScreenActivity.DEFAULT_INT
                val stateHolder = activity.viewModel.stateHolder
                val observer = SplashStateObserver(activity)
                // Both registrations take the activity itself as their first argument. The state
                // observer is wrapped with 0 and the error observer with 1.
                stateHolder.subscribe(activity, ObserverAdapter(0, observer))
                val errorLiveData = activity.viewModel.errorLiveData
                val observer2 = SplashErrorObserver(activity)
                errorLiveData.observe(activity, ObserverWrapper(1, observer2))
            }
            else -> {
                val view = target as YouTubeView
                val session = view.session
                session.dispose()
            }
        }
    }
}
