/*
 * Defines an integer source whose companion, Default, is itself a source that forwards each call
 * to one shared ThreadLocalJavaRandom and deserializes back into that same companion.
 */
package random


import java.io.Serializable

abstract class RandomBase {
    abstract fun nextInt2(): Int

    companion object Default : RandomBase(), Serializable {
        val DEFAULT_IMPL: RandomBase = ThreadLocalJavaRandom()

        override fun nextInt2(): Int {
            return DEFAULT_IMPL.nextInt2()
        }

        // Serialized form always resolves back to this shared instance.
        private fun writeReplace(): Any {
            return DefaultRandomSerialHolder
        }

        object DefaultRandomSerialHolder : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any {
                return RandomBase
            }
        }
    }
}
