/*
 * Keeps an in-memory table of event rules read from fetched app settings, plus the names of events
 * flagged for processing. loadRules rebuilds both from the settings JSON, where each top-level key
 * is an event. findRuleType then returns the value mapped to one parameter of an event. Each
 * method returns early when vj.a_2.b(this) is true and hands any Throwable to vj.a_2.a.
 */
package app.eventrules

import app.tasks.p_2
import android.util.Log
import org.json.JSONObject
import qj.f0_2
import qj.q
import java.util.concurrent.CopyOnWriteArraySet

object EventRuleCache {
    var initialized = false
    val TAG = EventRuleCache::class.java.canonicalName
    val rules = ArrayList<Rule>()
    /**
     * A copy-on-write set, so iterating over it is not disturbed by loadRules clearing or adding
     * names.
     */
    val eventNames = CopyOnWriteArraySet<String>()

    class Rule(val key: String, var params: Map<String, String>)

    fun findRuleType(eventName: String?, paramName: String?): String? {
        if (vj.a_2.b(this)) {
            return null
        }
        try {
            try {
                // Scans a copy of rules rather than the live list.
                for (eventRule in ArrayList<Rule?>(rules)) {
                    if (eventRule != null && eventName == eventRule.key) {
                        for (key in eventRule.params.keys) {
                            if (paramName == key) {
                                // The first rule whose key equals eventName and holds paramName
                                // decides the result. For example, rule "purchase" with
                                // {"value":"x"} returns "x" for ("purchase", "value").
                                return eventRule.params[key]
                            }
                        }
                        // An event match without the param moves on, so a later rule with the same
                        // key can still match.
                        continue
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (th: Throwable) {
            vj.a_2.a(this, th)
            return null
        }
    }

    fun loadRules() {
        if (vj.a_2.b(this)) {
            return
        }
        try {
            var id = p_2.b()
            var fetchedAppSettings = q.h(id, false)
            var settingsJson: JSONObject
            if (fetchedAppSettings != null) {
                var ruleSetting = fetchedAppSettings.l
                // A null or empty setting, like missing settings, returns here and leaves the
                // earlier rules in place.
                if (ruleSetting == null || ruleSetting.length == 0) {
                    return
                }
                settingsJson = JSONObject(ruleSetting)
            } else {
                return
            }
            // Clearing happens only after the JSON has parsed. A failure later in the loop leaves
            // the rules partly rebuilt.
            rules.clear()
            eventNames.clear()
            var iterator = settingsJson.keys()
            while (iterator.hasNext()) {
                var key = iterator.next()
                var ruleJson = settingsJson.getJSONObject(key)
                if (ruleJson != null) {
                    var restrictiveParams = ruleJson.optJSONObject("restrictive_param")
                    var hashMap: HashMap<String, String> = HashMap<String, String>()
                    var rule: Rule = Rule(key, hashMap)
                    if (restrictiveParams != null) {
                        // A rule is stored only if it has a restrictive_param object; the empty
                        // HashMap is replaced at that point.
                        rule.params = f0_2.h(restrictiveParams)
                        rules.add(rule)
                    }
                    // This is checked separately, so an event can be in eventNames without being
                    // in rules, or the other way round.
                    if (ruleJson.has("process_event_name")) {
                        eventNames.add(key)
                    }
                }
            }
        } catch (ex: Exception) {
            // Exceptions end the load silently; only other Throwables reach vj.a_2.a.
            return
        }
        catch (th: Throwable) {
            vj.a_2.a(this, th)
        }
    }
}
