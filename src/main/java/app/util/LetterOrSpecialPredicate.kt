package app.util

import com.google.android.gms.internal.ads.bg0

/**
 * Accepts any Unicode letter, or any char for which bg0.i returns true.
 */
internal val LetterOrSpecialPredicate: (Char) -> Boolean =
    { it.isLetter() || bg0.i(it) }
