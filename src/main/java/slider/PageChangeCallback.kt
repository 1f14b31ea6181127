package slider

import androidx.viewpager2.widget.ViewPager2
import me.ibrahimsn.lib.slider.SliderVP

/**
 * Moves the slider's indicator to the selected page and reports the page to the slider's listener.
 */
class PageChangeCallback(val slider: SliderVP) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val indicator = slider.loopAdapter?.roundRectangleAdapter
        val count = indicator?.pageCount ?: 0
        val page = if (count > 0) position % count else position
        indicator?.select(page)
        slider.changePositionListener?.invoke(page)
    }
}
