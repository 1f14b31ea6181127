package app.hilt.fragment

import local.LocalDataApi
import com.prirezo.app.model.home.HomeBannerDataX

class AdapterRefresher(val f: HomeFragment) : (List<HomeBannerDataX>) -> Unit {
    override fun invoke(items: List<HomeBannerDataX>) {
        val adapter = f.quickAdapter
        val banners = f.dataApiLocal.sliders.getAll()
        val list = adapter.items
        // Clears and refills the adapter's own list in place rather than swapping in a new one.
        list.clear()
        list.addAll(banners)
        val size = list.size
        // Notifies every index with payload false. An empty banner list skips the loop.
        for (i in 0 until size) {
            adapter.notifyItemChanged(i, false)
        }
        // Runs after the refill so the slider is built from the new banners.
        f.setupBannerSlider()
    }
}
