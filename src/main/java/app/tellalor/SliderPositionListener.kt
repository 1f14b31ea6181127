/*
 * Stores each new slider position in viewModel.pageIndex, where SliderPageCountCallback reads it
 * back.
 */
package app.tellalor

import com.prirezo.app.ui.main.place_highlight.AllTellaLorFragment

class SliderPositionListener(private val fragment: AllTellaLorFragment) :
    (Int) -> Unit {
    override fun invoke(newPosition: Int) {
        fragment.viewModel.pageIndex = newPosition
    }
}
