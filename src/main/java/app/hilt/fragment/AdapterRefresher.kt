/*
 * Reloads the HomeFragment's banner adapter from the locally stored sliders, tells the view what
 * changed, then sets up the banner slider again.
 */
package app.hilt.fragment

import local.LocalDataApi
import com.prirezo.app.model.home.HomeBannerDataX

class AdapterRefresher(val f: HomeFragment) : (List<HomeBannerDataX>) -> Unit {
    override fun invoke(items: List<HomeBannerDataX>) {
        val adapter = f.quickAdapter
        val banners = f.dataApiLocal.sliders.getAll()
        val list = adapter.items
        // The count is read before the list is cleared. For example, 3 old and 5 new banners give
        // changes at 0 to 2 and an insert of 2 at index 3.
        val oldSize = adapter.itemCount
        list.clear()
        list.addAll(banners)
        val size = adapter.itemCount
        // Notifies indices present before and after with payload false, then the inserted or removed range.
        for (i in 0 until minOf(oldSize, size)) {
            adapter.notifyItemChanged(i, false)
        }
        if (size > oldSize) {
            adapter.notifyItemRangeInserted(oldSize, size - oldSize)
        } else if (size < oldSize) {
            adapter.notifyItemRangeRemoved(size, oldSize - size)
        }
        f.setupBannerSlider()
    }
}
