package app.pref

import app.airport.AirportRoot
import android.content.Context
import com.prirezo.data.base.BasePref
import com.google.gson.Gson

class AirportPref(context: Context) : BasePref(context, "airport_pref") {

  /**
   * Every fallback returns this one default instance, so changes made to it show up on later
   * reads.
   */
  val accessor = AirportPrefAccessor(sharedPreferences, AirportRoot())

  /**
   * Get from SharedPreferences.
   * Falls back to the default value when nothing is stored or reading fails.
   */
  private fun getAirport2(): AirportRoot {
    val key = accessor.buildKey(this, AirportPref::airport)
    val default: Any = accessor.defaultValue
    val preferences = accessor.preferences
    var result: Any = default
    // Any Throwable while reading or parsing leaves result at the default.
    try {
      // The default is an AirportRoot, so the else branch is taken and the stored JSON is parsed
      // with Gson.
      result = when (default) {
        is String -> preferences.getString(key, default) as AirportRoot
        is Int -> preferences.getInt(key, default) as AirportRoot
        is Boolean -> preferences.getBoolean(key, default) as AirportRoot
        is Float -> preferences.getFloat(key, default) as AirportRoot
        is Long -> preferences.getLong(key, default) as AirportRoot
        else -> {
          val json = preferences.getString(key, "")
          // A null or empty stored string gives the default.
          if (!json.isNullOrEmpty()) {
            Gson().fromJson(json, AirportRoot::class.java)
          } else {
            default
          }
        }
      }
    } catch (e: Throwable) {

    }
    return result as AirportRoot
  }

  /**
   * Read from SharedPreferences; a write stores the value as Gson JSON under the same key.
   */
  var airport: AirportRoot
    get() = getAirport2()
    set(value) {
      val key = accessor.buildKey(this, AirportPref::airport)
      accessor.preferences.edit().putString(key, Gson().toJson(value)).apply()
    }
}
