/*
 * Makes the first grid position span two columns and every other position one.
 */
package app.offer.promotion

import androidx.recyclerview.widget.GridLayoutManager

class PromotionSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (position == 0) 2 else 1
    }
}
