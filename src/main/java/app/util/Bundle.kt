/*
 * Builds a Bundle from key-value pairs, leaving out every pair whose value is null.
 */
package app.util

fun bundleOf(vararg pairs: Pair<String, Any?>) = androidx.core.os.bundleOf(*pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toTypedArray())
