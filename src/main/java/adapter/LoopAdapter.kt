package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import slider.AncillaryService

/**
 * Page adapter of a me.ibrahimsn.lib.slider.SliderVP whose pages are created for the slider's
 * RecyclerView; isLoop tells whether the slider loops its pages.
 */
abstract class LoopAdapter : AncillaryService<RecyclerView.ViewHolder>() {

    val isLoop: Boolean get() = loopEnabled

    abstract fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent as RecyclerView)
}
