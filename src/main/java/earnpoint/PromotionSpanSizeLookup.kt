/*
 * Grid span rule: position 0 takes two spans and every other position takes one.
 */
package earnpoint

import androidx.recyclerview.widget.GridLayoutManager

class PromotionSpanSizeLookup: GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) 2 else 1
    }
}
