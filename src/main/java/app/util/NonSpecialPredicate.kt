package app.util

import com.google.android.gms.internal.ads.bg0

/**
 * Inverse of bg0.i; SymbolStripFilter keeps only chars where this holds.
 */
internal val NonSpecialPredicate: (Char) -> Boolean = { !bg0.i(it) }
