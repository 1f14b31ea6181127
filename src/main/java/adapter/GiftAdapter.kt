/*
 * Shows the home gift voucher cards: the constructor's lambda inflates each HomeGiftBinding,
 * createViewHolder wraps it in a GiftViewHolder, and bind writes the voucher and handler into it.
 */
package adapter

import androidx.databinding.DataBindingUtil
import app.databinding.HomeGiftBinding
import app.hilt.fragment.HomeView
import app.ui.base2.BindingListAdapter
import com.prirezo.app.R
import com.prirezo.app.model.home.HomeGiftDataX

/**
 * Gift voucher cards of the home screen (fragment_home_gift_item). A tap reaches HomeView.showGift
 * with its voucher.
 */
class GiftAdapter : BindingListAdapter<HomeGiftBinding, HomeGiftDataX, HomeView>(
    { inflater, parent, attach ->
        DataBindingUtil.inflate(inflater, R.layout.fragment_home_gift_item, parent, attach)
    }
) {

    override fun createViewHolder(binding: HomeGiftBinding): BindingViewHolder<HomeGiftBinding, HomeGiftDataX, HomeView> {
        return GiftViewHolder(binding)
    }

    class GiftViewHolder(binding: HomeGiftBinding) :
        BindingViewHolder<HomeGiftBinding, HomeGiftDataX, HomeView>(binding) {
        override fun bind(position: Int, item: HomeGiftDataX, listener: HomeView?) {
            binding.setHomeGift(item)
            // The handler is the HomeView, which may be null.
            binding.setHandler(listener)
            // Flushes the bindings now, so a reused card shows its new voucher at once.
            binding.executePendingBindings()
        }
    }
}
