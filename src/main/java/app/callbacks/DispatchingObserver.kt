/*
 * Adapts one LiveData Observer class to many uses: the kind fixed at construction decides how
 * target is cast and how each emitted value reaches it. Kinds 0 through 17 treat target as a
 * one-argument function and pass the value straight through, while any other kind drives the news
 * screen's right-hand thumbnail panel.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.news.NewsClickHandler
import app.tasks.loadImageUrl
import app.tasks.setVisible
import com.prirezo.app.model.bottom_sheet.NewThumbData
import com.prirezo.app.ui.main.news.NewsFragment

class DispatchingObserver(val kind: Int, val target: Any) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            // For all of kinds 0 to 17, a target that is not a function fails with
            // ClassCastException when the first value arrives, not at construction.
            0 -> { (target as (Any?) -> Unit)(value) }
            1 -> { (target as (Any?) -> Unit)(value) }
            2 -> { (target as (Any?) -> Unit)(value) }
            3 -> { (target as (Any?) -> Unit)(value) }
            4 -> { (target as (Any?) -> Unit)(value) }
            5 -> { (target as (Any?) -> Unit)(value) }
            6 -> { (target as (Any?) -> Unit)(value) }
            7 -> { (target as (Any?) -> Unit)(value) }
            8 -> { (target as (Any?) -> Unit)(value) }
            9 -> { (target as (Any?) -> Unit)(value) }
            10 -> { (target as (Any?) -> Unit)(value) }
            11 -> { (target as (Any?) -> Unit)(value) }
            12 -> { (target as (Any?) -> Unit)(value) }
            13 -> { (target as (Any?) -> Unit)(value) }
            14 -> { (target as (Any?) -> Unit)(value) }
            15 -> { (target as (Any?) -> Unit)(value) }
            16 -> { (target as (Any?) -> Unit)(value) }
            17 -> { (target as (Any?) -> Unit)(value) }
            else -> {
                val it = target as NewsFragment
                val thumb = value as NewThumbData?
                if (thumb != null) {
                    val imgIcon = it.binding.rightIcon
                    imgIcon.loadImageUrl(thumb.thumbnail)
                    setVisible(it.binding.rightPanel, true)
                    it.binding.rightPanel.setOnClickListener(NewsClickHandler(0, thumb, it))

                } else {
                    setVisible(it.binding.rightPanel, false)
                }
            }
        }
    }
}
