/*
 * Holds the SharedPreferences store and AirportRoot default that AirportRetroPref reads through;
 * AirportRetroPref passing itself and its airport property yields the key
 * "AirportRetroPref.airport".
 */
package app.pref

import app.airport.AirportRoot
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class AirportRetroPrefAccessor(
  val preferences: SharedPreferences,
  val defaultValue: AirportRoot,
) {
  /**
   * The key is "<class simple name>.<property name>".
   */
  fun buildKey(thisRef: Any, property: KProperty<*>): String =
      "${thisRef?.javaClass?.simpleName}.${property.name}"
}
