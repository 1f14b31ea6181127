/*
 * Shows a booking's price breakdown in two lists, one for ticket and tax lines and one for
 * ancillary lines. onViewCreated first builds an adapter and a linear list with 12dp item spacing
 * for each list, then wires the close button. It then reads the PnrItem from the fragment
 * arguments and passes it to the view model. Each list is filled from the first entry of its
 * amount group. The ancillary title is visible only when that entry has a non-empty list.
 */
package app.base.sdk

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.databinding2.PaymentDetailPriceBinding
import app.ui.setLinearLayoutManager
import adapter.AmountDetailChildBinder
import app.ui.decoration.SpacingDecoration
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentDetailPriceViewModel

class PaymentDetailPriceSheet : BaseSdkFragment<PaymentDetailPriceBinding, PaymentDetailPriceViewModel>() {
    override val viewModel: PaymentDetailPriceViewModel by viewModels()
    override val layoutResId: Int = R.layout.bottom_sheet_flight_detail_price

    private lateinit var ticketTaxAdapter: AmountDetailChildBinder
    private lateinit var ancillaryAdapter: AmountDetailChildBinder

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are assigned before the arguments are read, because the block below
        // submits into them and an unset lateinit field would throw.
        ticketTaxAdapter = AmountDetailChildBinder()
        binding!!.ticketTaxRecycler.run {
            adapter = ticketTaxAdapter
            setLinearLayoutManager(
                context
            )
            addItemDecoration(
                SpacingDecoration(
                    context,
                    R.dimen.dp_12,
                    includeTopEdge = false,
                )
            )
        }

        ancillaryAdapter = AmountDetailChildBinder()
        binding!!.ancillaryRecycler.run {
            adapter = ancillaryAdapter
            setLinearLayoutManager(
                context
            )
            addItemDecoration(
                SpacingDecoration(
                    context,
                    R.dimen.dp_12,
                    includeTopEdge = false,
                )
            )
        }

        binding!!.closeButton.setOnClickListener {
           dismiss()
        }

        // runCatching turns any exception from reading the parcel into null, so the sheet stays
        // open with empty lists instead of crashing.
        runCatching {
            // From API 33 the typed getParcelable is used; older versions use the untyped call
            // with a safe cast, so a value of another type also becomes null.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("ARGS_ITEM", PnrItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Parcelable>("ARGS_ITEM") as? PnrItem
            }
        }.getOrNull()?.let { item ->
            viewModel.publishPnrItem(item)
            // Only index DEFAULT_ZERO is shown; a null group, an empty group or a null
            // informationList leaves this adapter without items.
            item.amountDetailTicketAndTaxes?.getOrNull(DEFAULT_ZERO)?.informationList?.let {
                ticketTaxAdapter.submitItems(it)
            }
            // The title is hidden for a null chain as well as an empty list; an informationList of
            // two entries is submitted and shows the title.
            item.amountDetailAncillary?.getOrNull(DEFAULT_ZERO)?.informationList?.let {
                if (it.isNotEmpty()) {
                    ancillaryAdapter.submitItems(it)
                    binding!!.ancillaryTitle.isVisible = true
                } else {
                    binding!!.ancillaryTitle.isVisible = false
                }
            } ?: kotlin.run {
                binding!!.ancillaryTitle.isVisible = false
            }
        }
    }

    companion object {
        const val DEFAULT_ZERO: Int = 0
    }
}
