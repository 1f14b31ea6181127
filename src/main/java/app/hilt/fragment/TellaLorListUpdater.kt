/*
 * Hands the received gift list straight to the gift layout as its items.
 */
package app.hilt.fragment

import com.prirezo.app.model.home.HomeGiftDataX

class TellaLorListUpdater(val f: HomeFragment) : (List<HomeGiftDataX>) -> Unit {
    override fun invoke(it: List<HomeGiftDataX>) {
        f.binding.giftLayout.items = it
    }
}
