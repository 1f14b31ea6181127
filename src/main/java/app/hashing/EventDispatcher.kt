/*
 * Adapts one object to several callback interfaces. Each constructor stores a kind tag and two
 * captured values, and each method casts first and second to the types it needs, so a method only
 * works on instances built by the matching constructor. Only h reads kind. Kind 0 instances
 * collect items through addToFirst and addToSecond for buildSnapshot. The two send methods wrap
 * values in JSON and pass them to first.
 */
package app.hashing

import android.database.sqlite.SQLiteDatabase
import android.util.SparseArray
import android.view.MotionEvent

import com.google.android.gms.internal.ads.ac1
import com.google.android.gms.internal.ads.ba1
import com.google.android.gms.internal.ads.f50
import com.google.android.gms.internal.ads.hn0
import com.google.android.gms.internal.ads.i01
import com.google.android.gms.internal.ads.j52
import com.google.android.gms.internal.ads.j82
import com.google.android.gms.internal.ads.k82
import com.google.android.gms.internal.ads.l52
import com.google.android.gms.internal.ads.ll_2
import com.google.android.gms.internal.ads.m4_2
import com.google.android.gms.internal.ads.mo1
import com.google.android.gms.internal.ads.nr0
import com.google.android.gms.internal.ads.r10
import com.google.android.gms.internal.ads.rj_2
import com.google.android.gms.internal.ads.uq0
import com.google.android.gms.internal.ads.vv0
import com.google.android.gms.internal.ads.z11
import com.google.android.gms.internal.ads.z91
import com.google.android.gms.internal.ads.zb1
import com.google.android.gms.internal.ads.zzalt
import com.google.android.gms.internal.ads.zzcf

import org.json.JSONException
import org.json.JSONObject

// kind selects which callback body applies; first and second hold the captured values.
class EventDispatcher : ll_2, mo1, zb1, ac1, z11 {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 3 pairs a fixed key with the owner, and o later applies that key to the owner's
     * controller.
     */
    constructor(mediaViewOwner: hn0) {
        this.kind = 3
        this.first = "_videoMediaView"
        this.second = mediaViewOwner
    }

    /**
     * The name goes in first and the owner in second, which is the order h's non-4 branch reads
     * them.
     */
    constructor(owner: nr0, name: String) {
        this.kind = 5
        this.first = name
        this.second = owner
    }

    constructor(primary: z91, secondary: ba1) {
        this.kind = 4
        this.first = primary
        this.second = secondary
    }

    constructor(key: String, value: zzalt) {
        this.kind = 1
        this.first = key
        this.second = value
    }

    constructor(firstValue: Int, secondValue: Int) {
        this.kind = 8
        this.first = kotlin.jvm.internal.k_2.o(firstValue)
        this.second = kotlin.jvm.internal.k_2.o(secondValue)
    }

    /**
     * The sparse array is built during the delegation call; for flags listing keys 3 and 7, it
     * holds source's entries for 3 and then 7.
     */
    constructor(flags: m4_2, array: SparseArray<*>) : this(9, flags, buildSparseArray(flags, array))
    constructor() : this(0, ArrayList<Any>(), ArrayList<Any>())

    override fun a(): JSONObject? { return null }
    override fun b(): JSONObject? { return null }
    override fun d(event: MotionEvent) {}
    fun addToSecond(item: l52) { (second as MutableList<Any>).add(item) }
    fun addToFirst(item: l52) { (first as MutableList<Any>).add(item) }
    override fun g_5(value: Any?): Any? {
        val queryId = second as String
        val database = value as SQLiteDatabase
        val ignored = vv0.t
        // The two arguments bind in order to the placeholders, so rows are removed only when
        // gws_query_id equals second and event_state equals the text 0.
        database.delete("offline_buffered_pings", "gws_query_id = ? AND event_state = ?", arrayOf(queryId, Integer.toString(0)))
        return null
    }
    override fun p(e: Throwable) { }
    override fun u() {
        val owner = first as i01
        val item = second as rj_2
        owner.a.c2(item)
    }
    override fun g(value: Any?) {
        val data = second as zzcf
        (value as k82).e(data)
    }
    override fun h(value: Any?) {
        when (this.kind) {
            4 -> {
                val primary = first as z91
                val secondary = second as ba1
                (value as f50).T0(primary, secondary)
            }
            else -> {
                (value as uq0).A = true
                val name = first as String
                (second as nr0).u.b(name)
            }
        }
    }
    fun buildSnapshot(): j52 { return j52(first as List<l52>, second as List<l52>) }
    override fun o() {
        val controller = (second as hn0).u
        // With no controller the call does nothing; otherwise R runs while holding the
        // controller's monitor, so it cannot overlap any other block synchronized on that same
        // object.
        if (controller != null) {
            val key = first as String
            synchronized(controller) {
                controller.k.R(key)
            }
        }
    }
    fun isSlotSet(index: Int): Boolean { return (first as m4_2).a.get(index) }
    fun sendErrorEvent(message: String) {
        try {
            // If first is null the safe call skips sending, but second must still be a String,
            // because its cast runs while building the JSON, before first is checked.
            val obj = JSONObject().put("message", message).put("action", second as String)
            (first as f50?)?.A("onError", obj)
        } catch (e: JSONException) { r10.e("Error occurred while dispatching error event.", e) }
    }
    fun sendSizeChanged(x: Int, y: Int, width: Int, height: Int) {
        try {
            val obj = JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
            (first as f50).A("onSizeChanged", obj)
        } catch (e: JSONException) { r10.e("Error occurred while dispatching size change.", e) }
    }

    companion object {
        /**
         * Each key flags.a(i) needs a non-null entry in source; a missing key yields null and the
         * cast to j82 throws.
         */
        private fun buildSparseArray(flags: m4_2, source: SparseArray<*>): SparseArray<Any> {
            val result = SparseArray<Any>(flags.b())
            for (i in 0 until flags.b()) {
                val key = flags.a(i)
                val value = source.get(key) as j82
                result.append(key, value)
            }
            return result
        }
    }
}
