package app.ui.slidertext

import app.databinding.SliderWebBinding
import com.prirezo.app.ui.main.slider_text.SliderTextFragment

class PagerSetupCallback(val fragment: SliderTextFragment) : (Int) -> Unit {
    override fun invoke(current: Int) {
        // Pager setup runs only once current exceeds 1. The loading flag is cleared for any value
        // above 0.
        if (current > 1) {
            val size = fragment.viewModel.getAdapter().getItemCount()
            val b = fragment.binding!! as SliderWebBinding
            if (size > 0) {
                b.slider.updateSliderCount(size)
                b.slider.viewPager.let { vp ->
                    fragment.loadDescription(if (vp.currentItem < 0) 0 else vp.currentItem)
                    // start at ten times the item count when there is more than one item and the
                    // pager has more pages than items (it loops); a pager of just the items starts at 0
                    val initialIndex = if (size > 1 && vp.adapter!!.itemCount > size) size * 10 else 0
                    // With 4 items the pager starts at index 40, and 40 % 4 = 0 points at the
                    // first item.
                    if (vp.isFakeDragging) vp.endFakeDrag()
                    vp.setCurrentItem(initialIndex, false)
                    b.slider.setBlockScroll(true)
                    b.slider.setChangePositionCallBack(PageChangeCallback(fragment, size))
                    // Scrolling stays blocked until this posted block runs. The binding may be
                    // null by then, so it is re-read nullably.
                    b.slider.post {
                        (fragment.binding as SliderWebBinding?)?.slider?.setBlockScroll(false)
                    }
                }
            }
        }
        if (current > 0) (fragment.binding!! as SliderWebBinding).loading = false
    }
}
