package app.pref

import android.content.Context
import androidx.core.content.edit
import com.prirezo.data.base.BasePref
import com.prirezo.sdk.model.pnr.PnrContactItem
import com.google.gson.Gson

/**
 * The contact details last entered in a booking, kept as JSON for the next booking.
 */
class PassengerContactPref(context: Context) : BasePref(context, "passenger_contact_pref") {

    /**
     * An empty or unreadable entry gives an empty contact.
     */
    var pnrContactItem: PnrContactItem
        get() = runCatching {
            val json = sharedPreferences.getString(KEY, "")
            if (json.isNullOrEmpty()) PnrContactItem() else Gson().fromJson(json, PnrContactItem::class.java)
        }.getOrDefault(PnrContactItem())
        set(value) = sharedPreferences.edit { putString(KEY, Gson().toJson(value)) }

    private companion object {
        const val KEY = "PassengerContactPref.pnrContactItem"
    }
}
