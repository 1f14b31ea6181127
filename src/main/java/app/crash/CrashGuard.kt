package app.crash

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

/**
 * CrashGuard — track object nào đã ném exception.
 *
 * Khi enabled:
 *   1. Mark object vào crashedObjects
 *   2. Nếu reporting được bật, gửi report loại CrashShield
 */
object CrashGuard {

    /**
     * Weak keys let marked objects be garbage collected. Membership uses each object's own equals
     * and hashCode.
     */
    @JvmField
    val crashedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun recordCrash(target: Any, throwable: Throwable) {
        // While disabled nothing is marked, so isCrashed stays false for new targets.
        if (!enabled) return
        crashedObjects.add(target)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isCrashed(target: Any): Boolean = target in crashedObjects
}
