/*
 * Implements nextInt2 by forwarding to nextInt on the Random that a subclass supplies.
 */
package random

abstract class AbstractJavaRandom : RandomBase() {
    abstract fun javaRandom(): java.util.Random
    final override fun nextInt2(): Int {
        return javaRandom().nextInt()
    }
}
