/*
 * Fills the deal slider and the deal list once the slider reports at least one page, then
 * positions the slider. Deals are split between newsAdapter and tellaLorAdapter, the slider count
 * follows newsAdapter, and the start index comes from viewModel.pageIndex.
 */
package app.tellalor

import com.prirezo.app.ui.main.place_highlight.AllTellaLorFragment
import app.databinding.TellaLorSliderBindingBase
import local.LocalDataApi

class SliderPageCountCallback(private val fragment: AllTellaLorFragment) :
    (Int) -> Unit {

    override fun invoke(pageCount: Int) {
        if (pageCount >= 1) {
            val dataApiLocal = fragment.dataApi
            val list = LocalDataApi.allTellaLor(dataApiLocal.tellaLorData)
            // The first four deals go to the slider, the rest to the list
            if (list.size > 4) {

                fragment.newsAdapter.setItems(
                    list.subList(0, 4)
                )

                fragment.tellaLorAdapter.setItems(
                    list.subList(4, list.size),
                    true
                )

            } else if (list.isNotEmpty()) {

                // Three deals, for example, all go to the slider and the list is emptied; an empty
                // list leaves both adapters untouched.
                fragment.newsAdapter.setItems(list.subList(0, list.size))

                fragment.tellaLorAdapter.setItems(emptyList(), true)


            }


            // Throws if the fragment's binding is null or not a TellaLorSliderBindingBase.
            val slider = (fragment.binding!! as TellaLorSliderBindingBase).slider

            val size = fragment.newsAdapter.itemCount

            slider.updateSliderCount(size)

            var index = fragment.viewModel.pageIndex
            if (size > 1) {
                val visibleItems = size

                if (index <= visibleItems) {
                    // A saved index at or below the item count becomes count times ten, so 4 items
                    // give 40, a multiple of 4. A larger saved index is kept.
                    index = visibleItems * 10
                }

            } else {
                index = 0
            }
            slider.viewPager.apply {
                if (isFakeDragging) endFakeDrag()
                setCurrentItem(index, false)
            }

            slider.setBlockScroll(true)
            // Keeps viewModel.pageIndex current so the next call restores it.
            slider.setChangePositionCallBack(SliderPositionListener(fragment))

        }


    }
}
