/*
 * Sets a TextView's text and, once layout has measured the view, shortens text that is too wide by
 * cutting it at a space and adding a run of dots. Only a visible view with a maxLines limit takes
 * this path; any other view just gets the text. The cut point is the last space whose prefix plus
 * the dots still fits the width inside the padding. For more than one line, that one-line
 * character count is multiplied by maxLines.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Ellipsize text
 */
fun TextView.setEllipsizedText(text: String) {
    if (this.maxLines != Integer.MAX_VALUE && this.visibility == View.VISIBLE) {
        val r = this
        // One dot for each unit of marqueeRepeatLimit, so a limit of 3 gives "...".
        val ignoreMarqueeRepeatLimit = ".".repeat(r.marqueeRepeatLimit)
        r.text = text
        // Widths are only known after layout. The listener removes itself on its first layout
        // pass, and does nothing if the view's text has since been replaced.
        r.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val view = r
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The text was replaced after this call, so the newer text is left alone.
                if (view.text.toString() != text) return
                val textViewCopy = TextView(view.context).let { copy ->
                    copy.text = text
                    copy.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
                    copy.typeface = view.typeface
                    copy.layoutParams = view.layoutParams
                    copy
                }
                val rect = Rect()
                textViewCopy.paint.getTextBounds(text, 0, text.length, rect)
                // Only text wider than the view's inner width gets shortened.
                if (rect.width() > view.measuredWidth - view.paddingStart - view.paddingEnd) {
                    // space that can be used to fit Ignore Marquee Repeat Limit "."s
                    var spaceLeft = 0
                    // spaceLeft ends as the index of the last space whose prefix plus the dots
                    // still fits, or 0 when no prefix fits.
                    for (i in text.indices) {
                        //run with every word
                        if (text[i] != ' ') continue
                        val testText = text.substring(0, i) + ignoreMarqueeRepeatLimit
                        view.paint.getTextBounds(testText, 0, testText.length, rect)
                        if (rect.width() > view.measuredWidth - view.paddingStart - view.paddingEnd) break else spaceLeft = i // still can use
                    }

                    var cutOffLocation =
                        if (view.maxLines != 1) {
                            // Example: maxLines 2 and spaceLeft 10 give 20. For a 30-character
                            // text, the loop walks back from index 20 to the nearest space; if
                            // there is none, it ends at -1.
                            val totalChars = view.maxLines * spaceLeft
                            if (totalChars < text.length) {
                                // OK, move to previous space, cuttable index
                                var cutableIndex = totalChars
                                while (cutableIndex >= 0 && text.getOrNull(cutableIndex) != ' ') {
                                    cutableIndex--
                                }
                                cutableIndex
                            } else
                                totalChars
                        } else
                            spaceLeft

                    // A cut outside the text's indices, such as -1, keeps the full text. A cut at
                    // 0 leaves only the dots.
                    val endWithMarquee = (
                        if (cutOffLocation in text.indices)
                            text.substring(0, cutOffLocation) + ignoreMarqueeRepeatLimit
                        else
                            text
                    )

                    // The listener was already removed on entry, so setting the text here does not
                    // start another pass.
                    view.text = endWithMarquee

                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    } else {
        this.text = text
    }
}
