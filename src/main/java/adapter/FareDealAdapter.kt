/*
 * Shows the home fare deal cards: the constructor's lambda inflates each TellaLorItemBinding,
 * createViewHolder wraps it in a FareDealViewHolder, and bind writes the deal and the HomeView
 * into it.
 */
package adapter

import androidx.databinding.DataBindingUtil
import app.databinding.TellaLorItemBinding
import app.hilt.fragment.HomeView
import app.ui.base2.BindingListAdapter
import com.prirezo.app.R
import com.prirezo.app.model.home.HomeTellaLorDataX

/**
 * Fare deal cards of the home screen (fragment_home_fare_deal_item). A tap on a card reaches
 * HomeView.showTellaLor with its deal.
 */
class FareDealAdapter : BindingListAdapter<TellaLorItemBinding, HomeTellaLorDataX, HomeView>(
    { inflater, parent, attach ->
        DataBindingUtil.inflate(inflater, R.layout.fragment_home_fare_deal_item, parent, attach)
    }
) {

    override fun createViewHolder(binding: TellaLorItemBinding): BindingViewHolder<TellaLorItemBinding, HomeTellaLorDataX, HomeView> {
        return FareDealViewHolder(binding)
    }

    class FareDealViewHolder(binding: TellaLorItemBinding) :
        BindingViewHolder<TellaLorItemBinding, HomeTellaLorDataX, HomeView>(binding) {
        override fun bind(position: Int, item: HomeTellaLorDataX, listener: HomeView?) {
            binding.setTellaLor(item)
            // The HomeView goes in as the layout's viewModel variable, and it may be null.
            binding.setViewModel(listener)
            // Applies the variables at once, so a reused card shows its new deal in this pass.
            binding.executePendingBindings()
        }
    }
}
