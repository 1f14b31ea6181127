package app.ui

import java.text.Normalizer

/** Remove diacritics from a String. */
fun String.removeDiacritics(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
        .replace("đ", "d")
        .replace("Đ", "D")
