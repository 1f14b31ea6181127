package app.pref

import app.airport.AirportRoot
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class AirportPrefAccessor(
  val preferences: SharedPreferences,
  val defaultValue: AirportRoot,
) {
  /**
   * Delegates to PrefKeys.build with a fresh StringBuilder and '.' as the separator.
   */
  fun buildKey(thisRef: Any, property: KProperty<*>): String =
      PrefKeys.build(thisRef, StringBuilder(), '.', property)
}
