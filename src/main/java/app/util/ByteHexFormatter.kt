/*
 * Formats a number's low byte as two lowercase hex digits, e.g. 255 gives "ff".
 */
package app.util

object ByteHexFormatter : (Number) -> String {
    override fun invoke(byte: Number) = "%02x".format(byte.toByte())
}
