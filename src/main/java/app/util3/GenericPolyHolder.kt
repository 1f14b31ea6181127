/*
 * Multiplexes several unrelated roles on one `kind` tag and two untyped slots, `source` and
 * `data`. For kind 1 it is a polynomial: `source` is an `x3.a_2` and `data` an `IntArray` of
 * coefficients, highest degree first. Kind 2 keeps a `MutableLiveData` in `source` and a second
 * value in `data`. Kind 4 pairs a `j81` with an ads `k_2`. `queryValue` reads `source` as a `y4_2`
 * and `data` as a `String` key. Each method casts the slots to the types its role needs, so
 * calling it on a holder built for another role throws `ClassCastException`.
 */
package app.util3

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.fragment.app.y0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.internal.ads.j81
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.y4_2
import app.hashing.w_2
import java.io.File

/**
 * Holds two values whose meaning depends on [kind]; kind 1 represents a polynomial whose
 * coefficients are elements of a Galois field.
 */
public final class GenericPolyHolder : ci.k_2 {

    /**
     * Only `toString` branches on this tag; all other methods rely on the caller knowing which
     * constructor built the holder.
     */
    @JvmField
    var kind: Int

    /**
     * Holds the `x3.a_2` for polynomials, the `MutableLiveData` for kind 2, the ads `k_2` for kind
     * 4, or a `y4_2` for `queryValue`.
     */
    @JvmField
    val source: Any?

    @JvmField
    val data: Any?

    constructor(kind: Int, source: Any?, data: Any?) {
        // Stores the three values unchecked, so a kind-1 holder made here skips the leading-zero
        // trimming that `degree` and `isZero` rely on.
        this.kind = kind
        this.source = source
        this.data = data
    }

    /**
     * `createDefault` builds its kind-4 holder through this constructor.
     */
    constructor(data: j81, source: com.google.android.gms.internal.ads.k_2) {
        kind = 4
        this.data = data
        this.source = source
    }

    /**
     * Leading zero coefficients are trimmed, so for example [0, 0, 5, 7] is stored as [5, 7] with
     * degree 1. An empty array is rejected.
     */
    constructor(field: x3.a_2, coefficients: IntArray) {
        kind = 1
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        source = field
        val length = coefficients.size
        if (length > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            var firstNonZero = 1
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // When every coefficient is zero, as in [0, 0, 0], the result collapses to the
            // single-element [0], which is what `isZero` checks for.
            if (firstNonZero == length) {
                data = intArrayOf(0)
            } else {
                val trimmedCoefficients = IntArray(length - firstNonZero)
                System.arraycopy(
                    coefficients, firstNonZero, trimmedCoefficients, 0,
                    trimmedCoefficients.size
                )
                data = trimmedCoefficients
            }
        } else {
            data = coefficients
        }
    }

    // Bit 0 of mask set means the initial value is left out
    constructor(initial: Any?, mask: Int) : this(if ((mask and 1) != 0) null else initial, null)

    /**
     * Builds kind 2. It wraps `initial` in a fresh `MutableLiveData` and keeps `data` as the value
     * that `updateThenReset` emits second.
     */
    constructor(initial: Any?, data: Any?) {
        kind = 2
        this.data = data
        source = MutableLiveData<Any?>(initial)
    }

    /**
     * Relies on the trimmed array, so [5, 7] gives degree 1 and [0] gives degree 0.
     */
    val degree: Int
        get() = (data as IntArray).size - 1

    /**
     * Checking only the first slot is enough because trimming leaves a leading zero only in the
     * one-element array [0].
     */
    val isZero: Boolean
        get() = (data as IntArray)[0] == 0

    /**
     * Index 0 holds the highest degree, so the array is read from the end. For [5, 7],
     * `getCoefficient(0)` is 7 and `getCoefficient(1)` is 5. A degree above `degree` throws
     * `ArrayIndexOutOfBoundsException`.
     */
    fun getCoefficient(degree: Int): Int {
        val coefficients = data as IntArray
        return coefficients[coefficients.size - 1 - degree]
    }

    fun evaluateAt(point: Int): Int {
        if (point == 0) {
            // Just return the x^0 coefficient
            return getCoefficient(0)
        }
        val coefficients = data as IntArray
        val size_ = coefficients.size
        // The coefficients are combined with XOR, so [1, 2, 3] at point 1 gives 1 xor 2 xor 3 = 0.
        if (point == 1) {
            // Just the sum of the coefficients
            var result = 0
            for (coefficient in coefficients) {
                result = result xor coefficient
            }
            return result
        }
        // Starts from the highest coefficient and, for each lower one, folds the running result
        // through `field.b(point, result)` and XORs in the coefficient. For [3, 0, 5] at point 2
        // this gives b(2, b(2, 3) xor 0) xor 5.
        var result = coefficients[0]
        for (i in 1 until size_) {
            result = (source as x3.a_2).b(point, result) xor coefficients[i]
        }
        return result
    }

    /**
     * Forwards straight to `data`, which must be a `ci.k_2` here.
     */
    override fun f(options: ci.h_2): ci.c_2 {
        return (data as ci.k_2).f(options)
    }

    /**
     * Unwraps the `BitmapDrawable`'s bitmap and pairs it with `source` as an `li.d_2`, then hands
     * that, the file and the options to `data`'s own `h`.
     */
    override fun h(resource: Any, file: File, options: ci.h_2): Boolean {
        val wrapped = resource as w_2
        return (data as ci.k_2).h(
            li.d_2((wrapped.get() as BitmapDrawable).bitmap, source as fi.c_2),
            file,
            options
        )
    }

    fun addPolynomial(fileExtension: GenericPolyHolder): GenericPolyHolder {
        // The `!=` compares with `equals`, so both operands must share an equal field object.
        if (source != fileExtension.source) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        // Returns the other operand itself, not a copy.
        if (isZero) {
            return fileExtension
        }
        if (fileExtension.isZero) {
            return this
        }

        var smallerCoefficients = data as IntArray
        var largerCoefficients = fileExtension.data as IntArray
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }
        // Worked example: [1, 2, 3] + [4, 5] gives lengthDiff 1, copies the 1, then 2 xor 4 = 6
        // and 3 xor 5 = 6, so the sum is [1, 6, 6].
        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)

        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] xor largerCoefficients[i]
        }

        // Passing the sum through the trimming constructor drops cancelled leading terms, so [1,
        // 2] + [1, 3] becomes [0, 1] and is stored as [1].
        return GenericPolyHolder(source as x3.a_2, sumDiff)
    }

    fun scale(scalar: Int): GenericPolyHolder {
        // For a zero scalar it returns `field.c` without touching the coefficients.
        if (scalar == 0) {
            return (source as x3.a_2).c
        }
        if (scalar == 1) {
            // For scalar 1 it returns this same holder, not a copy.
            return this
        }
        val coefficients = data as IntArray
        val size_ = coefficients.size
        val product = IntArray(size_)
        // Each coefficient goes through `field.b` with the scalar, and the result is re-trimmed by
        // the constructor.
        for (i in 0 until size_) {
            product[i] = (source as x3.a_2).b(coefficients[i], scalar)
        }
        return GenericPolyHolder(source as x3.a_2, product)
    }

    /**
     * Valid only for holders whose `source` is a `MutableLiveData`, as set up by the kind-2
     * constructors.
     */
    fun update(value: Any?) {
        (source as MutableLiveData<Any?>).j(value)
    }

    // Emits the given value, then the stored second value
    fun updateThenReset(value: Any?) {
        val liveData = source as MutableLiveData<Any?>
        liveData.j(value)
        liveData.j(data)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<Any?>) {
        (source as MutableLiveData<Any?>).observe(owner, observer)
    }

    /**
     * For every entry in `liveData.b` whose value answers true to `i(owner)`, it passes that
     * entry's key to `liveData.i`.
     */
    fun removeObservers(owner: y0_2) {
        val liveData: LiveData<Any?> = source as MutableLiveData<Any?>
        LiveData.a("removeObservers")
        val iterator = liveData.b.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.i(owner)) {
                liveData.i(entry.key)
            }
        }
    }

    /**
     * Returns whatever the `MutableLiveData` currently holds, which is null when the mask
     * constructor dropped the initial value and nothing has been set since.
     */
    fun currentValue(): Any? {
        return (source as MutableLiveData<Any?>).value
    }

    // Looks up the stored key through the content provider, caching the result
    fun queryValue(): Any? {
        val holder = source as y4_2
        val key = data as String
        val contentResolver: ContentResolver = holder.a.contentResolver
        val uri: Uri = q4_2.a
        var snapshot: Any? = null
        var result: String? = null
        // The cache tables and the token `q4_2.j` live on `q4_2` and are touched only while
        // holding its class lock.
        synchronized(q4_2::class.java) {
            // On the first call it creates the cache with capacity 16 and load factor 1.0 and
            // registers an `o4_2` observer on `q4_2.a`, including descendants.
            if (q4_2.e == null) {
                q4_2.d.set(false)
                q4_2.e = HashMap(16, 1.0f)
                q4_2.j = Any()
                contentResolver.registerContentObserver(q4_2.a, true, o4_2())
            } else if (q4_2.d.getAndSet(false)) {
                q4_2.e.clear()
                q4_2.f.clear()
                q4_2.g.clear()
                q4_2.h.clear()
                q4_2.i.clear()
                q4_2.j = Any()
            }
            snapshot = q4_2.j
            // A cached null also counts as a hit, so a key known to be missing returns null
            // without querying again.
            if (q4_2.e.containsKey(key)) {
                val cached = q4_2.e.get(key) as String?
                if (cached != null) {
                    result = cached
                }
                return result
            }
            q4_2.k.size
        }
        // The provider query runs outside the lock, and the key is passed as the single selection
        // argument.
        val cursor: Cursor? = contentResolver.query(q4_2.a, null, null, arrayOf(key), null)
        if (cursor != null) {
            var string: String? = try {
                // An empty cursor caches null for the key, but only if no reset replaced the token
                // during the query.
                if (!cursor.moveToFirst()) {
                    synchronized(q4_2::class.java) {
                        if (snapshot === q4_2.j) {
                            q4_2.e.put(key, null)
                        }
                    }
                    return result
                }
                // The value is read from column 1 of the first row, and the `finally` block closes
                // the cursor on every path.
                cursor.getString(1)
            } finally {
                cursor.close()
            }
            if (string != null && string.equals(null)) {
                string = null
            }
            synchronized(q4_2::class.java) {
                // Comparing identity with the snapshot token keeps a stale value out of a cache
                // that was cleared while the query ran.
                if (snapshot === q4_2.j) {
                    q4_2.e.put(key, string)
                }
                if (string != null) {
                    result = string
                }
            }
        }
        // A null cursor returns null and stores nothing in the cache.
        return result
    }

    override fun toString(): String {
        when (kind) {
            1 -> {
                var result = StringBuilder(degree * 8)
                // Terms are rendered from the highest degree down and zero coefficients are
                // skipped. For example, [1, 0, c] with `field.b[c]` equal to 3 prints as "x^2 +
                // a^3".
                for (degree in degree downTo 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ")
                            coefficient = -coefficient
                        } else {
                            if (result.length > 0) {
                                result.append(" + ")
                            }
                        }
                        // A coefficient of 1 is written out only on the constant term. Others are
                        // rendered as 1, a or a^n according to `field.b[coefficient]`.
                        if (degree == 0 || coefficient != 1) {
                            val field = source as x3.a_2
                            if (coefficient == 0) {
                                throw IllegalArgumentException()
                            }
                            val alphaPower = field.b[coefficient]
                            if (alphaPower == 0) {
                                result.append('1')
                            } else if (alphaPower == 1) {
                                result.append('a')
                            } else {
                                result.append("a^")
                                result.append(alphaPower)
                            }
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                }
                return result.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {

        /**
         * Builds a kind-4 holder from a new `j81` and an ads `k_2` made with null.
         */
        @JvmStatic
        fun createDefault(): GenericPolyHolder {
            return GenericPolyHolder(j81(), com.google.android.gms.internal.ads.k_2(null))
        }
    }

}
