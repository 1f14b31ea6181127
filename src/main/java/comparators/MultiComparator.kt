/*
 * Compares two values in a mode chosen by kind: byte arrays when kind is 0, and InstrumentData's
 * own ordering for every other value.
 */
package comparators

import com.facebook.internal.instrument.InstrumentData

class MultiComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> {
                val b1 = o1 as ByteArray
                val b2 = o2 as ByteArray
                // Shorter arrays sort first; for equal lengths the first differing signed byte
                // decides, so [1, 2] against [1, 5] gives -3.
                if (b1.size == b2.size) {
                    for (i in b1.indices) {
                        val b = b1[i]
                        val b3 = b2[i]
                        if (b != b3) {
                            return (b - b3)
                        }
                    }
                    0
                } else b1.size - b2.size

            }
            else -> {
                val lhs = o1 as InstrumentData
                val rhs = o2 as InstrumentData
                lhs.compareTo(rhs)
            }
        }
    }


}
