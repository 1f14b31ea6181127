/*
 * Loads the description for the pager value modulo position, so with position 10 the value 23
 * gives 3.
 */
package app.ui.slidertext

import com.prirezo.app.ui.main.slider_text.SliderTextFragment

class PageChangeCallback(val fragment: SliderTextFragment, val position:Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.loadDescription(value % position)
    }
}
