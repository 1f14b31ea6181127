package app.pref

import android.content.Context
import androidx.core.content.edit
import com.prirezo.data.base.BasePref

/**
 * Which view the manage-booking screen shows next ("TYPE_SEARCH", "TYPE_DETAIL", "MANAGE_LIST",
 * or empty for the default).
 */
class ManageBookingStatusPref(context: Context) : BasePref(context, PREF_NAME) {

    fun setStatusView(status: String) {
        sharedPreferences.edit { putString(KEY_STATUS_VIEW, status) }
    }

    fun getStatusView(): String = sharedPreferences.getString(KEY_STATUS_VIEW, "") ?: ""

    companion object {
        private const val PREF_NAME = "manage_booking_status_pref"
        private const val KEY_STATUS_VIEW = "ManageBookingStatusPref.statusView"
    }
}
