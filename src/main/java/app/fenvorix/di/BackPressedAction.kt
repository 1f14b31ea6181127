/*
 * Wraps an activity's back press as a no-argument function; invoking it calls onBackPressed on
 * that activity.
 */
package app.fenvorix.di

import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity

class BackPressedAction(
    private val activity: FenvoRixActivity,

    ) : Function0<Unit>{
    override fun invoke() {
        activity.onBackPressed()
    }
}
