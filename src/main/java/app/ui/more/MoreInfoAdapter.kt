/*
 * Shows a list of HomeMoreItemDataX rows through BindingListAdapter. The base class inflates each
 * row with the HomeMoreItemBinding inflate reference, and createViewHolder wraps that binding in
 * MoreInfoViewHolder. bind then passes the row's item and the shared MoreItemClickListener to the
 * layout's data binding variables.
 */
package app.ui.more

import android.view.View
import app.databinding.HomeMoreItemBinding as FragmentMoreInformationItemBinding
import com.prirezo.app.model.more.HomeMoreItemDataX
import app.ui.base2.BindingListAdapter

class MoreInfoAdapter
    : BindingListAdapter<FragmentMoreInformationItemBinding, HomeMoreItemDataX, MoreItemClickListener>(
    FragmentMoreInformationItemBinding::inflate
) {


    inner class MoreInfoViewHolder(binding: FragmentMoreInformationItemBinding) :
        BindingViewHolder<FragmentMoreInformationItemBinding, HomeMoreItemDataX, MoreItemClickListener>(
            binding
        ) {

        override fun bind(
            position: Int,
            item: HomeMoreItemDataX,
            adapterListener: MoreItemClickListener?
        ) {
            binding.apply {
                this.item = item
                // The listener goes into the layout variable named viewModel. The holder is an
                // inner class so it can read the adapter's itemCount for the divider check, e.g.
                // with 5 items only position 4 hides its divider. INVISIBLE keeps the divider's
                // space in the row.
                viewModel = adapterListener
                // The last row shows no divider
                dividerView.visibility = if (position != itemCount -1 ) View.VISIBLE else View.INVISIBLE
            }
        }

    }

    override fun createViewHolder(binding: FragmentMoreInformationItemBinding): BindingViewHolder<FragmentMoreInformationItemBinding, HomeMoreItemDataX, MoreItemClickListener> {
        return MoreInfoViewHolder(binding)
    }

}
