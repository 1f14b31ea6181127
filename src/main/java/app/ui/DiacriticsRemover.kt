package app.ui

import java.text.Normalizer

/** Remove diacritics from a String. */
fun String.removeDiacritics(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
        .replace("đ", "d")
        .replace("Đ", "D")

/** The same removal, called as DiacriticsRemover.removeDiacritics(text). */
object DiacriticsRemover {
    fun removeDiacritics(text: String): String = text.removeDiacritics()
}
