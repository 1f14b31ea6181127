package app.flightinfo

import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel
import com.google.gson.Gson
import fare.rules.FareRuleRoot

fun FlightInfoViewModel.getFareRuleCoroutine(recordLocator: String, segments: List<FlightSegmentItem>) {
  val fareRulePref = bookingPrefs.fareRulePref
  val key = fareRulePref.getKey(bookingPrefs, bookingPrefs::fareRule)
  val defaultValue = fareRulePref.defaultValue
  val preferences = fareRulePref.preferences
  // The stored value is read by the type of the default; any other type is kept as JSON
  val fareRule = runCatching {
    when (defaultValue) {
      is String -> preferences.getString(key, defaultValue) as FareRuleRoot
      is Int -> preferences.getInt(key, defaultValue) as FareRuleRoot
      is Boolean -> preferences.getBoolean(key, defaultValue) as FareRuleRoot
      is Float -> preferences.getFloat(key, defaultValue) as FareRuleRoot
      is Long -> preferences.getLong(key, defaultValue) as FareRuleRoot
      else -> {
        val json = preferences.getString(key, "")
        // An absent or empty string gives the default instead of parsing.
        if (!json.isNullOrEmpty()) Gson().fromJson(json, FareRuleRoot::class.java) else defaultValue
      }
    }
  }.getOrDefault(defaultValue) as FareRuleRoot
  val fareRuleRoot = fareRuleMapper.mapToPresentation(fareRule)

  // Failures while handling the fare rule are swallowed, so this step never throws.
  runCatching {
    handleFareRule(fareRuleRoot, recordLocator, segments)
  }
}
