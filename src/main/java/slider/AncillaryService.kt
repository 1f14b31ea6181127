package slider

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Page adapter of a me.ibrahimsn.lib.slider.SliderVP: the slider sets whether pages loop and the
 * touch listener that pauses auto-scroll while a page is held.
 */
abstract class AncillaryService<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var loopEnabled: Boolean = false
    var pageTouchListener: View.OnTouchListener? = null

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.setOnTouchListener(pageTouchListener)
    }
}
