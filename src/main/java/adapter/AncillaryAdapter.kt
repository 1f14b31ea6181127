/*
 * Shows the home ancillary highlights: the constructor's lambda inflates each row binding,
 * createViewHolder wraps it in an AncillaryViewHolder, and bind writes the row's highlight and the
 * HomeView handler into that binding.
 */
package adapter

import androidx.databinding.DataBindingUtil
import app.databinding.AncillaryHighlightBinding
import app.hilt.fragment.HomeView
import app.ui.base2.BindingListAdapter
import com.prirezo.app.R
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX

/**
 * Ancillary highlight cards of the home screen (fragment_home_ancillary_item). A tap reaches
 * HomeView.showAncillaryHighlight with its highlight.
 */
class AncillaryAdapter : BindingListAdapter<AncillaryHighlightBinding, HomeAncillaryHighLightDataX, HomeView>(
    { inflater, parent, attach ->
        DataBindingUtil.inflate(inflater, R.layout.fragment_home_ancillary_item, parent, attach)
    }
) {

    // Every binding gets the same holder type, with no choice by view type.
    override fun createViewHolder(binding: AncillaryHighlightBinding): BindingViewHolder<AncillaryHighlightBinding, HomeAncillaryHighLightDataX, HomeView> {
        return AncillaryViewHolder(binding)
    }

    class AncillaryViewHolder(binding: AncillaryHighlightBinding) :
        BindingViewHolder<AncillaryHighlightBinding, HomeAncillaryHighLightDataX, HomeView>(binding) {
        override fun bind(position: Int, item: HomeAncillaryHighLightDataX, listener: HomeView?) {
            binding.setAncillaryData(item)
            binding.setAncillaryHandler(listener)
            // Applies both variables now, so a reused row shows its new highlight within this
            // bind; a null listener is passed on as is.
            binding.executePendingBindings()
        }
    }
}
