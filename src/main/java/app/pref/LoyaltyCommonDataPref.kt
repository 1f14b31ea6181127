package app.pref

import android.content.Context
import androidx.core.content.edit
import app.bbc.model.CommonDataBbc
import com.prirezo.data.base.BasePref
import com.google.gson.Gson

/**
 * Caches the loyalty programme's common data (countries, languages, settings) with the language
 * it was loaded in and the time it was saved.
 */
class LoyaltyCommonDataPref(context: Context) : BasePref(context, "loyalty_common_data_pref") {

    var languageCode: String
        get() = sharedPreferences.getString(KEY_LANGUAGE, "") ?: ""
        set(value) = sharedPreferences.edit { putString(KEY_LANGUAGE, value) }

    /**
     * An empty or unreadable entry gives an empty CommonDataBbc.
     */
    fun getCommonData(): CommonDataBbc = runCatching {
        val json = sharedPreferences.getString(KEY_COMMON_DATA, "")
        if (json.isNullOrEmpty()) CommonDataBbc() else Gson().fromJson(json, CommonDataBbc::class.java)
    }.getOrDefault(CommonDataBbc())

    /**
     * Saves the data and restarts the one-day cache period.
     */
    fun setCommonData(data: CommonDataBbc) {
        sharedPreferences.edit {
            putString(KEY_COMMON_DATA, Gson().toJson(data))
            putLong(KEY_CACHED_TIME, System.currentTimeMillis())
        }
    }

    fun isCacheExpired(): Boolean =
        System.currentTimeMillis() > sharedPreferences.getLong(KEY_CACHED_TIME, 0L) + 24 * 60 * 60 * 1000L

    private companion object {
        const val KEY_COMMON_DATA = "LoyaltyCommonDataPref.commonData"
        const val KEY_LANGUAGE = "LoyaltyCommonDataPref.languageCode"
        const val KEY_CACHED_TIME = "LoyaltyCommonDataPref.lastCachedTime"
    }
}
