/*
 * Multiplies an int array's elements and allocates a float buffer with that many slots; an empty
 * array throws.
 */
package app.util.math

class IntArrayProduct(var values : IntArray) {
    var size = Reducer.product(values)
    var buffer = FloatArray(size)
    companion object Reducer {
        fun product(values: IntArray): Int {
            if (values.isEmpty())
                throw UnsupportedOperationException(
                        "Empty array can't be reduced.")
            var result = values[0]
            // Starts at 1 because result is seeded with the first element; [2,3,4] yields 24.
            for (index in 1..values.size - 1) {
                result *= values[index]
            }
            return result
        }
    }
}
