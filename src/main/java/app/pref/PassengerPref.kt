package app.pref

import android.content.Context
import androidx.core.content.edit
import app.booking.pref.PassengerListPref
import com.prirezo.data.base.BasePref
import com.google.gson.Gson

/**
 * The passengers last entered in a booking, kept as JSON so the next booking can offer them.
 */
class PassengerPref(context: Context) : BasePref(context, "passenger_pref") {

    /**
     * An empty or unreadable entry gives an empty list.
     */
    var passengerList: PassengerListPref
        get() = runCatching {
            val json = sharedPreferences.getString(KEY, "")
            if (json.isNullOrEmpty()) PassengerListPref() else Gson().fromJson(json, PassengerListPref::class.java)
        }.getOrDefault(PassengerListPref())
        set(value) = sharedPreferences.edit { putString(KEY, Gson().toJson(value)) }

    private companion object {
        const val KEY = "PassengerPref.passengerList"
    }
}
