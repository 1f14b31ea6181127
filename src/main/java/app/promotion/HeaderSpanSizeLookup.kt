/*
 * Position 0 takes two spans and every other position takes one, so the first item is wider than
 * the rest.
 */
package app.promotion

import androidx.recyclerview.widget.GridLayoutManager

class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) 2 else 1
    }
}
