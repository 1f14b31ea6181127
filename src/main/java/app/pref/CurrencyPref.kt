package app.pref

import android.content.Context
import com.prirezo.data.base.BasePref

/**
 * Reads the country and currency that the session stores in the app's shared preference file;
 * CountryHeaderInterceptor sends both with each request.
 */
class CurrencyPref(context: Context) : BasePref(context, "bamboo_air_pref") {

    /**
     * Empty while no currency has been stored.
     */
    val currencyCode: String
        get() = sharedPreferences.getString("CurrencyCode", "") ?: ""
}
