/*
 * Maps tab state values to the slider: -1 hides it, 1 shows it, 0 only enables the binding, and
 * null or any other value does nothing.
 */
package app.news

import com.prirezo.app.ui.main.news.NewsFragment
import app.tasks.setVisible

class NewsSliderStateHandler(private val fragment: NewsFragment) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        when (integer) {
            -1 -> fragment.binding!!.apply {
                setVisible(slider, false)
                setEnabled(false)
            }
            // Each branch throws if the fragment's binding is null.
            0 -> fragment.binding!!.setEnabled(true)
            1 -> fragment.binding!!.apply {
                setVisible(slider, true)
                setEnabled(false)
            }
        }
    }
}
