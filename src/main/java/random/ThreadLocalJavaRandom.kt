/*
 * Gives each thread its own java.util.Random, created on that thread's first call to javaRandom.
 */
package random

class ThreadLocalJavaRandom : AbstractJavaRandom() {
    val storage: ThreadLocal<java.util.Random> = object : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random = java.util.Random()
    }

    override fun javaRandom(): java.util.Random {
        return storage.get()
    }
}
