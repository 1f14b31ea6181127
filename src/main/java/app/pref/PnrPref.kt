package app.pref

import android.content.Context
import androidx.core.content.edit
import com.prirezo.data.base.BasePref

/**
 * The booking code and last name of the booking in use; SessionHeaderInterceptor sends both with
 * each request once both are set.
 */
class PnrPref(context: Context) : BasePref(context, "pnr_pref") {

    var pnrCodePref: String
        get() = sharedPreferences.getString("PnrPref.pnrCodePref", "") ?: ""
        set(value) = sharedPreferences.edit { putString("PnrPref.pnrCodePref", value) }

    var lastNamePref: String
        get() = sharedPreferences.getString("PnrPref.lastNamePref", "") ?: ""
        set(value) = sharedPreferences.edit { putString("PnrPref.lastNamePref", value) }
}
