/*
 * Collects static helpers used across the app, and is also one object that implements several
 * callback interfaces at once. The helpers cover resuming a coroutine from a finished result, MGF1
 * mask generation built on hashAlgorithmName, decoding three- and four-byte UTF-8 sequences into
 * chars, resolving theme colors, and running Room callables inside or outside a transaction. The
 * interface overrides keep no state. The only shared values are the attribute arrays and the
 * parser and threadPool fields, which are created once with the object.
 */
package app.util

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import callbacks.Action
import clock.MonotonicClock
import com.prirezo.app.R
import com.prirezo.app.model.TypeTransfer
import com.google.android.gms.internal.ads.as1
import com.google.android.gms.internal.ads.cs1
import com.google.android.gms.internal.ads.d90
import com.google.android.gms.internal.ads.du1
import com.google.android.gms.internal.ads.fh0
import com.google.android.gms.internal.ads.hj_2
import com.google.android.gms.internal.ads.n0_2
import com.google.android.gms.internal.ads.qt1
import com.google.android.gms.internal.ads.rr_2
import com.google.android.gms.internal.ads.rz1
import com.google.android.gms.internal.ads.tw1
import com.google.android.gms.internal.ads.ui0
import com.google.android.gms.internal.ads.zzgpy
import com.google.android.gms.internal.measurement.dc_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.useinsider.insider.Insider
import com.useinsider.insider.b1_2
import com.useinsider.insider.j0_2
import crypto.EngineFactory
import crypto.HashType
import dialog.DialogContent
import measurement.FlagSupplier
import measurement.ValueConsumer
import theme.ThemeAttributes
import transfer.TransferAction
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.y0_2
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.queryDispatcher
import androidx.room.transactionDispatcher
import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** The members of AppUtils that stand for library internals (merged by the compiler). */
object AppUtilsInternals : fh0, qt1, b1_2, SuccessContinuation<Void, Boolean>, MonotonicClock, ValueConsumer, FlagSupplier {
    @JvmStatic
    fun <T> kotlinx.coroutines.n0_2<T>.resumeCoroutine(
        continuation: Continuation<T>,
        direct: Boolean
    ) {
        // The result from h() is passed to c(). A non-null return becomes Result.failure;
        // otherwise f() of the same result becomes the success value.
        val result = this.h()
        val cause = this.c(result)
        val r = if (cause != null)
            Result.failure<T>(cause)
        else
            Result.success(this.f<T>(result))

        // With direct set, the continuation must be the dispatched type cast below, or the cast
        // throws. Its delegate is resumed in place, with the context value from u_2.c in effect
        // for the call.
        if (direct) {
            val dispatched = continuation as kotlinx.coroutines.internal.e_2<T>
            val delegate = dispatched.v
            val context = delegate.context
            val value = kotlinx.coroutines.internal.u_2.c(context, dispatched.x)
            // Undispatched completion only when a thread context element was actually updated
            val undispatched = if (value !== kotlinx.coroutines.internal.u_2.a_5)
                kotlinx.coroutines.y_2.c(delegate, context, value)
            else
                null
            try {
                dispatched.v.resumeWith(r)
            } finally {
                // The finally block restores the context even when resumeWith throws, but skips it
                // when an undispatched completion exists and its j0() returns false.
                if (undispatched == null || undispatched.j0()) {
                    kotlinx.coroutines.internal.u_2.a(context, value)
                }
            }
        } else {
            continuation.resumeWith(r)
        }
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun hashAlgorithmName(hash: HashType): String {
        // The mapping goes by ordinal, so reordering HashType changes the names. For example,
        // ordinal 1 gives SHA-256, and any ordinal above 3 throws.
        return when (hash.ordinal) {
            0 -> "SHA-1"
            1 -> "SHA-256"
            2 -> "SHA-384"
            3 -> "SHA-512"
            else -> throw GeneralSecurityException(
                "Unsupported hash $hash"
            )
        }
    }



    /**
     * Shows the message in a dialog whose title and button come from the notice and agree string
     * resources. A null message is passed on unchanged.
     */
    @JvmStatic
    fun com.google.android.material.bottomsheet.c_2.showNoticeDialog(
        message: String?
    ) {
        ui0.t(
            this,
            DialogContent(
                null,
                message,
                p0(R.string.notice),
                p0(R.string.agree),
                null,
                41
            ),
            false,
            null,
            6
        )
    }

    /**
     * Any Exception thrown while tagging or recording the visit is handed to Insider and does not
     * reach the caller.
     */
    override fun b() {
        try {
            Insider.Instance.tagEvent("homepage_view").build()
            ui0.f(
                j0_2.visitHomepage,
                4
            )
        } catch (e: Exception) {
            Insider.Instance.putException(e)
        }
    }

    override fun get(): Any? = dc_2.s.a().c()

    /**
     * elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
     * intervals taken from it never run backwards.
     */
    override fun elapsedTime(): Duration =
        SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)

    override fun d(first: String?, second: String?): String? = null

    // Microseconds since the epoch
    override fun e(): Long = System.currentTimeMillis() * 1000L

    /**
     * The previous task's result is ignored. The returned task has already completed with true, so
     * the chain continues at once.
     */
    override fun then(result: Void?): Task<Boolean> = Tasks.forResult(true)

    /**
     * Every value must be an Action. Any other type throws ClassCastException, and null throws
     * NullPointerException.
     */
    override fun accept(value: Any?) {
        (value as Action).perform()
    }

    /**
     * The key's type URL must name a ChaCha20Poly1305Key. The tw1.y call is kept only for the
     * zzgpy it may throw, which becomes a GeneralSecurityException; its return value is discarded.
     * The returned parameters carry only the variant from cs1.a.
     */
    @Throws(GeneralSecurityException::class)
    override fun j(key: du1): hj_2 {
        val keyData = key.b
        if (keyData.C() != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException(
                "Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters: " + keyData.C()
            )
        }
        try {
            tw1.y(keyData.B(), rz1.c)
        } catch (e: zzgpy) {
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e)
        }
        val variant = cs1.a(keyData.A())
        return as1(variant)
    }

    /**
     * Looks up the name in function.r on valueObj. An existing member must be callable and is
     * invoked with the interpreter and args. Otherwise only hasOwnProperty is handled: it answers
     * o_2.l when valueObj.p accepts the name from args[0], and o_2.m when it does not. Any other
     * name throws IllegalArgumentException.
     */
    @JvmStatic
    fun callObjectFunction(
        valueObj: com.google.android.gms.internal.measurement.k_2,
        function: com.google.android.gms.internal.measurement.s_2,
        interpreter: rr_2,
        args: ArrayList<com.google.android.gms.internal.measurement.o_2>
    ): com.google.android.gms.internal.measurement.o_2 {
        val methodName = function.r
        val functionName = methodName
        return if (valueObj.p(functionName)) {
            val value = valueObj.u0(functionName)
            if (value !is com.google.android.gms.internal.measurement.i_2) {
                throw IllegalArgumentException(String.format("%s is not a function", functionName))
            }
            value.a(interpreter, args)
        } else if ("hasOwnProperty" == functionName) {
            p4_2.h(1, "hasOwnProperty", args)
            (if (valueObj.p(interpreter.d(args[0]).e())) com.google.android.gms.internal.measurement.o_2.l else com.google.android.gms.internal.measurement.o_2.m)
        } else throw IllegalArgumentException(
            String.format(
                "Object has no function %s",
                functionName
            )
        )
    }

    @JvmStatic
    fun transferAction(typeTransfer: TypeTransfer): TransferAction {
        return TransferAction(typeTransfer, null)
    }

    /**
     * Writes two chars, at cArr[i] and cArr[i + 1], so the array needs room for both. A bad
     * continuation byte, or a failed range check joining b and b2, throws zzgpy before anything is
     * written.
     */
    @JvmStatic
    @Throws(zzgpy::class)
    fun decodeUtf8FourBytes(b: Byte, b2: Byte, b3: Byte, b4: Byte, cArr: CharArray, i: Int) {
        when {
            isMalformedUtf8Byte(b2) || b2 + 112 + (b.toInt() shl 28) shr 30 != 0 || isMalformedUtf8Byte(
                b3
            ) || isMalformedUtf8Byte(
                b4
            ) -> {
                throw zzgpy.b()
            }
            else -> {
                // Three bits from the lead byte and six from each continuation byte make a 21-bit
                // code point.
                val i2: Int =
                    (b.toInt() and 7 shl 18) or (b2.toInt() and 63 shl 12) or (b3.toInt() and 63 shl 6) or (b4.toInt() and 63)
                val i3 = i + 1
                // Split the code point into a surrogate pair
                cArr[i] = ((i2 ushr 10) + 55232).toChar()
                cArr[i3] = ((i2 and 0x3ff) + 56320).toChar()
                return
            }
        }

    }

    /**
     * Writes one char at cArr[i]. Any rejected byte combination throws zzgpy before the array is
     * touched.
     */
    @JvmStatic
    @Throws(zzgpy::class)
    fun decodeUtf8ThreeBytes(b: Byte, b2: Byte, b3: Byte, cArr: CharArray, i: Int) {
        when {
            isMalformedUtf8Byte(b2) || b == (-32).toByte() && b2 < -96 || b == (-19).toByte() && b2 >= -96 || isMalformedUtf8Byte(
                b3
            ) -> {
                throw zzgpy.b()
            }
            else -> {
                // Four bits of the lead byte and six from each of the other two bytes give a
                // 16-bit value, which fits in one char.
                cArr[i] = ((b.toInt() and 15 shl 12) or (b2.toInt() and 63 shl 6) or (b3.toInt() and 63)).toChar()
            }
        }

    }

    @JvmStatic
    fun Executor.toCoroutineDispatcher(): y0_2 = y0_2(this)



    /**
     * A theme attribute that references a resource is looked up as a color, and an inline value is
     * returned as its raw data. If the theme lacks the attribute, resolve yields null and
     * defaultColor is returned.
     */
    @JvmStatic
    fun getThemeColorOr(
        context: Context,
        @AttrRes colorAttributeResId: Int,
        defaultColor: Int
    ): Int {
        val value = ThemeAttributes.resolve(context, colorAttributeResId)
        if (value != null) {
            val resourceId = value.resourceId
            return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
        }
        return defaultColor
    }

    /**
     * Works like getThemeColorOr but has no fallback. A missing attribute goes to resolveOrThrow,
     * which also receives the view class's canonical name.
     */
    @JvmStatic
    fun getThemeColor(
        view: View,
        @AttrRes colorAttributeResId: Int
    ): Int {
        val context = view.context
        val value = ThemeAttributes.resolveOrThrow(
            colorAttributeResId,
            view.context,
            view.javaClass.canonicalName
        )
        val resourceId = value.resourceId
        return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
    }


    /**
     * Each round hashes mgfSeed followed by the round counter as four bytes, and the digests are
     * joined and cut at size. For example, size 40 with SHA-256 runs counters 0 and 1 and copies
     * 32 bytes, then 8. Size 0 still runs one round and returns an empty array.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun mgf1(mgfSeed: ByteArray, size: Int, hash: HashType): ByteArray {
        val digest: MessageDigest = EngineFactory.MESSAGE_DIGEST.getInstance(hashAlgorithmName(hash))

        val digestSize = digest.digestLength
        val output = ByteArray(size)
        var outLen = 0
        for (i in 0..(size - 1) / digestSize) {
            digest.reset()
            digest.update(mgfSeed)
            digest.update(BigInteger.valueOf(i.toLong()).toFixedLengthBytes(4))
            val hash = digest.digest()
            // min limits the last copy to the bytes still missing, so output is never overrun.
            System.arraycopy(hash, 0, output, outLen, min(hash.size, size - outLen))
            outLen += hash.size
        }

        return output
    }

    /**
     * Index 0 is the title attribute; indexes 1 and 2 are the x and y ratio attributes.
     */
    @JvmField
    val ARTV_RATIO_ATTRS = intArrayOf(
        R.attr.ucrop_artv_ratio_title,
        R.attr.ucrop_artv_ratio_x,
        R.attr.ucrop_artv_ratio_y
    )
    /**
     * Thirteen crop attributes in alphabetical order. Any index-based read of them depends on this
     * order.
     */
    @JvmField
    val UCROP_STYLEABLE_ATTRS = intArrayOf(
        R.attr.ucrop_aspect_ratio_x,
        R.attr.ucrop_aspect_ratio_y,
        R.attr.ucrop_circle_dimmed_layer,
        R.attr.ucrop_dimmed_color,
        R.attr.ucrop_frame_color,
        R.attr.ucrop_frame_stroke_size,
        R.attr.ucrop_grid_color,
        R.attr.ucrop_grid_column_count,
        R.attr.ucrop_grid_row_count,
        R.attr.ucrop_grid_stroke_size,
        R.attr.ucrop_show_frame,
        R.attr.ucrop_show_grid,
        R.attr.ucrop_show_oval_crop_frame,
    )

    /**
     * parser and threadPool are each created once, when the object is first used, and are shared
     * by all callers.
     */
    @JvmField
    val parser = n0_2()
    @JvmField
    val threadPool = d90(4)


    /**
     * Inside an open transaction, the callable runs at once on the calling thread. Otherwise it
     * runs on a Room dispatcher, and cancelling the caller cancels both the CancellationSignal and
     * the launched job.
     */
    @JvmStatic
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun <R> RoomDatabase.runWithCancellation(cancellationSignal: CancellationSignal, callable: Callable<R>): R {
        if (isOpen && inTransaction()) {
            return callable.call()
        }
        // A transaction dispatcher carried by the coroutine context takes precedence over the
        // query dispatcher.
        val context = coroutineContext[TransactionElement]?.transactionDispatcher ?: queryDispatcher

        return suspendCancellableCoroutine { continuation ->
            val job = GlobalScope.launch(context) {
                try {
                    // Exceptions from the callable are passed to the caller's continuation and do
                    // not reach GlobalScope.
                    continuation.resume(callable.call())
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
            continuation.invokeOnCancellation {
                cancellationSignal.cancel()
                job.cancel()
            }
        }
    }

    /**
     * Same shortcut inside a transaction as runWithCancellation. Otherwise the callable runs in
     * withContext on the context's transaction dispatcher, falling back to Room's own, with no
     * CancellationSignal involved.
     */
    @JvmStatic
    suspend fun <R> RoomDatabase.runSuspending(callable: Callable<R>): R {
        if (isOpen && inTransaction()) {
            return callable.call()
        }
        val context = coroutineContext[TransactionElement]?.transactionDispatcher
                ?: transactionDispatcher

        return withContext(context) {
            callable.call()
        }
    }
}
