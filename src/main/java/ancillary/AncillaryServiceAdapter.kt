/*
 * Shows saleable ancillary services, each row holding a nested flight-segment list driven by
 * FlightSegmentAdapter. onBindingCreated wires the listeners and the nested adapter once per
 * binding, and onBindItem reuses that adapter on every bind, passing it selectedPosition and the
 * item's flightSegmentItems. Rows whose serviceCode is INSR skip the segment list and render an
 * HTML subtitle instead. Segment and passenger clicks travel up through the nested adapters to
 * onActionClickListener.
 */
package ancillary

import android.graphics.drawable.InsetDrawable
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.click.ClickDispatcher
import app.databinding2.AncillarySaleableBinding
import app.fenvorix.di.SwitchClickListener
import app.ui.ViewUtils
import app.ui.base4.DiffBindingAdapter
import app.ui.common.HtmlTextUtils
import app.ui.decoration.InsetDividerDecoration
import com.prirezo.app.BR
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.model.pnr.FlightSegmentItem

class AncillaryServiceAdapter(
    private val appFeature: String,
    val onExpandService: (Int) -> Unit,
    private val onActionClickListener: (Int, Int, FlightSegmentItem) -> Unit,
    val onNorviNexClickListener: () -> Unit,
    private val onNorviNexConditionClickListener: () -> Unit,
    private val onNorviNexWebViewClickListener: (URL: String) -> Unit
) : DiffBindingAdapter<AncillarySaleableItem2, ViewDataBinding>(DIFF_CALLBACK) {
    /**
     * Starts at 0 and is read on every bind, so a new value reaches a row, and its
     * FlightSegmentAdapter, only once that row is rebound.
     */
    var selectedPosition: Int? = 0
    override fun getItemLayout(viewType: Int): Int = R.layout.item_ancillary_service

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as AncillarySaleableBinding
        // One nested adapter per created binding, forwarding its three callback arguments in the
        // same order to onActionClickListener.
        val adapter = FlightSegmentAdapter(appFeature) { amount, journeyIndex, flightSegmentItem ->
            onActionClickListener(amount, journeyIndex, flightSegmentItem)
        }
        binding.container.setOnClickListener(SwitchClickListener(4, this, binding))
        with(binding.amount) {
            ViewUtils.setDebouncedClickListener(this) {
                onNorviNexConditionClickListener()
            }
        }
        with(binding.list) {
            // The divider is inset by dp_8 above and below; if the drawable cannot be loaded no
            // decoration is added, but the adapter is still set. Adding it here rather than in
            // onBindItem keeps one decoration per list across rebinds.
            ContextCompat.getDrawable(context, R.drawable.horizontal_divider)?.let {
                val verticalMarginHeight = context.resources
                    .getDimensionPixelSize(R.dimen.dp_8)
                val divider = InsetDrawable(it, 0, verticalMarginHeight, 0, verticalMarginHeight)
                addItemDecoration(InsetDividerDecoration(divider))
            }
            this.adapter = adapter
            // With no item animator, resubmitting segments on rebind updates rows without change
            // animations.
            itemAnimator = null
        }
        binding.item.root.setOnClickListener(ClickDispatcher(11, this@AncillaryServiceAdapter))
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun onBindItem(binding: ViewDataBinding, item: AncillarySaleableItem2, position: Int) {
        binding as AncillarySaleableBinding
        val isInsurance = item.serviceCode == "INSR"
        binding.setVariable(BR.position, position)
        binding.setVariable(BR.isInsurance, isInsurance)
        binding.setVariable(BR.appFeature, appFeature)
        // binding variable that holds the selected position
        binding.setVariable(21, selectedPosition)
        if (isInsurance) {
            binding.subtitle.apply {
                val insurance = context.getString(R.string.bamboo_care_des)
                // The link handler ignores which link was tapped and forwards item.displayName, or
                // an empty string when it is null, to onNorviNexWebViewClickListener.
                HtmlTextUtils.setHtmlTextWithLinks(
                        textView = this,
                        htmlText = insurance,
                        linkMap = mapOf("https://" to { onNorviNexWebViewClickListener(item.displayName.orEmpty()) }),
                        linkColor = {}
                )
            }
        } else {
            (binding.list.adapter as? FlightSegmentAdapter)?.apply {
                // Copied into the nested adapter before submitList, so the segment rows bound from
                // that list see the current value; a null flightSegmentItems submits an empty
                // list.
                selectedPosition = this@AncillaryServiceAdapter.selectedPosition
                submitList(item.flightSegmentItems ?: emptyList())
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AncillarySaleableItem2>() {
            override fun areItemsTheSame(
                oldItem: AncillarySaleableItem2,
                newItem: AncillarySaleableItem2
            ): Boolean {
                return oldItem.serviceCode == newItem.serviceCode
            }

            override fun areContentsTheSame(
                oldItem: AncillarySaleableItem2,
                newItem: AncillarySaleableItem2
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
