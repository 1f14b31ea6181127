/*
 * Draws an indicator strip from two counters: pageCount sets how many marks exist, and selected is
 * the one drawn wide and opaque. select moves the highlight by rebinding only the old and new
 * marks. refresh resets a selection that has fallen out of range to 0 and then rebinds every mark.
 */
package slider

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Indicator strip of a slider: one rounded mark per page, the selected one wider and opaque.
 */
class IndicatorAdapter : RecyclerView.Adapter<IndicatorAdapter.MarkHolder>() {
    var pageCount: Int = 0
    var selected: Int = 0

    class MarkHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarkHolder {
        val view = View(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(DpUtils.dpToPx(8), DpUtils.dpToPx(4)).apply {
            leftMargin = DpUtils.dpToPx(2)
            rightMargin = DpUtils.dpToPx(2)
        }
        return MarkHolder(view)
    }

    override fun onBindViewHolder(holder: MarkHolder, position: Int) {
        val isSelected = position == selected
        // Binding always rewrites the width, so a recycled mark that was selected shrinks back to
        // 8 dp.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = DpUtils.dpToPx(if (isSelected) 16 else 8)
        }
        holder.itemView.background = GradientDrawable().apply {
            cornerRadius = DpUtils.dpToPx(2).toFloat()
            // Unselected marks are white at alpha 128 of 255, about half opaque.
            setColor(if (isSelected) Color.WHITE else Color.argb(128, 255, 255, 255))
        }
    }

    override fun getItemCount(): Int = pageCount

    fun select(page: Int) {
        // With no pages the modulo below would divide by zero, so nothing changes.
        if (pageCount <= 0) return
        val old = selected
        // A looping pager passes positions past the end; with 5 pages, page 7 selects mark 2.
        selected = page % pageCount
        // If old equals the new selection, the same mark is simply rebound twice.
        notifyItemChanged(old)
        notifyItemChanged(selected)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        if (selected >= pageCount) selected = 0
        notifyDataSetChanged()
    }
}
